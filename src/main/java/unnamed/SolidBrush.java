package unnamed;

/** SolidColor under the name some icon blocks use for the path fill; the same brush. */
public final class SolidBrush extends SolidColor {
    public SolidBrush(long color) {
        super(color);
    }
}
