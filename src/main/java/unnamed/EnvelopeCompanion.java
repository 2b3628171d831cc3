package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Envelope: hands out the shared serializer of the sealed Envelope hierarchy.
 */
public final class EnvelopeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Envelope.serializerLazy.getValue();
    }
}
