/*
 * Text span that either shifts the baseline by a fraction of the font ascent (kind 0) or adds to
 * the text skew (any other kind). It makes the same change when drawing and when measuring, so
 * layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final int kind;

    public final float scale;

    public TextShiftSpan(int kind, float scale) {
        super();
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int kind = this.kind;
        float scale = this.scale;
        switch (kind) {
            case 0:
                // ascent() is negative, so a positive scale raises the text; for example, scale
                // 0.5 with ascent -20.8 gives ceil(-10.4) = -10 added to baselineShift.
                textPaint.baselineShift += (int) (float) Math.ceil(scale * textPaint.ascent());
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        int kind = this.kind;
        float scale = this.scale;
        switch (kind) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(scale * textPaint.ascent());
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                break;
        }
    }
}
