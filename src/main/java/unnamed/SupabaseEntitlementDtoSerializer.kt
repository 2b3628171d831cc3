package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Reads and writes one user_entitlements row. Every field but expires_at_ms is required; the
 * seen mask handed to SupabaseEntitlementDto has bit n set for the n-th field read.
 */
object SupabaseEntitlementDtoSerializer : KSerializer<SupabaseEntitlementDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.example.data.repository.supabase.SupabaseEntitlementDto") {
            element("user_id", String.serializer().descriptor)
            element("qbank_id", String.serializer().descriptor)
            element("is_active", Boolean.serializer().descriptor)
            element("access_type", String.serializer().descriptor)
            element("granted_at_ms", Long.serializer().descriptor)
            element("expires_at_ms", Long.serializer().descriptor.nullable, isOptional = true)
            element("updated_at_ms", Long.serializer().descriptor)
        }

    /** The descriptor, for the missing-field report of SupabaseEntitlementDto. */
    fun descriptor(): SerialDescriptor = descriptor

    override fun deserialize(decoder: Decoder): SupabaseEntitlementDto =
        decoder.decodeStructure(descriptor) {
            var seen = 0
            var userId: String? = null
            var qbankId: String? = null
            var isActive = false
            var accessType: String? = null
            var grantedAtMs = 0L
            var expiresAtMs: Long? = null
            var updatedAtMs = 0L
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { userId = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { qbankId = decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { isActive = decodeBooleanElement(descriptor, 2); seen = seen or 4 }
                    3 -> { accessType = decodeStringElement(descriptor, 3); seen = seen or 8 }
                    4 -> { grantedAtMs = decodeLongElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { expiresAtMs = decodeNullableSerializableElement(descriptor, 5, Long.serializer().nullable); seen = seen or 0x20 }
                    6 -> { updatedAtMs = decodeLongElement(descriptor, 6); seen = seen or 0x40 }
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // The constructor reports any required field that was not seen.
            SupabaseEntitlementDto(seen, userId, qbankId, isActive, accessType, grantedAtMs, expiresAtMs, updatedAtMs)
        }

    override fun serialize(encoder: Encoder, value: SupabaseEntitlementDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.userId)
            encodeStringElement(descriptor, 1, value.qbankId)
            encodeBooleanElement(descriptor, 2, value.isActive)
            encodeStringElement(descriptor, 3, value.accessType)
            encodeLongElement(descriptor, 4, value.grantedAtMs)
            encodeNullableSerializableElement(descriptor, 5, Long.serializer(), value.expiresAtMs)
            encodeLongElement(descriptor, 6, value.updatedAtMs)
        }
    }
}
