package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Writes the elements of one structure; every member hands on to the library's CompositeEncoder.
 */
public final class CompositeWriter {
    private final CompositeEncoder encoder;

    public CompositeWriter(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * shouldEncodeElementDefault for the structure as a whole: whether the format wants elements
     * that hold their default written anyway. The answer does not depend on the element here, so
     * element 0 is asked.
     */
    public boolean shouldWriteDefaults(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    /** encodeNullableSerializableElement. */
    public void writeNullable(SerialDescriptor descriptor, int index, SerializationStrategy strategy, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, strategy, value);
    }

    /** encodeStringElement. */
    public void writeString(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    /** encodeLongElement. */
    public void writeLong(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    /** encodeIntElement, with the index and value first. */
    public void writeInt(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    /** encodeBooleanElement. */
    public void writeBoolean(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    /** endStructure. */
    public void end(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
