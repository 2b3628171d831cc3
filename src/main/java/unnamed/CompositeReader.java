/*
 * Wraps one kotlinx.serialization CompositeDecoder so that a structure's elements are read through
 * short names. A caller loops on nextIndex, reads each returned index with the typed read that
 * matches that element's kind, and calls end once the loop sees -1.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Reads the elements of one structure; every member hands on to the library's CompositeDecoder.
 */
public final class CompositeReader {
    /**
     * Already begun by the caller; the reader never calls beginStructure itself.
     */
    private final CompositeDecoder decoder;

    public CompositeReader(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** decodeElementIndex: the next element's index, or -1 at the end. */
    public int nextIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    /** decodeNullableSerializableElement. */
    public Object readNullable(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object previous) {
        // previous is the value already held for this index, which the strategy may build on; it
        // is null when there is none.
        return decoder.decodeNullableSerializableElement(descriptor, index, strategy, previous);
    }

    /** decodeStringElement. */
    public String readString(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    /** decodeLongElement. */
    public long readLong(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    /** decodeIntElement. */
    public int readInt(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    /** decodeBooleanElement. */
    public boolean readBoolean(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    /** endStructure. */
    public void end(SerialDescriptor descriptor) {
        // Comes after the last element, with the same descriptor that the reads used.
        decoder.endStructure(descriptor);
    }
}
