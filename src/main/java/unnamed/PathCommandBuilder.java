package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;
import okhttp3.Headers;

/**
 * Collects either drawing commands or, through add and removeProperty, alternating name and value
 * strings; the two uses must not be mixed in one instance, since build and removeProperty cast
 * every entry to String.
 */
public final class PathCommandBuilder {
    public final ArrayList commands;
    /** The same list as commands, read by the icon blocks as the path's node list. */
    public final ArrayList nodes;

    /**
     * The argument only picks the starting list capacity; every case otherwise behaves the same.
     */
    public PathCommandBuilder(int i) {
        switch (i) {
            case 1:
                this.commands = new ArrayList<>(32);
                this.nodes = this.commands;
                return;
            case 2:
                this.commands = new ArrayList<>();
                this.nodes = this.commands;
                return;
            default:
                this.commands = new ArrayList<>(20);
                this.nodes = this.commands;
                return;
        }
    }

    public void add(String name, String value) {
        commands.add(name);
        // Values are trimmed before storage; names are kept as given.
        commands.add(StringHelpers.trim(value).toString());
    }

    public void addArc(float rx, float ry, float x, float y, boolean positiveArc) {
        commands.add(new PathNode.ArcTo(rx, ry, 0.0F, false, positiveArc, x, y));
    }

    public Headers build() {
        String[] strings = new String[0];
        // Fails with ArrayStoreException if any command objects were added.
        strings = (String[]) commands.toArray(strings);
        return Headers.of(strings);
    }

    public void closePath() {
        commands.add(PathNode.Close.INSTANCE);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        commands.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void relativeCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        commands.add(new PathNode.RelativeCurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void horizontalTo(float x) {
        commands.add(new PathNode.HorizontalTo(x));
    }

    public void verticalTo(float y) {
        commands.add(new PathNode.VerticalTo(y));
    }

    public void moveTo(float x, float y) {
        commands.add(new PathNode.MoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        commands.add(new PathNode.LineTo(x, y));
    }

    public void relativeLineTo(float x, float y) {
        commands.add(new PathNode.RelativeLineTo(x, y));
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        commands.add(new PathNode.QuadTo(x1, y1, x2, y2));
    }

    public void relativeQuadTo(float x1, float y1, float x2, float y2) {
        commands.add(new PathNode.RelativeQuadTo(x1, y1, x2, y2));
    }

    // Entries are stored as name/value pairs; removes every pair whose name matches
    public void removeProperty(String str) {
        // Steps by two so only names at even positions are compared, case-insensitively.
        for (int i = 0; i < commands.size(); i += 2) {
            if (str.equalsIgnoreCase((String) commands.get(i))) {
                // After the name is removed its value shifts into position i, so removing at i
                // twice drops the whole pair; stepping i back by 2 rechecks the pair that moved
                // into place.
                commands.remove(i);
                commands.remove(i);
                i -= 2;
            }
        }
    }

    public void relativeHorizontalTo(float x) {
        commands.add(new PathNode.RelativeHorizontalTo(x));
    }

    public void relativeVerticalTo(float y) {
        commands.add(new PathNode.RelativeVerticalTo(y));
    }

    // The icon blocks' drawing calls, named as on Compose's vector PathBuilder; each adds the
    // matching PathNode, so the command list can be handed to ImageVectorBuilder.addPath.

    public void close() {
        closePath();
    }

    public void horizontalLineTo(float x) {
        horizontalTo(x);
    }

    public void horizontalLineToRelative(float dx) {
        relativeHorizontalTo(dx);
    }

    public void verticalLineTo(float y) {
        verticalTo(y);
    }

    public void verticalLineToRelative(float dy) {
        relativeVerticalTo(dy);
    }

    public void lineToRelative(float dx, float dy) {
        relativeLineTo(dx, dy);
    }

    public void moveToRelative(float dx, float dy) {
        commands.add(new PathNode.RelativeMoveTo(dx, dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        relativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        commands.add(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        commands.add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public void arcTo(float rx, float ry, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x, float y) {
        commands.add(new PathNode.ArcTo(rx, ry, theta, isMoreThanHalf, isPositiveArc, x, y));
    }

    public void arcToRelative(float rx, float ry, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) {
        commands.add(new PathNode.RelativeArcTo(rx, ry, theta, isMoreThanHalf, isPositiveArc, dx, dy));
    }
}
