package unnamed;

/**
 * The base of the copied vector path nodes (the library's androidx.compose.ui.graphics.vector.PathNode
 * cannot be extended from here). The int is the defaults mask of PathNode(isCurve = false,
 * isQuad = false): 3 leaves both flags at false.
 */
public abstract class PathSegment {
    public PathSegment(int defaultsMask) {
    }
}
