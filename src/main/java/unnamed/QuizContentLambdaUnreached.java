package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Case 4 of QuizContentLambda, which nothing in the tree constructs (the built indexes are 3, 5, 7
 * and 8), naming a class declared nowhere (DisplayState) and a method EqualityUtil.f that nothing
 * declares; moved here unchanged so that QuizContentLambda compiles without it (index 4 now takes
 * the next case in the switch's order, its default). This file stays outside the build.
 */
abstract class QuizContentLambdaUnreached {
   public int caseIndex;
   public MutableState state;

   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      MutableState state = this.state;
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 4: {
            ColumnScope scope = (ColumnScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // getValue() is read six times; every read comes from the same state, so a change
               // in between only triggers recomposition.
               EqualityUtil.f(
                  ((DisplayState)state.getValue()).a,
                  ((DisplayState)state.getValue()).c,
                  ((DisplayState)state.getValue()).e,
                  ((DisplayState)state.getValue()).d,
                  ((DisplayState)state.getValue()).f,
                  ((DisplayState)state.getValue()).h,
                  null,
                  composer,
                  0
               );
            }

            return unit;
         }
      }
      return unit;
   }
}
