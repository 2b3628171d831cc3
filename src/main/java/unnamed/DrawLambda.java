/*
 * Runs one of two callbacks, chosen by kind, and returns Unit either way. In the draw pass it
 * draws the node's content and then a rectangle over it. In the placement pass it positions a
 * child. The two object fields change type with kind: they are cast to a brush and a style, or to
 * a placeable and a layer block. The two long fields act as origin and size when drawing, and as
 * two offsets added together when placing.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Kind 0 draws a rectangle with the given brush and style; any other kind places a child at the summed offsets.
public final class DrawLambda extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        float fallbackAlpha = 0.0F;
        long origin = this.offset;
        long extent = this.size;
        if (this.kind == 0) {
            LayoutDrawScope scope = (LayoutDrawScope) o;
            scope.drawContent();
            PaintBrush brush = (PaintBrush) first;
            DrawStyle style = (DrawStyle) second;
            // Of the four bits tested, the mask 0x68 sets only bit 8. So origin, extent and style
            // keep their passed values, and alpha becomes 1.
            if ((0x68 & 2) != 0) {
                origin = 0L;
            }
            if ((0x68 & 4) != 0) {
                extent = GeometryUtils.subtractOffset(scope.canvasScope.getSize(), origin);
            }
            float alpha = (0x68 & 8) != 0 ? 1.0F : fallbackAlpha;
            DrawStyle drawStyle = (0x68 & 0x10) != 0 ? FillStyle.INSTANCE : style;
            CanvasDrawScope canvasScope = scope.canvasScope;
            DrawCanvas canvas = canvasScope.drawParams.canvas;
            // Right and bottom are the origin plus width and height, so a size of (100, 50) at
            // (10, 20) spans from (10, 20) to (110, 70).
            canvas.drawRect(OffsetMath.getX(origin), OffsetMath.getY(origin), SizeMath.getWidth(extent) + OffsetMath.getX(origin), SizeMath.getHeight(extent) + OffsetMath.getY(origin), canvasScope.configurePaint(brush, drawStyle, alpha, null, 3, 1));
        } else {
            PlacementScope placementScope = (PlacementScope) o;
            PlaceableNode placeable = (PlaceableNode) first;
            LayerBlock layerBlock = (LayerBlock) second;
            // Both longs pack x in the high and y in the low 32 bits.
            long position = IntPairs.pack((int) (origin >> 32) + (int) (extent >> 32),
                    (int) (origin & 0xffffffffL) + (int) (extent & 0xffffffffL));
            // beforePlace must run ahead of placeAt. With offset (10, 5) and size (3, 4), the
            // child goes to (13, 9) plus its own positionOffset.
            PlacementScope.beforePlace(placementScope, placeable);
            placeable.placeAt(IntOffsetMath.plus(position, placeable.positionOffset), 0.0F, layerBlock);
        }
        return result;
    }

    public DrawLambda(int i, long j, long j2, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.offset = j;
        this.size = j2;
        this.second = obj2;
    }

    public final int kind;
    public final java.lang.Object first;
    public final long offset;
    public final long size;
    public final java.lang.Object second;
}
