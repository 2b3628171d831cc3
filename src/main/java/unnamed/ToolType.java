package unnamed;

/**
 * The highlight tool the reader has picked. PAN scrolls and selects text; a colour tool marks the
 * touched or selected text in its colour (its id is the colour name a TextHighlight stores); the
 * eraser removes the marks it touches. The id is what the highlight page sends back as "tool".
 */
public enum ToolType {
    PAN("pan"),
    YELLOW("yellow"),
    RED("red"),
    GREEN("green"),
    ERASER("eraser");

    public final String id;

    ToolType(String id) {
        this.id = id;
    }

    /** The tool whose id is the given name, or null for an unknown name. */
    public static ToolType fromId(String id) {
        for (ToolType type : values()) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return null;
    }
}
