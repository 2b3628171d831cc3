package unnamed;

public final class TextStyleDefaults {
    public static final StyleSetter DEFAULT_BRUSH;
    public static final StyleSetter DEFAULT_FILTER;
    public static final StyleSetter DEFAULT_PAINT;
    public static final StyleSetter DEFAULT_SHADOW;
    public static final StyleFactory DEFAULT_STYLE;

    public static final TextStyleDefaults INSTANCE = new TextStyleDefaults();
    public static final RuleFactory DEFAULT_RULE = RuleFactory.DEFAULT;

    static {
        StyleFactory styleFactory = StyleFactory.DEFAULT;
        DEFAULT_STYLE = styleFactory;
        DEFAULT_PAINT = StyleSetter.PAINT;
        DEFAULT_BRUSH = StyleSetter.BRUSH;
        DEFAULT_SHADOW = StyleSetter.SHADOW;
        DEFAULT_FILTER = StyleSetter.FILTER;
    }
}
