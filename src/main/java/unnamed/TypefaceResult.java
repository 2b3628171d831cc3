package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a font request: the typeface with result code 0, or no typeface and the
 * FontRequestCallback failure reason.
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public TypefaceResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }
}
