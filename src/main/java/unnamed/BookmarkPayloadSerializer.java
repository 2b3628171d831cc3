/*
 * Converts a bookmark payload with four elements to and from kotlinx.serialization encoders and
 * decoders. A static descriptor fixes the element order: createdAt, updatedAt, isDeleted,
 * deletedAt. deserialize reads elements by index into locals and records each one it sees in a bit
 * mask, then passes that mask to the payload constructor. serialize writes the same indices in the
 * same order, and childSerializers lists serializers in that order too.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BookmarkPayloadSerializer implements GeneratedSerializer {
    public static final BookmarkPayloadSerializer INSTANCE = new BookmarkPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The capacity of 4 matches the four addElement calls, and only deletedAt is flagged
        // optional with true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.data.repository.supabase.BookmarkPayload", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        pluginGeneratedSerialDescriptor.addElement("isDeleted", false);
        pluginGeneratedSerialDescriptor.addElement("deletedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder valueReader) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = valueReader.beginStructure(serialDescriptor);
        boolean reading = true;
        // bit mask of the elements that were read
        int seenElements = 0;
        long createdAt = 0;
        long updatedAt = 0;
        boolean isDeleted = false;
        Long deletedAt = null;
        while (reading) {
            // The decoder may return elements in any order, and it returns -1 once none remain,
            // which ends the loop.
            int index = decoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    createdAt = decoder.decodeLongElement(serialDescriptor, 0);
                    seenElements |= 1;
                } else if (index == 1) {
                    updatedAt = decoder.decodeLongElement(serialDescriptor, 1);
                    seenElements |= 2;
                } else if (index == 2) {
                    isDeleted = decoder.decodeBooleanElement(serialDescriptor, 2);
                    seenElements |= 4;
                } else {
                    // Any index above 3 is an element the descriptor does not define, so decoding
                    // fails with UnknownFieldException instead of skipping it.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // The value read so far is passed back as the previous value of the nullable
                    // element.
                    deletedAt = (Long) decoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, deletedAt);
                    seenElements |= 8;
                }
            } else {
                reading = false;
            }
        }
        decoder.endStructure(serialDescriptor);
        // For example, input that holds only createdAt and isDeleted gives a mask of 1 | 4 = 5,
        // while updatedAt stays 0 and deletedAt stays null.
        return new BookmarkPayload(seenElements, createdAt, updatedAt, isDeleted, deletedAt);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Array positions must line up with descriptor indices 0 to 3, and only the deletedAt
        // serializer is wrapped to accept null.
        return new KSerializer[]{longSerializer, longSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BookmarkPayload bookmarkPayload = (BookmarkPayload) obj;
        // Calling getClass() throws NullPointerException when obj is null, before anything is
        // written.
        bookmarkPayload.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        long createdAt = bookmarkPayload.createdAt;
        Long deletedAt = bookmarkPayload.deletedAt;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, createdAt);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, bookmarkPayload.updatedAt);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, bookmarkPayload.isDeleted);
        // A null deletedAt is left out of the output unless the encoder reports that default
        // values should still be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || deletedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, deletedAt);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
