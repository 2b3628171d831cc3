/*
 * Converts the backend's register-device-session answer between JSON and RegisterDeviceResponse by
 * hand, element by element in the descriptor's order. Decoding starts every field at a default
 * (false, null or 0), overwrites a field as its element arrives and sets that element's bit in the
 * seen mask, then builds the response once the decoder reports it is done. Encoding writes all
 * seven elements from the response, whatever the mask says.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Reads and writes the register-device-session answer. Every field is optional; the bits of the
 * seen mask tell RegisterDeviceResponse which were present: 1 ok, 2 code, 4 session_id,
 * 8 server_time_ms, 0x10 lease_expires_at_ms, 0x20 ban_until_ms, 0x40 ban_reason.
 */
object RegisterDeviceResponseSerializer : KSerializer<RegisterDeviceResponse> {
    /**
     * Element positions 0 to 6 here are the indexes that deserialize matches on and serialize
     * writes to; reordering or inserting an element shifts them and breaks both.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.example.data.repository.supabase.RegisterDeviceResponse") {
            element("ok", Boolean.serializer().descriptor, isOptional = true)
            element("code", String.serializer().descriptor, isOptional = true)
            // session_id and ban_reason may arrive as an explicit null; that still sets the
            // element's bit, so only the seen mask tells a sent null from an absent field.
            element("session_id", String.serializer().descriptor.nullable, isOptional = true)
            element("server_time_ms", Long.serializer().descriptor, isOptional = true)
            element("lease_expires_at_ms", Long.serializer().descriptor, isOptional = true)
            element("ban_until_ms", Long.serializer().descriptor, isOptional = true)
            element("ban_reason", String.serializer().descriptor.nullable, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): RegisterDeviceResponse =
        decoder.decodeStructure(descriptor) {
            var seen = 0
            var ok = false
            var code: String? = null
            var sessionId: String? = null
            var serverTimeMs = 0L
            var leaseExpiresAtMs = 0L
            var banUntilMs = 0L
            var banReason: String? = null
            while (true) {
                // Elements come in whatever order the input has, and the loop ends on DECODE_DONE.
                // Example: {"ok":true,"session_id":null} sets ok to true, leaves sessionId null
                // and gives seen = 1 or 4 = 5.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { ok = decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                    1 -> { code = decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { sessionId = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable); seen = seen or 4 }
                    3 -> { serverTimeMs = decodeLongElement(descriptor, 3); seen = seen or 8 }
                    4 -> { leaseExpiresAtMs = decodeLongElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { banUntilMs = decodeLongElement(descriptor, 5); seen = seen or 0x20 }
                    6 -> { banReason = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable); seen = seen or 0x40 }
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // The constructor takes its arguments in its own order, not the descriptor's, with the
            // mask last; a swapped pair of same-typed arguments here would still compile.
            RegisterDeviceResponse(serverTimeMs, code, leaseExpiresAtMs, sessionId, ok, banUntilMs, banReason, seen)
        }

    override fun serialize(encoder: Encoder, value: RegisterDeviceResponse) {
        encoder.encodeStructure(descriptor) {
            // Fields are written even when the seen mask says they were absent, so a
            // decoded-then-encoded response carries defaults such as ok false and times of 0.
            encodeBooleanElement(descriptor, 0, value.ok)
            encodeStringElement(descriptor, 1, value.code)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.sessionId)
            encodeLongElement(descriptor, 3, value.serverTimeMs)
            encodeLongElement(descriptor, 4, value.leaseExpiresAtMs)
            encodeLongElement(descriptor, 5, value.banUntilMs)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.banReason)
        }
    }
}
