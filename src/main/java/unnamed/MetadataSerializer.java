/*
 * A single shared serializer, named Metadata, for the field-less Metadata envelope. create passes
 * the seen, name and payload values straight to the Metadata constructor.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class MetadataSerializer extends EnvelopeSerializer<Metadata> {
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();

    private MetadataSerializer() {
        super("Metadata");
    }

    @Override
    protected Metadata create(int seen, String name, JsonElement payload) {
        return new Metadata(seen, name, payload);
    }
}
