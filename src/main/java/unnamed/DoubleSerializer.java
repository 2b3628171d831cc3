/*
 * A kotlinx.serialization serializer for doubles, shared through INSTANCE. It describes itself as
 * the primitive "kotlin.Double" and passes reads and writes to the decoder's and encoder's double
 * methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    /**
     * The descriptor is static, so every instance reports the same one.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder valueReader) {
        return valueReader.decodeDouble();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted: an Integer 3 is written as 3.0, and a non-Number throws
        // ClassCastException.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
