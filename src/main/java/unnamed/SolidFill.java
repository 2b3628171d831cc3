package unnamed;

/** SolidColor under the name some icon blocks use for the path fill; the same brush. */
public final class SolidFill extends SolidColor {
    public SolidFill(long color) {
        super(color);
    }
}
