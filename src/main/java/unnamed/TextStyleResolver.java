package unnamed;

import java.util.LinkedHashSet;

/**
 * Helpers of the selection sheets under an invented holder name.
 */
public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    /**
     * A copy of the selected keys with key toggled: removed when present, added (last) when absent.
     * The copy keeps the insertion order, and being a new set it makes the state see a change.
     */
    public static LinkedHashSet toggle(LinkedHashSet selected, Object key) {
        LinkedHashSet copy = new LinkedHashSet(selected);
        if (!copy.remove(key)) {
            copy.add(key);
        }
        return copy;
    }
}
