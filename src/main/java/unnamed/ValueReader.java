/*
 * Lists the reads a kotlinx.serialization decoder supports: one call per primitive kind, strings,
 * enums by descriptor, inline values by descriptor, nested values by deserialization strategy, and
 * structures opened as a CompositeDecoder.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public interface ValueReader {

    boolean readBoolean();

    int readInt();

    boolean hasNonNullValue();

    ValueReader readInline(SerialDescriptor descriptor);

    float readFloat();

    byte readByte();

    double readDouble();

    long readLong();

    short readShort();

    char readChar();

    Object readValue(DeserializationStrategy strategy);

    int readEnum(SerialDescriptor descriptor);

    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    String readString();
}
