/*
 * Converts between a qbank version row and the Java QbankVersionDto by hand, using a class
 * descriptor with twelve elements named after the row's columns. deserialize reads whatever
 * elements the format yields, in any order, and keeps defaults for the rest. It records each
 * element read as one bit of a mask, which it passes to the DTO constructor. serialize writes all
 * twelve elements in descriptor order. Each side addresses elements only by number, so the
 * descriptor order, the when branches, the mask bits and the encode calls must stay in step.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of the Java QbankVersionDto (a qbank version row of the catalogue), with the
 * row's column names. qbank_id, version and name are required; the DTO's constructor takes the
 * mask of the fields read (bit i for element i) and rejects a row without them.
 */
object QbankVersionDtoSerializer : KSerializer<QbankVersionDto> {
    /**
     * The catalog_path descriptor and its decode call share this one instance, so both see the
     * same nullable list of strings. serialize passes a non-null list serializer instead, because
     * its encode call handles a null value itself.
     */
    private val catalogPathSerializer = ListSerializer(String.serializer()).nullable

    /**
     * Element order fixes the indices: id is 0 and updated_at is 11. The when branches below and
     * the mask bits use the same numbers. Only the three elements not marked optional are required
     * by the descriptor.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("QBankVersionDto") {
        element("id", Long.serializer().nullable.descriptor, isOptional = true)
        element("qbank_id", String.serializer().descriptor)
        element("version", Int.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("object_key", String.serializer().nullable.descriptor, isOptional = true)
        element("catalog_path", catalogPathSerializer.descriptor, isOptional = true)
        element("size_bytes", Long.serializer().descriptor, isOptional = true)
        element("question_count", Int.serializer().descriptor, isOptional = true)
        element("is_active", Boolean.serializer().descriptor, isOptional = true)
        element("created_at", String.serializer().nullable.descriptor, isOptional = true)
        element("expires_at", String.serializer().nullable.descriptor, isOptional = true)
        element("updated_at", String.serializer().nullable.descriptor, isOptional = true)
    }

    /** The descriptor, under the name the Java DTO reads it by. */
    fun descriptor(): SerialDescriptor = descriptor

    override fun deserialize(decoder: Decoder): QbankVersionDto = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read. For example, an input holding only qbank_id,
        // version and name ends with a mask of 2 + 4 + 8 = 14.
        var mask = 0
        var versionId: Long? = null
        var qbankId: String? = null
        // These are the values kept when an element is absent: version 0, size 0, question count 0
        // and active true. The mask is what lets the constructor tell an absent version from one
        // read as 0.
        var version = 0
        var name: String? = null
        var objectKey: String? = null
        var catalogPath: List<String>? = null
        var sizeBytes = 0L
        var questionCount = 0
        var isActive = true
        var createdAt: String? = null
        var expiresAt: String? = null
        var updatedAt: String? = null
        while (true) {
            // A format may yield elements in any order and may skip absent ones. DECODE_DONE ends
            // the loop once the structure has no more elements.
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            when (index) {
                // Nullable elements are decoded with the value read so far as their previous
                // value. An explicit null in the input stores null and still sets the element's
                // bit.
                0 -> versionId = decodeNullableSerializableElement(descriptor, 0, Long.serializer().nullable, versionId)
                1 -> qbankId = decodeStringElement(descriptor, 1)
                2 -> version = decodeIntElement(descriptor, 2)
                3 -> name = decodeStringElement(descriptor, 3)
                4 -> objectKey = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, objectKey)
                5 -> catalogPath = decodeNullableSerializableElement(descriptor, 5, catalogPathSerializer, catalogPath)
                6 -> sizeBytes = decodeLongElement(descriptor, 6)
                7 -> questionCount = decodeIntElement(descriptor, 7)
                8 -> isActive = decodeBooleanElement(descriptor, 8)
                9 -> createdAt = decodeNullableSerializableElement(descriptor, 9, String.serializer().nullable, createdAt)
                10 -> expiresAt = decodeNullableSerializableElement(descriptor, 10, String.serializer().nullable, expiresAt)
                11 -> updatedAt = decodeNullableSerializableElement(descriptor, 11, String.serializer().nullable, updatedAt)
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
            // This runs only after a successful read, so an unknown index throws before any bit is
            // set. An element that appears twice sets the same bit again and keeps the value from
            // its later read.
            mask = mask or (1 shl index)
        }
        // The mask is passed first. The required fields reach the constructor as they stand, null
        // or 0 if absent, and the constructor decides from the mask.
        QbankVersionDto(
            mask, versionId, qbankId, version, name, objectKey, catalogPath, sizeBytes, questionCount, isActive,
            createdAt, expiresAt, updatedAt,
        )
    }

    /**
     * Every element is written in index order. Null values go through the nullable encode calls,
     * and the format decides how a null appears in the output.
     */
    override fun serialize(encoder: Encoder, value: QbankVersionDto) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.versionId)
        encodeStringElement(descriptor, 1, value.qbankId)
        encodeIntElement(descriptor, 2, value.version)
        encodeStringElement(descriptor, 3, value.name)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.objectKey)
        @Suppress("UNCHECKED_CAST")
        encodeNullableSerializableElement(descriptor, 5, ListSerializer(String.serializer()), value.catalogPath as List<String>?)
        encodeLongElement(descriptor, 6, value.sizeBytes)
        encodeIntElement(descriptor, 7, value.questionCount)
        encodeBooleanElement(descriptor, 8, value.isActive)
        encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.createdAt)
        encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.expiresAt)
        encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.updatedAt)
    }
}
