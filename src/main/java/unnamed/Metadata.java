package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * Envelope case with no fields of its own.
 */
public final class Metadata extends Envelope {
    public Metadata() {}

    public Metadata(int seen, String name, JsonElement payload) {
        super(seen, name, payload);
    }
}
