/*
 * Placement step for a layout of up to two measured children. When both exist, each is centred
 * horizontally. Their vertical positions come from the two baselines, a gap constant picked by
 * whether the baselines match, and fixed dp offsets converted through the MeasureScope's density.
 * A lone child goes at x 0, centred vertically, and with neither nothing is placed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class BaselineLayoutLambda extends LambdaBase implements Function1 {
   public final Placeable first;
   public final Placeable second;
   public final MeasureScope measurer;
   public final int width;
   public final int height;
   /**
    * Baselines are read only when both placeables exist, so null is allowed otherwise.
    */
   public final Integer firstBaseline;
   public final Integer secondBaseline;

   public BaselineLayoutLambda(Placeable first, Placeable second, MeasureScope measurer, int width, int height, Integer firstBaseline, Integer secondBaseline) {
      super(1);
      this.first = first;
      this.second = second;
      this.measurer = measurer;
      this.width = width;
      this.height = height;
      this.firstBaseline = firstBaseline;
      this.secondBaseline = secondBaseline;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      PlacementScope scope = (PlacementScope) scopeArg;
      Placeable second = this.second;
      int height = this.height;
      Placeable first = this.first;
      if (first != null && second != null) {
         Integer firstBaseline = this.firstBaseline;
         // getClass() forces a null check, so with both children present a missing baseline throws
         // NullPointerException here.
         firstBaseline.getClass();
         int firstBaselineValue = firstBaseline;
         Integer secondBaseline = this.secondBaseline;
         secondBaseline.getClass();
         int secondBaselineValue = secondBaseline;
         float gap = firstBaselineValue == secondBaselineValue ? BaselineSpacing.equalBaselineGap : BaselineSpacing.unequalBaselineGap;
         Density density = this.measurer;
         int gapPx = density.roundToPxFromDp(gap);
         // Space below the first child: a fixed 3dp plus the chosen gap, both rounded to pixels.
         int bottomOffset = density.roundToPxFromDp(3.0F) + gapPx;
         int secondHeight = second.height;
         // How far above the first child's top the second is placed: the label offset in pixels
         // plus the second's height minus the first baseline.
         int secondShift = density.roundToPx(BaselineSpacing.labelOffset) + secondHeight - firstBaselineValue;
         int firstWidth = first.width;
         int width = this.width;
         int firstX = (width - firstWidth) / 2;
         // Example: height 56, secondBaseline 14 and bottomOffset 10 give firstY 32.
         int firstY = height - secondBaselineValue - bottomOffset;
         PlacementScope.place(scope, first, firstX, firstY);
         PlacementScope.place(scope, second, (width - second.width) / 2, firstY - secondShift);
      } else if (first != null) {
         PlacementScope.place(scope, first, 0, (height - first.height) / 2);
      } else if (second != null) {
         PlacementScope.place(scope, second, 0, (height - second.height) / 2);
      }

      return Unit.INSTANCE;
   }
}
