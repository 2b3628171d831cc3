package unnamed;

/**
 * Pull-style reader of typed values; hasNonNullValue is checked before reading something that may
 * be null.
 */
public interface ValueReader {

    boolean readBoolean();

    int readInt();

    boolean hasNonNullValue();

    ValueReader readInline(h84 descriptor);

    float readFloat();

    byte readByte();

    double readDouble();

    long readLong();

    short readShort();

    char readChar();

    Object readValue(r32 strategy);

    int readEnum(h84 descriptor);

    /**
     * Opens a nested structure described by the descriptor and returns a reader for its elements.
     */
    ha0 beginStructure(h84 descriptor);

    String readString();
}
