/*
 * Turns a minimum line count into height constraints for text in a given style, density and font
 * resolver. The style is resolved once in the constructor. The first call to constrain measures
 * sample text to learn the height of one line and of each extra line, and caches both. Later calls
 * reuse the cached heights and only adjust the height bounds, leaving the width bounds as given.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.text.TextStyle;

public final class LineOffsetCalculator {
   public static LineOffsetCalculator last;
   public final AlignmentContext alignmentContext;
   public final TextStyle inputStyle;
   public final Density density;
   public final FontFamilyResolver fontFamilyResolver;
   public final TextStyle resolvedStyle;
   /**
    * Height each line after the first adds; NaN until the first constrain call measures it.
    */
   public float lineHeight;
   public float oneLineHeight;

   public LineOffsetCalculator(AlignmentContext alignmentContext, TextStyle inputStyle, Density density, FontFamilyResolver fontFamilyResolver) {
      this.alignmentContext = alignmentContext;
      this.inputStyle = inputStyle;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      this.resolvedStyle = TextStyleResolver.resolve(inputStyle, alignmentContext);
      this.lineHeight = Float.NaN;
      this.oneLineHeight = Float.NaN;
   }

   public final long constrain(int minLines, long constraints) {
      float oneLineHeight = this.oneLineHeight;
      float lineHeight = this.lineHeight;
      boolean missing = Float.isNaN(oneLineHeight);
      int minHeight = 0;
      if(missing || Float.isNaN(lineHeight)) {
         // Measure one and two lines of sample text once and cache the heights.
         String oneLine = SampleText.ONE_LINE;
         long oneLineConstraints = ConstraintsKt.defaultConstraints(0, 0, 0, 15);
         oneLineHeight = Compression.paragraph(oneLine, this.resolvedStyle, oneLineConstraints, this.density, this.fontFamilyResolver, 1, 96).getHeight();
         String twoLines = SampleText.TWO_LINES;
         long twoLineConstraints = ConstraintsKt.defaultConstraints(0, 0, 0, 15);
         // Subtracting the one-line height counts any height that only the first line carries
         // once, instead of once per extra line.
         lineHeight = Compression.paragraph(twoLines, this.resolvedStyle, twoLineConstraints, this.density, this.fontFamilyResolver, 2, 96).getHeight() - oneLineHeight;
         this.oneLineHeight = oneLineHeight;
         this.lineHeight = lineHeight;
      }

      if(minLines != 1) {
         int rounded = Math.round(lineHeight * (minLines - 1) + oneLineHeight);
         // A negative rounded value leaves minHeight at its initial 0.
         if(rounded >= 0) {
            minHeight = rounded;
         }

         int maxHeight = Constraints.maxHeight(constraints);
         if(minHeight > maxHeight) {
            minHeight = maxHeight;
         }
      } else {
         minHeight = Constraints.minHeight(constraints);
      }

      int maxHeight = Constraints.maxHeight(constraints);
      return ConstraintsKt.constraints(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), minHeight, maxHeight);
   }
}
