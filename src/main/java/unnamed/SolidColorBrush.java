package unnamed;

/** SolidColor under the name some icon blocks use for the path fill; the same brush. */
public final class SolidColorBrush extends SolidColor {
    public SolidColorBrush(long color) {
        super(color);
    }
}
