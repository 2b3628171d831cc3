/*
 * Caches text measurement state so that repeated height and layout queries do not rebuild
 * paragraph intrinsics. getParagraph builds ParagraphIntrinsics on demand and rebuilds them when
 * the layout direction changes or the intrinsics report themselves stale. layout turns packed
 * constraints into a TextLayoutInput, getHeight remembers one width-to-height pair, and
 * setConstraints clears cached state when the density key changes. A non-null Density must be set
 * through setConstraints before getParagraph or buildLayoutResult, because both dereference it.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Objects;

public final class ParagraphLayoutCache {
    public LineOffsetCalculator spanStyles;
    public Density constraints;
    public ParagraphIntrinsics paragraph;
    public LayoutDirection layoutDirection;
    public TextLayoutResult textLayoutResult;
    public AnnotatedText text;
    public TextStyle style;

    public FontFamilyResolver fontFamilyResolver;

    public int maxLines;

    public boolean softWrap;

    public int overflow;

    public int minLines;

    public List placeholders;

    /**
     * Packed from the density and font scale last given to setConstraints, and UNSPECIFIED until
     * then or after a null density.
     */
    public long lastConstraintsKey;

    /**
     * -1 in cachedMaxWidth or cachedHeight means no height is cached.
     */
    public int cachedMaxWidth = -1;

    public int cachedHeight = -1;

    public ParagraphLayoutCache(AnnotatedText text, TextStyle style, FontFamilyResolver fontFamilyResolver, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastConstraintsKey = ConstraintsUtil.UNSPECIFIED;
    }

    public final int getHeight(int width, LayoutDirection layoutDirection) {
        int cachedWidth = this.cachedMaxWidth;
        int cachedHeight = this.cachedHeight;
        // Only the width decides a cache hit.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        // Constraints run from 0 to width horizontally and are unbounded vertically, and the
        // resulting maxHeight is rounded up, so 12.3 becomes 13.
        int height = MiscUtils.ceilToInt(layout(ConstraintFactory.constraintsOf(0, width, 0, Integer.MAX_VALUE), layoutDirection).maxHeight);
        this.cachedMaxWidth = width;
        this.cachedHeight = height;
        return height;
    }

    public final TextLayoutInput layout(long packedConstraints, LayoutDirection layoutDirection) {
        ParagraphIntrinsics paragraph = getParagraph(layoutDirection);
        long layoutSize = PairFactory.layoutSize(packedConstraints, this.softWrap, this.maxLines, paragraph.getMaxIntrinsicWidth());
        boolean softWrap = this.softWrap;
        int maxLines = this.maxLines;
        int lineLimit = this.overflow;
        // Without soft wrap in mode 2, or with a limit below one, a single line is laid out.
        if ((!softWrap && maxLines == 2) || lineLimit < 1) {
            lineLimit = 1;
        }
        // For example, an overflow value of 0 becomes a line limit of 1, while 3 with soft wrap on
        // stays 3.
        return new TextLayoutInput(paragraph, layoutSize, lineLimit, maxLines == 2);
    }

    public final void setConstraints(Density density) {
        Density previousDensity = this.constraints;
        long key;
        if (density != null) {
            int flags = ConstraintsUtil.FLAGS;
            key = ConstraintsUtil.pack(density.getDensity(), density.getFontScale());
        } else {
            key = ConstraintsUtil.UNSPECIFIED;
        }
        // The first density is stored without clearing anything, since nothing built from a
        // density has been cached yet.
        if (previousDensity == null) {
            this.constraints = density;
            this.lastConstraintsKey = key;
            return;
        }
        // A null density or a new key drops the paragraph, layout result and height cache. A
        // different Density object with an equal key is not stored, and the caches stay.
        if (density == null || this.lastConstraintsKey != key) {
            this.constraints = density;
            this.lastConstraintsKey = key;
            this.paragraph = null;
            this.textLayoutResult = null;
            this.cachedHeight = -1;
            this.cachedMaxWidth = -1;
        }
    }

    public final ParagraphIntrinsics getParagraph(LayoutDirection layoutDirection) {
        ParagraphIntrinsics paragraph = this.paragraph;
        if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.isStale()) {
            this.layoutDirection = layoutDirection;
            AnnotatedText text = this.text;
            TextStyle resolvedStyle = TextStyleResolver.resolveStyle(this.style, layoutDirection);
            Density density = this.constraints;
            // Calling getClass() throws NullPointerException if no non-null Density has been set.
            density.getClass();
            List placeholders = this.placeholders;
            // Null placeholders are replaced with an empty list here and in buildLayoutResult.
            paragraph = new ParagraphIntrinsics(text, resolvedStyle, placeholders == null ? EmptyList.INSTANCE : placeholders, density, this.fontFamilyResolver);
        }
        this.paragraph = paragraph;
        return paragraph;
    }

    public final TextLayoutResult buildLayoutResult(LayoutDirection layoutDirection, long packedConstraints, TextLayoutInput textLayoutInput) {
        // The used width is capped by the max intrinsic width, then rounded up together with
        // maxHeight and packed as a size for sizeToConstraints.
        float width = Math.min(textLayoutInput.intrinsics.getMaxIntrinsicWidth(), textLayoutInput.maxWidth);
        List placeholders = this.placeholders;
        ParagraphParams paragraphParams = new ParagraphParams(this.text, this.style, placeholders == null ? EmptyList.INSTANCE : placeholders, this.overflow, this.softWrap, this.maxLines, Objects.requireNonNull(this.constraints), layoutDirection, this.fontFamilyResolver, packedConstraints);
        return new TextLayoutResult(paragraphParams, textLayoutInput, ConstraintFactory.sizeToConstraints(packedConstraints, RoundingUtil.packSize(MiscUtils.ceilToInt(width), MiscUtils.ceilToInt(textLayoutInput.maxHeight))));
    }
}
