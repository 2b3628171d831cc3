/*
 * Forwards to Paint.getTextBounds, writing the bounds of text from start up to but not including
 * end into out.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextBoundsUtil {
    public static final void measureTextBounds(Paint paint, CharSequence text, int start, int end, Rect out) {
        paint.getTextBounds(text, start, end, out);
    }
}
