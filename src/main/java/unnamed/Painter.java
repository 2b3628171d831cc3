/*
 * Base for painters. draw passes alpha and color filter changes to subclasses only when they
 * differ from the last values seen, then insets the drawing area to the requested size and calls
 * onDraw. The inset is undone on both normal and exceptional exit.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class Painter {
    public TintFilter colorFilter;
    /**
     * Recorded from each draw scope but not handed to any subclass hook.
     */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float alpha = 1.0f;
    public LayerHandle layer;

    public final void draw(DrawingScope scope, long size, float alpha, TintFilter colorFilter) {
        DrawParams drawParams = scope.drawParams;
        // Only a changed value reaches applyAlpha, so a subclass sees each change once.
        if (this.alpha != alpha) {
            applyAlpha(alpha);
            this.alpha = alpha;
        }
        // Filters are compared with EqualityUtil.areEqual, so an equal but distinct filter object
        // does not trigger applyColorFilter.
        if (!EqualityUtil.areEqual(this.colorFilter, colorFilter)) {
            applyColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection direction = scope.getLayoutDirection();
        if (this.layoutDirection != direction) {
            this.layoutDirection = direction;
        }
        // The right and bottom insets equal the surface size minus the requested size, so drawing
        // keeps the top-left origin. For example, a 200x100 surface with a 50x50 size is inset by
        // 150 and 50.
        float fD = SizeMath.width(drawParams.getSize()) - SizeMath.width(size);
        float fB = SizeMath.height(drawParams.getSize()) - SizeMath.height(size);
        ((TransformOps) drawParams.drawContext.transform).inset(0.0f, 0.0f, fD, fB);
        // An alpha of 0 or less, or an empty size, skips onDraw, but the inset is still undone
        // afterward.
        if (alpha > 0.0f) {
            try {
                if (SizeMath.width(size) > 0.0f && SizeMath.height(size) > 0.0f) {
                    onDraw(scope);
                }
            } catch (Throwable e) {
                ((TransformOps) drawParams.drawContext.transform).inset(-0.0f, -0.0f, -fD, -fB);
                // The inset has already been undone just above, so the transform is restored
                // before the error propagates.
                throw e;
            }
        }
        ((TransformOps) drawParams.drawContext.transform).inset(-0.0f, -0.0f, -fD, -fB);
    }

    /**
     * Called only when draw receives an alpha different from the stored one.
     */
    public abstract void applyAlpha(float f);

    public abstract void applyColorFilter(TintFilter colorFilter);

    public abstract long getIntrinsicSize();

    /**
     * Called inside the inset area, only when alpha is positive and both dimensions of the size
     * are positive.
     */
    public abstract void onDraw(DrawingScope scope);
}
