package unnamed;

import kotlinx.serialization.json.Json;

/**
 * kotlinx.serialization's default Json instance under another name.
 */
public final class JsonDefaults {
    public static final Json DEFAULT = Json.Default;
    public static final Json instance = Json.Default;

    private JsonDefaults() {
    }
}
