/*
 * Serializes Kotlin strings by passing values straight to the encoder's and decoder's string
 * methods. One shared instance and a primitive STRING descriptor are used.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * The serial name kotlin.String identifies this descriptor to formats; it is a static constant
     * shared by every use.
     */
    public static final PrimitiveSerialDescriptor DESCRIPTOR = 
        new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        encoder.encodeString(value);
    }

    @Override
    public String deserialize(Decoder valueReader) {
        return valueReader.decodeString();
    }
}
