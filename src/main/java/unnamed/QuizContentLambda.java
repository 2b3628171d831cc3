/*
 * One three-argument composable callback whose body is chosen by caseIndex, every branch reading
 * the single MutableState. Each branch receives a layout scope, the Composer and a changed bit
 * mask, skips when the mask and composer allow, and otherwise emits UI driven by the state: a w4.a
 * container with a remembered click action, a two-button score-mode toggle, Pause/Play, hint and
 * sync labels, a three-tab row, a zero-questions warning container, or quick-find and
 * classification labels. The state's value type depends on the case (Boolean, ScoreMode, String,
 * CloudStatusState, Number or TestSetupUiState), so pairing a caseIndex with the wrong state
 * throws ClassCastException at the cast. Case 4 and any index above 11 fall to the default branch.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;


import java.util.Iterator;

public final class QuizContentLambda implements TriFunction {
   public final int caseIndex;
   public final MutableState state;

   public QuizContentLambda(int caseIndex, MutableState state) {
      this.caseIndex = caseIndex;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      MutableState state = this.state;
      // Every branch compares composer.rememberedValue() with this marker; a match means the slot
      // holds nothing yet and a new action must be created and stored.
      Object empty = EmptyMarker.EMPTY;
      Modifier modifierCompanion = lp2.a;
      Unit unit = Unit.INSTANCE;
      int caseIndex = this.caseIndex;
      switch (caseIndex) {
         case 0: {
            ColumnScope scope = (ColumnScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            // Compose skip check used by every branch: with bit 4 set and bit 0 clear in changed
            // and the composer skipping, skipToGroupEnd is called and the prior output stays.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier fillMaxSize = androidx.compose.foundation.layout.c.a;
               // This click action is built once and then always reused, since it depends only on
               // the captured state, which stays the same object for this lambda.
               Object onClick = composer.rememberedValue();
               if (onClick == empty) {
                  StateActionLambda action = new StateActionLambda(10, state);
                  composer.updateRememberedValue(action);
                  onClick = action;
               }

               // The container's content is a StateContentLambda over the same state, wrapped by
               // at.f0 under its own key.
               w4.a(
                  fillMaxSize,
                  0L,
                  0L,
                  (Function0)onClick,
                  at.f0(152898538, new StateContentLambda(3, state), composer),
                  composer,
                  27654,
                  6
               );
            }

            return unit;
         }
         case 1: {
            ColumnScope scope = (ColumnScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The layout is emitted inline: measure policy, composition locals, composite key
               // and modifier are applied straight to a layout node rather than through a wrapper
               // call.
               Modifier modifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.a, "result_score_mode");
               ck arrangement = new ck(8.0F, true, gd.u);
               MeasurePolicy measurePolicy = l04.b(arrangement, p1.u, composer, 6);
               int compositeKey = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DelayUtils.G(composer, modifier);
               u90.d.getClass();
               Function0 nodeFactory = t90.b;
               // startNode must come before the node is created or reused and before the setters
               // below; a node is created only while inserting, otherwise the existing one is
               // reused.
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               z55.e(composer, t90.f, measurePolicy);
               z55.e(composer, t90.e, localMap);
               Function2 setCompositeKey = t90.g;
               // The composite key is written only on first insertion or when the remembered key
               // differs, avoiding a redundant update on each recomposition.
               if (composer.getInserting() || !EqualityUtil.k(composer.rememberedValue(), compositeKey)) {
                  HtmlTemplate.p(compositeKey, composer, compositeKey, setCompositeKey);
               }

               z55.e(composer, t90.d, materialized);
               // The two buttons act as a toggle: the one matching the current ScoreMode renders
               // through ButtonKt.d with a fixed IndexedSupplier(17), the other through ButtonKt.o
               // with an action built from the state. With ANSWERED_ONLY the first uses d and the
               // second o; with OVERALL it is the reverse; any other mode gives o for both.
               if ((ScoreMode)state.getValue() == ScoreMode.ANSWERED_ONLY) {
                  // Distinct replace-group keys per branch let the composer tell the branches
                  // apart, so switching mode replaces the group instead of reusing mismatched
                  // slots.
                  composer.startReplaceGroup(1772970243);
                  Object onClick = composer.rememberedValue();
                  if (onClick == empty) {
                     IndexedSupplier action = new IndexedSupplier(17);
                     composer.updateRememberedValue(action);
                     onClick = action;
                  }

                  ButtonKt.d(
                     (Function0)onClick,
                     androidx.compose.ui.platform.a.a(NavEntry.a(1.0F), "answered_only_mode"),
                     false,
                     null,
                     null,
                     null,
                     null,
                     null,
                     null,
                     ConstraintFactory.c,
                     composer,
                     805306374,
                     508
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1773142448);
                  // Rebuilt when composer.changed reports a different state object or the slot is
                  // empty, unlike the selected-button action, which captures nothing and is
                  // remembered once.
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == empty) {
                     StateActionLambda action = new StateActionLambda(24, state);
                     composer.updateRememberedValue(action);
                     onClick = action;
                  }

                  ButtonKt.o(
                     (Function0)onClick,
                     androidx.compose.ui.platform.a.a(NavEntry.a(1.0F), "answered_only_mode"),
                     false,
                     null,
                     null,
                     null,
                     null,
                     ConstraintFactory.d,
                     composer,
                     805306368,
                     508
                  );
                  composer.endReplaceGroup();
               }

               if ((ScoreMode)state.getValue() == ScoreMode.OVERALL) {
                  composer.startReplaceGroup(1773406351);
                  Object onClick = composer.rememberedValue();
                  if (onClick == empty) {
                     IndexedSupplier action = new IndexedSupplier(17);
                     composer.updateRememberedValue(action);
                     onClick = action;
                  }

                  ButtonKt.d(
                     (Function0)onClick,
                     androidx.compose.ui.platform.a.a(NavEntry.a(1.0F), "overall_mode"),
                     false,
                     null,
                     null,
                     null,
                     null,
                     null,
                     null,
                     ConstraintFactory.e,
                     composer,
                     805306374,
                     508
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1773566466);
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == empty) {
                     // Same rule as the first unselected button: a changed state or an empty slot
                     // rebuilds StateActionLambda(25, state).
                     StateActionLambda action = new StateActionLambda(25, state);
                     composer.updateRememberedValue(action);
                     onClick = action;
                  }

                  ButtonKt.o(
                     (Function0)onClick,
                     androidx.compose.ui.platform.a.a(NavEntry.a(1.0F), "overall_mode"),
                     false,
                     null,
                     null,
                     null,
                     null,
                     ConstraintFactory.f,
                     composer,
                     805306368,
                     508
                  );
                  composer.endReplaceGroup();
               }

               // Closes the node opened by startNode above; both toggle paths end here.
               composer.endNode();
            }

            return unit;
         }
         case 2: {
            RowScope scope = (RowScope) arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Shows Pause while the Boolean state is true and Play otherwise.
               tu4.b(
                  ((Boolean)state.getValue()).booleanValue() ? "Pause" : "Play",
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  0,
                  0,
                  131070
               );
            }

            return unit;
         }
         case 3: {
            RowScope scope = (RowScope) arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The iu1.y icon comes first, then a label built by HtmlTemplate.h from the prefix
               // and the String state.
               up1.a(iu1.y(), null, null, 0L, composer, 48, 12);
               tu4.b(
                  HtmlTemplate.h("All sections / ", (String)state.getValue()),
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  0,
                  0,
                  131070
               );
            }

            return unit;
         }
         case 5: {
            RowScope scope = (RowScope) arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The cache is the static TextStyleResolver.b, shared by every instance, so the
               // path building below runs only while that field is null.
               ImageVector icon = TextStyleResolver.b;
               // build the lightbulb icon once and cache it
               if (icon == null) {
                  // The builder gets the name and 24-unit sizes; the finished path is added with a
                  // SolidColor fill before builder.b is called and its result cached.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lightbulb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = f95.a;
                  SolidColor fill = new SolidColor(r50.b);
                  PathBuilder path = new PathBuilder(1);
                  path.k(9.0F, 21.0F);
                  path.f(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                  path.h(4.0F);
                  path.f(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                  path.p(-1.0F);
                  path.i(9.0F, 20.0F);
                  path.p(1.0F);
                  path.d();
                  path.k(12.0F, 2.0F);
                  path.e(8.1F, 2.0F, 5.0F, 5.1F, 5.0F, 9.0F);
                  path.f(0.0F, 2.4F, 1.2F, 4.5F, 3.0F, 5.7F);
                  path.i(8.0F, 17.0F);
                  path.f(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                  path.h(6.0F);
                  path.f(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                  path.p(-2.3F);
                  path.f(1.8F, -1.3F, 3.0F, -3.4F, 3.0F, -5.7F);
                  path.f(0.0F, -3.9F, -3.1F, -7.0F, -7.0F, -7.0F);
                  path.d();
                  ImageVectorBuilder.a(builder, path.a, 0, fill);
                  icon = builder.b();
                  TextStyleResolver.b = icon;
               }

               up1.a(icon, null, null, 0L, composer, 48, 12);
               RoundingUtil.p(composer, androidx.compose.foundation.layout.c.m(modifierCompanion, 8.0F));
               String label;
               // The label flips with the Boolean state: Hide Hint while true, Show Hint while
               // false.
               if (((Boolean)state.getValue()).booleanValue()) {
                  label = "Hide Hint";
               } else {
                  label = "Show Hint";
               }

               tu4.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            return unit;
         }
         case 6: {
            RowScope scope = (RowScope) arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same Pause/Play label as case 2, driven by this lambda's own Boolean state.
               tu4.b(
                  ((Boolean)state.getValue()).booleanValue() ? "Pause" : "Play",
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  0,
                  0,
                  131070
               );
            }

            return unit;
         }
         case 7: {
            RowScope scope = (RowScope) arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (((CloudStatusState)state.getValue()).syncInProgress) {
               composer.startReplaceGroup(-2050197640);
               ag3.a(
                  androidx.compose.foundation.layout.c.i(modifierCompanion, 16.0F),
                  SchemeColors.primary((ColorScheme) composer.consume(x50.a)),
                  2.0F,
                  0L,
                  0,
                  composer,
                  390,
                  24
               );
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-2049803599);
               // The label uses the theme's labelMedium style read from the Typography composition
               // local.
               tu4.b("Sync Now", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(v25.a)).getLabelMedium(), composer, 6, 0, 65534);
               composer.endReplaceGroup();
            }

            return unit;
         }
         case 8: {
            LazyItemScope scope = (LazyItemScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier fillMaxSize = androidx.compose.foundation.layout.c.a;
               // Same inline node sequence as case 1, with the same arrangement and measure policy
               // but the plain c.a modifier and no tag.
               ck arrangement = new ck(8.0F, true, gd.u);
               MeasurePolicy measurePolicy = l04.b(arrangement, p1.u, composer, 6);
               int compositeKey = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DelayUtils.G(composer, fillMaxSize);
               u90.d.getClass();
               Function0 nodeFactory = t90.b;
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               z55.e(composer, t90.f, measurePolicy);
               z55.e(composer, t90.e, localMap);
               Function2 setCompositeKey = t90.g;
               if (composer.getInserting() || !EqualityUtil.k(composer.rememberedValue(), compositeKey)) {
                  HtmlTemplate.p(compositeKey, composer, compositeKey, setCompositeKey);
               }

               // The tab list is a fixed three entries and the state holds the selected position
               // as a Number, so a state of 1 marks Subjects selected and the other two
               // unselected.
               z55.e(composer, t90.d, materialized);
               composer.startReplaceGroup(1467071695);
               Iterator iterator = e42.A(new String[]{"Overview", "Subjects", "Systems"}).iterator();
               int index = 0;

               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     e42.P();
                     throw null;
                  }

                  String title = (String)item;
                  // A tab is selected only when the state's int value equals its position; a value
                  // outside 0 to 2 selects none.
                  boolean selected = ((Number)state.getValue()).intValue() == index;
                  // Each tab remembers its own SelectIndexAction, rebuilt when composer.changed
                  // reports a different index at this call or the slot is empty, so a tab never
                  // keeps an action for another position.
                  boolean indexChanged = composer.changed(index);
                  Object onClick = composer.rememberedValue();
                  if (indexChanged || onClick == empty) {
                     SelectIndexAction action = new SelectIndexAction(index, state);
                     composer.updateRememberedValue(action);
                     onClick = action;
                  }

                  // Each tab's content is a ContentActionLambda over its title, under the fixed
                  // at.f0 key.
                  t20.a(
                     selected,
                     (Function0)onClick,
                     at.f0(-86200422, new ContentActionLambda(title, 14), composer),
                     null,
                     false,
                     null,
                     null,
                     null,
                     null,
                     null,
                     composer,
                     384,
                     4088
                  );
                  // index advances only after the tab is emitted, so the selection and action
                  // above use the current tab's position.
                  index = nextIndex;
               }

               // Closes the replace group before the node, the reverse of the order they were
               // opened.
               composer.endReplaceGroup();
               composer.endNode();
            }

            return unit;
         }
         case 9: {
            ColumnScope scope = (ColumnScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Color and shape come from composition locals, the scheme's errorContainer and the
               // medium shape, so the warning follows the current theme.
               long containerColor = SchemeColors.errorContainer((ColorScheme) composer.consume(x50.a));
               Shape shape = ((Shapes)composer.consume(ShapesLocals.LocalShapes)).getMedium();
               // The container passes 840 to c.n, is tagged zero_questions_warning, and its
               // content is a StateContentLambda over the state.
               ko4.a(
                  androidx.compose.ui.platform.a.a(
                     androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.a, 840.0F), "zero_questions_warning"
                  ),
                  shape,
                  containerColor,
                  0L,
                  0.0F,
                  0.0F,
                  null,
                  at.f0(1913383990, new StateContentLambda(10, state), composer),
                  composer,
                  12582918,
                  120
               );
            }

            return unit;
         }
         case 10: {
            RowScope scope = (RowScope) arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               up1.a(AnimationRunner.X(), null, null, 0L, composer, 48, 12);
               RoundingUtil.p(composer, androidx.compose.foundation.layout.c.m(modifierCompanion, 4.0F));
               String label;
               // After the AnimationRunner.X icon, the label reads Finding while isQuickFinding is
               // true, else Find.
               if (((TestSetupUiState)state.getValue()).isQuickFinding) {
                  label = "Finding";
               } else {
                  label = "Find";
               }

               tu4.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            return unit;
         }
         case 11: {
            RowScope scope = (RowScope) arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String label;
               // With showAllRichGroups false the label counts emediciRichGroups, e.g. a list of
               // 12 gives Show all 12 classifications; with it true the label is fixed.
               if (((TestSetupUiState)state.getValue()).showAllRichGroups) {
                  label = "Show fewer classifications";
               } else {
                  label = "Show all " + ((TestSetupUiState)state.getValue()).emediciRichGroups.size() + " classifications";
               }

               tu4.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            return unit;
         }
         // Reached by case 4, any caseIndex above 11 and any negative one; the label reads
         // Opening… while isOpeningQuickSolve is true, else Open Question.
         default: {
            RowScope scope = (RowScope) arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String label;
               if (((TestSetupUiState)state.getValue()).isOpeningQuickSolve) {
                  label = "Opening…";
               } else {
                  label = "Open Question";
               }

               tu4.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            return unit;
         }
      }
   }
}
