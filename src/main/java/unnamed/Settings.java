package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * Envelope case with no fields of its own.
 */
public final class Settings extends Envelope {
    public Settings() {}

    public Settings(int seen, String name, JsonElement payload) {
        super(seen, name, payload);
    }
}
