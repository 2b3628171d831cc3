/*
 * Builds an android StaticLayout from a LayoutSpec. It copies the spec's text range, paint, width,
 * direction, alignment, line limits, ellipsizing, padding, break strategy and hyphenation into the
 * builder, then adds options only on API levels that support them.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutFactory implements LayoutFactory {
    @Override
    public StaticLayout createLayout(LayoutSpec layoutProvider) {
        // Text runs from 0 to end, and line spacing is fixed at no extra space and a multiplier of
        // 1 whatever the spec holds.
        StaticLayout.Builder builderIncludePad = StaticLayout.Builder.obtain(layoutProvider.text, 0, layoutProvider.end, layoutProvider.paint, layoutProvider.width).setTextDirection(layoutProvider.textDirection).setAlignment(layoutProvider.alignment).setMaxLines(layoutProvider.maxLines).setEllipsize(layoutProvider.ellipsize).setEllipsizedWidth(layoutProvider.ellipsizedWidth).setLineSpacing(0.0f, 1.0f).setIncludePad(layoutProvider.includePadding);
        StaticLayout.Builder builderBreakStrategy = builderIncludePad.setBreakStrategy(layoutProvider.breakStrategy);
        StaticLayout.Builder builderHyphenationFrequency = builderBreakStrategy.setHyphenationFrequency(layoutProvider.hyphenationFrequency);
        // Clears any per-line indents on both sides.
        StaticLayout.Builder indents = builderHyphenationFrequency.setIndents(null, null);
        // Justification needs API 26; older devices leave it at the platform default.
        if (Build.VERSION.SDK_INT >= 26) {
            ApiLevel26Layouts.setJustificationMode(indents, layoutProvider.justificationMode);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // Fallback font line spacing is always turned on from API 28, with no setting in the
            // spec.
            ApiLevel28Layouts.setUseLineSpacingFromFallbacks(indents, true);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            // Line break style and word style are applied only on API 33 and later.
            ApiLevel33Layouts.setLineBreakConfig(indents, layoutProvider.lineBreakStyle, layoutProvider.lineBreakWordStyle);
        }
        return indents.build();
    }
}
