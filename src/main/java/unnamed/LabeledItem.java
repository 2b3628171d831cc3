package unnamed;

/**
 * An item shown by its label; TypeDispatcher's selector 3 maps an item to that label.
 */
public final class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
