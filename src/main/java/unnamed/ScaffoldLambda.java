package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * Kind picks between two otherwise identical bodies. They differ only in the ClearTextFieldAction variant (5 or 8)
 * and the last layout argument passed to kk1.e.
 */
public final class ScaffoldLambda implements Function2 {
   public final int kind;
   public final Function1 content;

   public ScaffoldLambda(Function1 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = n45.a;
      Object empty = EmptyMarker.EMPTY;
      Function1 content = this.content;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // When the low two bits of the changed flags equal 2 and the composer reports it can
            // skip, the body is skipped.
            if ((((Integer)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               boolean changed = composer.changed(content);
               Object onClick = composer.rememberedValue();
               // The click callback is cached in the composer and rebuilt only when content
               // changes or the slot is still empty, so recompositions reuse the same instance.
               if (changed || onClick == empty) {
                  onClick = new ClearTextFieldAction(content, 5);
                  composer.updateRememberedValue(onClick);
               }

               kk1.e((Callback)onClick, null, false, null, ConstraintFactory.l, composer, 196608, 30);
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Integer)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               boolean changed = composer.changed(content);
               Object onClick = composer.rememberedValue();
               if (changed || onClick == empty) {
                  onClick = new ClearTextFieldAction(content, 8);
                  composer.updateRememberedValue(onClick);
               }

               kk1.e((Callback)onClick, null, false, null, TypeCheckKt.t, composer, 196608, 30);
            }

            return unit;
         }
      }
   }
}
