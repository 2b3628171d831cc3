package unnamed;

import java.util.ArrayList;

/**
 * Collects either drawing commands or, through add and removeProperty, alternating name and value
 * strings; the two uses must not be mixed in one instance, since build and removeProperty cast
 * every entry to String.
 */
public final class PathCommandBuilder {
    public final ArrayList commands;

    /**
     * The argument only picks the starting list capacity; every case otherwise behaves the same.
     */
    public PathCommandBuilder(int i) {
        switch (i) {
            case 1:
                this.commands = new ArrayList<>(32);
                return;
            case 2:
                this.commands = new ArrayList<>();
                return;
            default:
                this.commands = new ArrayList<>(20);
                return;
        }
    }

    public void add(String name, String value) {
        commands.add(name);
        // Values are trimmed before storage; names are kept as given.
        commands.add(StringHelpers.trim(value).toString());
    }

    public void addArc(float rx, float ry, float x, float y, boolean positiveArc) {
        commands.add(new ArcCommand(rx, ry, 0.0F, false, positiveArc, x, y));
    }

    public HeaderSet build() {
        String[] strings = new String[0];
        // Fails with ArrayStoreException if any command objects were added.
        strings = (String[]) commands.toArray(strings);
        return new HeaderSet(strings);
    }

    public void closePath() {
        commands.add(CloseCommand.INSTANCE);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        commands.add(new CubicCommand(x1, y1, x2, y2, x3, y3));
    }

    public void relativeCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        commands.add(new RelativeCubicCommand(x1, y1, x2, y2, x3, y3));
    }

    public void horizontalTo(float x) {
        commands.add(new HorizontalCommand(x));
    }

    public void verticalTo(float y) {
        commands.add(new VerticalCommand(y));
    }

    public void moveTo(float x, float y) {
        commands.add(new MoveCommand(x, y));
    }

    public void lineTo(float x, float y) {
        commands.add(new LineCommand(x, y));
    }

    public void relativeLineTo(float x, float y) {
        commands.add(new RelativeLineCommand(x, y));
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        commands.add(new QuadCommand(x1, y1, x2, y2));
    }

    public void relativeQuadTo(float x1, float y1, float x2, float y2) {
        commands.add(new RelativeQuadCommand(x1, y1, x2, y2));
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
        commands.add(new RelativeHorizontalCommand(x));
    }

    public void relativeVerticalTo(float y) {
        commands.add(new RelativeVerticalCommand(y));
    }
}
