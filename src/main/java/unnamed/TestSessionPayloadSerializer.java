/*
 * Converts a test session payload to and from any kotlinx.serialization format as a structure of
 * 20 named elements. The static block builds the descriptor, whose element order fixes the indices
 * 0 to 19 that childSerializers, deserialize and serialize all rely on. Decoding gathers whatever
 * elements arrive, in any order, together with a bit mask of the indices seen, and hands both to
 * the payload constructor. Encoding always writes the required elements and writes the optional
 * ones only when they differ from their default or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TestSessionPayloadSerializer implements GeneratedSerializer {
    /**
     * A single shared instance, created in the static block and also passed to the descriptor as
     * its owning serializer.
     */
    public static final TestSessionPayloadSerializer INSTANCE;
    /**
     * Describes the serial name and the 20 elements, and is built once in the static block.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Element serializers in index order: a string for mode, two longs for startedAt and
     * updatedAt, a nullable long for completedAt, a string title, a nullable string qbankTitle, an
     * int index, two strings, a boolean randomize, two nullable longs, seven ints and a string
     * status. Each array position must match the descriptor index of its element.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer completedAtSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer qbankTitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer timeLimitSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer deadlineSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, longSerializer, longSerializer, completedAtSerializer, stringSerializer, qbankTitleSerializer, intSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, timeLimitSerializer, deadlineSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder valueReader) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structDecoder = valueReader.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        int i2 = 0;
        long j = 0;
        long j2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        boolean z2 = false;
        int i8 = 0;
        int i9 = 0;
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        // Reads element indices until the decoder returns -1, which marks the end of the
        // structure. Elements may arrive in any order or be missing, and missing ones keep the
        // zero, false or null set above.
        while (z) {
            int decodeElementIndex = structDecoder.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = structDecoder.decodeStringElement(descriptor2, 0);
                    // Each case sets bit 1 << index in i2 to record that the element was present.
                    // Example: input holding only mode and startedAt leaves i2 = 1 | 2 = 3.
                    i2 |= 1;
                    break;
                case 1:
                    j = structDecoder.decodeLongElement(descriptor2, 1);
                    i2 |= 2;
                    break;
                case 2:
                    j2 = structDecoder.decodeLongElement(descriptor2, 2);
                    i2 |= 4;
                    break;
                case 3:
                    // Nullable elements pass the value decoded so far, or null if there is none,
                    // as the previous value.
                    l = (Long) structDecoder.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, l);
                    i2 |= 8;
                    break;
                case 4:
                    str2 = structDecoder.decodeStringElement(descriptor2, 4);
                    i2 |= 16;
                    break;
                case 5:
                    str3 = (String) structDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str3);
                    i2 |= 32;
                    break;
                case 6:
                    i = structDecoder.decodeIntElement(descriptor2, 6);
                    i2 |= 64;
                    break;
                case 7:
                    str4 = structDecoder.decodeStringElement(descriptor2, 7);
                    i2 |= 128;
                    break;
                case 8:
                    str5 = structDecoder.decodeStringElement(descriptor2, 8);
                    i2 |= 256;
                    break;
                case 9:
                    z2 = structDecoder.decodeBooleanElement(descriptor2, 9);
                    i2 |= 512;
                    break;
                case 10:
                    l2 = (Long) structDecoder.decodeNullableSerializableElement(descriptor2, 10, LongSerializer.INSTANCE, l2);
                    i2 |= 1024;
                    break;
                case 11:
                    l3 = (Long) structDecoder.decodeNullableSerializableElement(descriptor2, 11, LongSerializer.INSTANCE, l3);
                    i2 |= 2048;
                    break;
                case 12:
                    i3 = structDecoder.decodeIntElement(descriptor2, 12);
                    i2 |= 4096;
                    break;
                case 13:
                    i4 = structDecoder.decodeIntElement(descriptor2, 13);
                    i2 |= 8192;
                    break;
                case 14:
                    i5 = structDecoder.decodeIntElement(descriptor2, 14);
                    i2 |= 16384;
                    break;
                case 15:
                    i6 = structDecoder.decodeIntElement(descriptor2, 15);
                    i2 |= 32768;
                    break;
                case 16:
                    i7 = structDecoder.decodeIntElement(descriptor2, 16);
                    i2 |= 65536;
                    break;
                case 17:
                    i8 = structDecoder.decodeIntElement(descriptor2, 17);
                    i2 |= 131072;
                    break;
                case 18:
                    i9 = structDecoder.decodeIntElement(descriptor2, 18);
                    i2 |= 262144;
                    break;
                case 19:
                    str6 = structDecoder.decodeStringElement(descriptor2, 19);
                    i2 |= 524288;
                    break;
                default:
                    // An index outside 0 to 19 is rejected with UnknownFieldException rather than
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        structDecoder.endStructure(descriptor2);
        // After the presence mask, the arguments follow descriptor order, so i carries
        // currentQuestionIndex and i3 to i9 carry the seven counts.
        return new TestSessionPayload(i2, str, j, j2, l, str2, str3, i, str4, str5, z2, l2, l3, i3, i4, i5, i6, i7, i8, i9, str6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TestSessionPayload testSessionPayload = (TestSessionPayload) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structEncoder = encoder.beginStructure(descriptor2);
        String mode = testSessionPayload.mode;
        Long l = testSessionPayload.deadlineTimestamp;
        Long l2 = testSessionPayload.timeLimitSeconds;
        boolean z = testSessionPayload.randomize;
        String str = testSessionPayload.filterMetadata;
        String str2 = testSessionPayload.orderedQuestionIdsJson;
        int i = testSessionPayload.currentQuestionIndex;
        String str3 = testSessionPayload.qbankTitle;
        String str4 = testSessionPayload.title;
        Long l3 = testSessionPayload.completedAt;
        long j = testSessionPayload.updatedAt;
        // mode and startedAt are required and are always written first.
        structEncoder.encodeStringElement(descriptor2, 0, mode);
        long j2 = testSessionPayload.startedAt;
        structEncoder.encodeLongElement(descriptor2, 1, j2);
        // updatedAt is compared against startedAt. It is skipped when the two are equal, for
        // example 1000 and 1000, unless the format encodes defaults.
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 2) || j != j2) {
            structEncoder.encodeLongElement(descriptor2, 2, j);
        }
        // The remaining optional elements follow the same rule against the value each is compared
        // with: null for completedAt, qbankTitle, timeLimitSeconds and deadlineTimestamp; an empty
        // string for title; 0 for currentQuestionIndex; "[]" for orderedQuestionIdsJson; "All
        // questions" for filterMetadata; and false for randomize.
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 3) || l3 != null) {
            structEncoder.encodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, l3);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 4) || !EqualityUtil.equal(str4, "")) {
            structEncoder.encodeStringElement(descriptor2, 4, str4);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 5) || str3 != null) {
            structEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str3);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 6) || i != 0) {
            structEncoder.encodeIntElement(descriptor2, 6, i);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 7) || !EqualityUtil.equal(str2, "[]")) {
            structEncoder.encodeStringElement(descriptor2, 7, str2);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 8) || !EqualityUtil.equal(str, "All questions")) {
            structEncoder.encodeStringElement(descriptor2, 8, str);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 9) || z) {
            structEncoder.encodeBooleanElement(descriptor2, 9, z);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 10) || l2 != null) {
            structEncoder.encodeNullableSerializableElement(descriptor2, 10, LongSerializer.INSTANCE, l2);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor2, 11) || l != null) {
            structEncoder.encodeNullableSerializableElement(descriptor2, 11, LongSerializer.INSTANCE, l);
        }
        // Elements 12 to 19 are required and are written unconditionally, whatever their value.
        structEncoder.encodeIntElement(descriptor2, 12, testSessionPayload.totalQuestions);
        structEncoder.encodeIntElement(descriptor2, 13, testSessionPayload.answeredCount);
        structEncoder.encodeIntElement(descriptor2, 14, testSessionPayload.correctCount);
        structEncoder.encodeIntElement(descriptor2, 15, testSessionPayload.incorrectCount);
        structEncoder.encodeIntElement(descriptor2, 16, testSessionPayload.skippedCount);
        structEncoder.encodeIntElement(descriptor2, 17, testSessionPayload.accuracy);
        structEncoder.encodeIntElement(descriptor2, 18, testSessionPayload.timeUsedSeconds);
        structEncoder.encodeStringElement(descriptor2, 19, testSessionPayload.status);
        structEncoder.endStructure(descriptor2);
    }

    static {
        // The same instance is stored in INSTANCE and handed to the descriptor, which is sized for
        // 20 elements.
        TestSessionPayloadSerializer testSessionPayloadSerializer = new TestSessionPayloadSerializer();
        INSTANCE = testSessionPayloadSerializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.example.data.repository.supabase.TestSessionPayload", testSessionPayloadSerializer, 20);
        // The order of the addElement calls assigns indices 0 to 19. The second argument marks an
        // element optional; it is true exactly for indices 2 to 11, the ones serialize may omit.
        // Reordering or inserting a call shifts every index used by the methods above.
        descriptorBuilder.addElement("mode", false);
        descriptorBuilder.addElement("startedAt", false);
        descriptorBuilder.addElement("updatedAt", true);
        descriptorBuilder.addElement("completedAt", true);
        descriptorBuilder.addElement("title", true);
        descriptorBuilder.addElement("qbankTitle", true);
        descriptorBuilder.addElement("currentQuestionIndex", true);
        descriptorBuilder.addElement("orderedQuestionIdsJson", true);
        descriptorBuilder.addElement("filterMetadata", true);
        descriptorBuilder.addElement("randomize", true);
        descriptorBuilder.addElement("timeLimitSeconds", true);
        descriptorBuilder.addElement("deadlineTimestamp", true);
        descriptorBuilder.addElement("totalQuestions", false);
        descriptorBuilder.addElement("answeredCount", false);
        descriptorBuilder.addElement("correctCount", false);
        descriptorBuilder.addElement("incorrectCount", false);
        descriptorBuilder.addElement("skippedCount", false);
        descriptorBuilder.addElement("accuracy", false);
        descriptorBuilder.addElement("timeUsedSeconds", false);
        descriptorBuilder.addElement("status", false);
        descriptor = descriptorBuilder;
    }
}
