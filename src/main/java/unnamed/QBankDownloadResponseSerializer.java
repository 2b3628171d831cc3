/*
 * Converts QBankDownloadResponse to and from kotlinx.serialization formats through one static
 * descriptor of 13 elements. The order of those elements fixes each field's index. deserialize
 * collects fields in whatever order they arrive, records each index in a seen bitmask and passes
 * the mask with the values to the QBankDownloadResponse constructor. serialize writes the required
 * fields every time, and writes optional ones only when they differ from their default or the
 * format asks for defaults. childSerializers lists one serializer per index in the same order.
 */
package unnamed;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of QBankDownloadResponse, the package authorization answer. Wire names are the
 * snake_case names its toString prints; sha256, package_format and the release, key-wrapping and
 * signing fields are optional (bits 5 and 8 to 12 of the seen mask), the rest are required.
 */
public final class QBankDownloadResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor stores it.
     */
    public static final QBankDownloadResponseSerializer INSTANCE = new QBankDownloadResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // 13 is the element count. The boolean on each addElement marks whether that element may
        // be left out of the input.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.QBankDownloadResponse", INSTANCE, 13);
        generated.addElement("qbank_id", false);
        generated.addElement("version", false);
        generated.addElement("name", false);
        generated.addElement("size_bytes", false);
        generated.addElement("question_count", false);
        generated.addElement("sha256", true);
        generated.addElement("download_url", false);
        generated.addElement("expires_in", false);
        generated.addElement("package_format", true);
        generated.addElement("release_id", true);
        generated.addElement("wrapped_release_key", true);
        generated.addElement("wrapping_algorithm", true);
        generated.addElement("signing_key_id", true);
        descriptor = generated;
    }

    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // One nullable wrapper is reused for index 5 and for indices 9 to 12. package_format at
        // index 8 stays non-null even though it is optional.
        KSerializer nullable = BuiltinSerializersKt.getNullable(s);
        return new KSerializer[]{s, IntSerializer.INSTANCE, s, LongSerializer.INSTANCE, IntSerializer.INSTANCE, nullable, s, IntSerializer.INSTANCE, s, nullable, nullable, nullable, nullable};
    }

    /** Reads fields in any order; each read sets bit 1 << index of the seen mask. */
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        String qbankId = null;
        int version = 0;
        String name = null;
        long sizeBytes = 0;
        int questionCount = 0;
        String sha256 = null;
        String downloadUrl = null;
        int expiresIn = 0;
        String packageFormat = null;
        // Elements 9 to 12 each take the slot index - 9; for example, wrapping_algorithm at index
        // 11 lands in optional[2].
        String[] optional = new String[4];
        StringSerializer s = StringSerializer.INSTANCE;
        while (true) {
            // Returns the next element's index, or DECODE_DONE (-1) when the structure ends.
            // Indices may come in any order, and a repeated index overwrites the earlier value.
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: qbankId = in.decodeStringElement(descriptor, 0); break;
                case 1: version = in.decodeIntElement(descriptor, 1); break;
                case 2: name = in.decodeStringElement(descriptor, 2); break;
                case 3: sizeBytes = in.decodeLongElement(descriptor, 3); break;
                case 4: questionCount = in.decodeIntElement(descriptor, 4); break;
                // The earlier value is passed in so a repeated key can merge with it; for strings
                // the newer value replaces it.
                case 5: sha256 = (String) in.decodeNullableSerializableElement(descriptor, 5, s, sha256); break;
                case 6: downloadUrl = in.decodeStringElement(descriptor, 6); break;
                case 7: expiresIn = in.decodeIntElement(descriptor, 7); break;
                case 8: packageFormat = in.decodeStringElement(descriptor, 8); break;
                case 9: case 10: case 11: case 12:
                    optional[index - 9] = (String) in.decodeNullableSerializableElement(descriptor, index, s, optional[index - 9]);
                    break;
                // Any other index, CompositeDecoder.UNKNOWN_NAME included, ends decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
            // For example, reading only qbank_id (index 0) and sha256 (index 5) gives seen = 1 |
            // 32 = 33.
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        // Fields never read stay null or 0. seen is passed first, then the values in descriptor
        // order.
        return new QBankDownloadResponse(seen, qbankId, version, name, sizeBytes, questionCount, sha256, downloadUrl, expiresIn, packageFormat, optional[0], optional[1], optional[2], optional[3]);
    }

    /** Required fields are always written; optional ones when set or when defaults are encoded. */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        QBankDownloadResponse object = (QBankDownloadResponse) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        StringSerializer s = StringSerializer.INSTANCE;
        out.encodeStringElement(descriptor, 0, object.qbankId);
        out.encodeIntElement(descriptor, 1, object.version);
        out.encodeStringElement(descriptor, 2, object.name);
        out.encodeLongElement(descriptor, 3, object.sizeBytes);
        out.encodeIntElement(descriptor, 4, object.questionCount);
        // A null sha256 is left out unless the format encodes defaults.
        if (out.shouldEncodeElementDefault(descriptor, 5) || object.sha256 != null) {
            out.encodeNullableSerializableElement(descriptor, 5, s, object.sha256);
        }
        out.encodeStringElement(descriptor, 6, object.downloadUrl);
        out.encodeIntElement(descriptor, 7, object.expiresIn);
        // "legacy-zip" is treated as the default here: that value is left out unless defaults are
        // encoded, and any other value is written.
        if (out.shouldEncodeElementDefault(descriptor, 8) || !"legacy-zip".equals(object.packageFormat)) {
            out.encodeStringElement(descriptor, 8, object.packageFormat);
        }
        // The array follows elements 9 to 12 in order, so 9 + i is each element's index.
        String[] optional = {object.releaseId, object.wrappedReleaseKey, object.wrappingAlgorithm, object.signingKeyId};
        for (int i = 0; i < optional.length; i++) {
            if (out.shouldEncodeElementDefault(descriptor, 9 + i) || optional[i] != null) {
                out.encodeNullableSerializableElement(descriptor, 9 + i, s, optional[i]);
            }
        }
        out.endStructure(descriptor);
    }
}
