/*
 * Pairs a key with a display label. toString returns only the label, so anything that prints the
 * value shows the label rather than the key.
 */
package unnamed;

public final class LabeledValue extends BaseLabel {
    public final String key;
    public final String label;

    public LabeledValue(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
