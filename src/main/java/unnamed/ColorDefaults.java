package unnamed;

public abstract class ColorDefaults {
    /**
     * One static instance, shared by every reader of defaultColor.
     */
    public static final ColorValue defaultColor = new ColorValue(0.1f, 0.1f, 0.0f, 1.0f);
}
