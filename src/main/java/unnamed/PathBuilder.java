/*
 * Wraps one Compose vector PathBuilder per instance and forwards each path call to it, returning
 * this so calls can be chained. The single-letter methods call the named methods, so both
 * spellings add nodes to the same underlying builder. The node list is the builder's own, taken
 * once in the constructor.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * Compose's vector PathBuilder as the icon blocks use it: built with a kind argument (1 for a
 * vector path) and read through its node list, which is the live list of the builder underneath,
 * so nodes added after the read still show in it. Every drawing call hands on to the real builder.
 */
public class PathBuilder {
    /**
     * All path state lives in this inner builder; the wrapper itself stores nothing but references
     * to it.
     */
    private final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    /**
     * Set in the constructor body, which runs after the field initializer above, so builder
     * already exists when getNodes is read.
     */
    public final List<PathNode> nodes;
    /**
     * The same list object as nodes, not a copy.
     */
    public final List<PathNode> a;

    public PathBuilder(int kind) {
        this.nodes = builder.getNodes();
        this.a = this.nodes;
    }

    /**
     * Passes kind 1, the value used for a vector path.
     */
    public PathBuilder() {
        this(1);
    }

    public List<PathNode> getNodes() {
        return nodes;
    }

    public PathBuilder close() {
        builder.close();
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    /**
     * Relative calls take offsets from the current point: moveTo(2, 2) followed by
     * lineToRelative(3, 0) ends at (5, 2).
     */
    public PathBuilder moveToRelative(float dx, float dy) {
        builder.moveToRelative(dx, dy);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    /**
     * Moves only along x and keeps the current y; verticalLineTo keeps x instead.
     */
    public PathBuilder horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /**
     * The first control point is the previous curve's second control point mirrored about the
     * current point: control (4, 4) with the current point at (6, 6) gives (8, 8).
     */
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        builder.quadTo(x1, y1, x2, y2);
        return this;
    }

    public PathBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.quadToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    /**
     * Mirrors the previous quadratic control point about the current point in the same way, so the
     * call needs only the end point.
     */
    public PathBuilder reflectiveQuadTo(float x1, float y1) {
        builder.reflectiveQuadTo(x1, y1);
        return this;
    }

    public PathBuilder reflectiveQuadToRelative(float dx1, float dy1) {
        builder.reflectiveQuadToRelative(dx1, dy1);
        return this;
    }

    /**
     * The two radii and the rotation theta define the ellipse. Of the four arcs that join the
     * current point to (x1, y1), isMoreThanHalf picks the large or the small one and isPositiveArc
     * picks the sweep direction.
     */
    public PathBuilder arcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x1, float y1) {
        builder.arcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1);
        return this;
    }

    public PathBuilder arcToRelative(float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float dx1, float dy1) {
        builder.arcToRelative(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1);
        return this;
    }

    // The obfuscated names of the icon blocks' path calls.

    /** moveTo. */
    public PathBuilder k(float x, float y) {
        // Each single-letter method returns what its named method returns, which is this, so
        // chains can mix both spellings.
        return moveTo(x, y);
    }

    /** lineTo. */
    public PathBuilder i(float x, float y) {
        return lineTo(x, y);
    }

    /** lineToRelative. */
    public PathBuilder j(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    /** horizontalLineTo. */
    public PathBuilder g(float x) {
        return horizontalLineTo(x);
    }

    /** horizontalLineToRelative. */
    public PathBuilder h(float dx) {
        return horizontalLineToRelative(dx);
    }

    /** verticalLineTo. */
    public PathBuilder o(float y) {
        return verticalLineTo(y);
    }

    /** verticalLineToRelative. */
    public PathBuilder p(float dy) {
        return verticalLineToRelative(dy);
    }

    /** curveToRelative. */
    public PathBuilder f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** close. */
    public PathBuilder d() {
        return close();
    }

    /** curveTo. */
    public PathBuilder e(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** reflectiveCurveTo. */
    public PathBuilder l(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative. */
    public PathBuilder m(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
