package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Supplies the serializer of HighlightPayload.
 */
public final class HighlightPayloadCompanion {
    public final KSerializer serializer() {
        return HighlightPayloadSerializer.INSTANCE;
    }
}
