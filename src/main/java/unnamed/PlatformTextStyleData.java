/*
 * Pairs an optional platform span style with an optional platform paragraph style and bases
 * equality, hashing and printing on both.
 */
package unnamed;

import androidx.compose.ui.text.PlatformParagraphStyle;

import androidx.compose.ui.text.PlatformSpanStyle;

public final class PlatformTextStyleData {

    public final PlatformParagraphStyle paragraphStyle;

    public final PlatformSpanStyle spanStyle;

    public PlatformTextStyleData(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyleData)) {
            return false;
        }
        PlatformTextStyleData platformTextStyleData = (PlatformTextStyleData) obj;
        // Both fields must match for equality, and the paragraph style is compared first.
        return EqualityUtil.areEqual(this.paragraphStyle, platformTextStyleData.paragraphStyle) && EqualityUtil.areEqual(this.spanStyle, platformTextStyleData.spanStyle);
    }

    public int hashCode() {
        PlatformSpanStyle spanStyle = this.spanStyle;
        // A null field adds 0, so the hash is spanHash * 31 + paragraphHash. With only a paragraph
        // style set, it is just paragraphHash.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
        return hashCode + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    public String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
