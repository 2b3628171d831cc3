/*
 * One three-argument callback whose behavior is picked by caseIndex, with three MutableState
 * fields shared by all branches. Case 0 takes a Float factor and a packed pan offset, updates
 * scale and offset, then passes expanded to RoundingUtil.g. Case 1 composes a ko4.a container
 * whose content is a ComposeContentLambda over the same three states. Any other index composes a
 * LibraryArticle view. The fields hold different value types per case, so pairing a caseIndex with
 * states of other types makes the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;


public final class QuizAnimationLambda implements TriFunction {
   public final int caseIndex;
   public final MutableState scale;
   public final MutableState offset;
   public final MutableState expanded;

   public QuizAnimationLambda(MutableState scale, MutableState offset, MutableState expanded, int caseIndex) {
      this.caseIndex = caseIndex;
      this.scale = scale;
      this.offset = offset;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      MutableState expanded = this.expanded;
      MutableState scale = this.scale;
      MutableState offset = this.offset;
      Unit unit = Unit.INSTANCE;
      int caseIndex = this.caseIndex;
      switch (caseIndex) {
         case 0: {
            float zoom = (Float)arg1;
            Object pan = arg2;
            ((Float)arg3).getClass();
            scale.setValue(IconButtonKt.F(RoundingUtil.f(scale) * zoom, 1.0F, 6.0F));
            // Offset bounds grow with zoom: scale 1 gives 0, 2 gives 650 and 6 gives 3250; each
            // axis is passed -maxOffset and maxOffset as bounds for IconButtonKt.F.
            float maxOffset = (((Number)scale.getValue()).floatValue() - 1.0F) * 650.0F;
            long newOffset;
            // At scale 1 or below the bounds would be zero or inverted, so the offset is set to
            // zero directly instead.
            if (((Number)scale.getValue()).floatValue() <= 1.0F) {
               newOffset = 0L;
            } else {
               float currentX = OffsetValues.x(OffsetValues.packedValue(offset.getValue()));
               // Pan is added to the current offset per axis, both unpacked from packed longs,
               // before the bounds are applied.
               float x = OffsetValues.x(OffsetValues.packedValue(pan)) + currentX;
               float minOffset = -maxOffset;
               float clampedX = IconButtonKt.F(x, minOffset, maxOffset);
               float currentY = OffsetValues.y(OffsetValues.packedValue(offset.getValue()));
               newOffset = OffsetValues.pack(clampedX, IconButtonKt.F(OffsetValues.y(OffsetValues.packedValue(pan)) + currentY, minOffset, maxOffset));
            }

            offset.setValue(OffsetValues.box(newOffset));
            RoundingUtil.g(expanded, true);
            return unit;
         }
         case 1: {
            Object scope = arg1;
            Composer composer = (Composer)arg2;
            ((Integer)arg3).getClass();
            scope.getClass();
            long scrimColor = r50.b(0.78F, r50.b);
            ko4.a(
               androidx.compose.foundation.layout.c.a,
               null,
               scrimColor,
               0L,
               0.0F,
               0.0F,
               null,
               at.f0(1731429983, new ComposeContentLambda(scale, offset, expanded, 4), composer),
               composer,
               12583302,
               122
            );
            return unit;
         }
         default: {
            ColumnScope scope = (ColumnScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            scope.getClass();
            // Compose skip check: with bit 4 set and bit 0 clear in changed and the composer
            // skipping, the earlier output is kept.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // In this branch the scale field holds the LibraryArticle to show, while offset and
               // expanded feed the jump and dismiss actions.
               LibraryArticle article = (LibraryArticle)scale.getValue();
               article.getClass();
               Object onJump = composer.rememberedValue();
               Object empty = x90.a;
               // Actions are created only while the remembered slot still equals x90.a, so later
               // recompositions reuse the same instances.
               if (onJump == empty) {
                  WebViewJumpLambda action = new WebViewJumpLambda(1, offset, expanded);
                  composer.updateRememberedValue(action);
                  onJump = action;
               }

               Function1 jumpAction = (Function1)onJump;
               Modifier fillMaxSize = androidx.compose.foundation.layout.c.a;
               Object onDismiss = composer.rememberedValue();
               if (onDismiss == empty) {
                  DismissLambda action = new DismissLambda(11, expanded);
                  composer.updateRememberedValue(action);
                  onDismiss = action;
               }

               TextStyleResolver.e(article, jumpAction, fillMaxSize, null, (Function0)onDismiss, composer, 25008, 8);
            }

            return unit;
         }
      }
   }
}
