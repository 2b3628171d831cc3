/*
 * Envelope serializer named "Settings". Its create builds a Settings from the decoded seen count,
 * name and payload.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class SettingsSerializer extends EnvelopeSerializer<Settings> {
    public static final SettingsSerializer INSTANCE = new SettingsSerializer();

    private SettingsSerializer() {
        super("Settings");
    }

    @Override
    protected Settings create(int seen, String name, JsonElement payload) {
        return new Settings(seen, name, payload);
    }
}
