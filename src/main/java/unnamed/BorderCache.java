/*
 * Holds four nullable drawing objects (an image bitmap, a canvas, a draw scope and a border path)
 * and gives the holder value semantics. Equality, hashing and the string form all come from those
 * same four fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

public final class BorderCache {
    /**
     * The fields are public and mutable, so equals and hashCode results change whenever any field
     * is reassigned.
     */
    public ImageBitmap imageBitmap;
    public Canvas canvas;
    public CanvasDrawScope canvasDrawScope;
    public Path borderPath;

    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits first; otherwise the two objects are equal only when all four
        // field pairs are equal under EqualityUtil.areEqual.
        return this == obj || ((obj instanceof BorderCache) && EqualityUtil.areEqual(this.imageBitmap, ((BorderCache) obj).imageBitmap) && EqualityUtil.areEqual(this.canvas, ((BorderCache) obj).canvas) && EqualityUtil.areEqual(this.canvasDrawScope, ((BorderCache) obj).canvasDrawScope) && EqualityUtil.areEqual(this.borderPath, ((BorderCache) obj).borderPath));
    }

    @Override
    public final int hashCode() {
        ImageBitmap imageBitmap = this.imageBitmap;
        // Fields are folded in declaration order as ((h1*31 + h2)*31 + h3)*31 + h4, and a null
        // field counts as 0. With every field null the result is 0.
        int imageBitmapHash = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        Canvas canvas = this.canvas;
        int canvasHash = (imageBitmapHash + (canvas == null ? 0 : canvas.hashCode())) * 31;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        int drawScopeHash = (canvasHash + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        Path path = this.borderPath;
        return drawScopeHash + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
