package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;

/**
 * A JSON object being built from encoded values: each element is stored under its key, and
 * keyStack holds the keys of the values being written, the current one last.
 */
public final class JsonTreeBuilder {
    public final ArrayList keyStack = new ArrayList();
    public final LinkedHashMap content = new LinkedHashMap();

    /** Stores element under key; a later element for the same key replaces the earlier one. */
    public final void putElement(JsonElement element, String key) {
        this.content.put(key, element);
    }
}
