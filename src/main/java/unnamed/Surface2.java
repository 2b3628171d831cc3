/*
 * Holds a surface's elevation, shape and border, and delegates drawing to a CacheDrawNode. The
 * node's draw callback is a NodeLambda holding this instance, so it reads the mutable fields at
 * draw time.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.DrawCache;

public final class Surface2 extends NodeDelegator {
    public final CacheDrawNode drawNode;
    public SurfaceShape shape;
    public float elevation;
    public SurfaceBorder border;
    public BorderCache cache;

    public Surface2(float elevation, SurfaceShape shape, SurfaceBorder border) {
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        // The fields are assigned before the callback is made, and cache starts out null.
        NodeLambda onDraw = new NodeLambda(6, this);
        CacheDrawNode node = new CacheDrawNode(new DrawCache(), onDraw);
        this.delegate(node);
        this.drawNode = node;
    }
}
