/*
 * Maps Long values to a primitive LONG through whatever encoder or decoder the caller passes in.
 * One stateless shared instance and one static descriptor serve every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Provides serialization and deserialization support for Kotlin `Long` type.
 */
public final class LongSerializer implements KSerializer {
    /**
     * A singleton object of this serializer.
     */
    public static final LongSerializer INSTANCE = new LongSerializer();
    /**
     * Formats read this descriptor's serial name, kotlin.Long, and its LONG kind to choose a
     * primitive long encoding.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder reader) {
        // The primitive long is boxed to java.lang.Long on return.
        return reader.decodeLong();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Accepts any Number and narrows it with longValue, so an Integer 5 is written as 5L. A
        // non-Number value throws ClassCastException, and null throws NullPointerException.
        encoder.encodeLong(((Number)value).longValue());
    }
}
