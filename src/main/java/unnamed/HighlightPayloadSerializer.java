/*
 * Serializes and deserializes HighlightPayload with kotlinx.serialization through a descriptor of
 * 17 elements, indexed 0 to 16. childSerializers, deserialize and serialize all use that same
 * fixed order. Decoding loops over the element indices the decoder reports, reads each value into
 * a local and sets one bit per index in a mask, then hands the mask and all values to the
 * HighlightPayload constructor. Encoding always writes the eight required elements, and writes
 * each of the nine optional ones only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.material3.Typography;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HighlightPayloadSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The descriptor below is built with a reference to it, and Java's
     * textual static order assigns this field before the static block runs.
     */
    public static final HighlightPayloadSerializer INSTANCE = new HighlightPayloadSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Serial name plus an element count of 17. The addElement calls must stay in this order,
        // since position defines each element's index.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.data.repository.supabase.HighlightPayload", INSTANCE, 17);
        // The second argument marks the element as optional. It is true here and for indices 2, 3,
        // 4, 8, 9, 10, 11 and 16, and false for the eight required elements such as context and
        // color.
        generated.addElement("highlightGroupId", true);
        generated.addElement("context", false);
        generated.addElement("blockType", true);
        generated.addElement("blockOrderHint", true);
        generated.addElement("blockIdentityHint", true);
        generated.addElement("selectedText", false);
        generated.addElement("prefixText", false);
        generated.addElement("suffixText", false);
        generated.addElement("startOffset", true);
        generated.addElement("endOffset", true);
        generated.addElement("contentVersion", true);
        generated.addElement("contentFingerprint", true);
        generated.addElement("color", false);
        generated.addElement("createdAt", false);
        generated.addElement("updatedAt", false);
        generated.addElement("isDeleted", false);
        generated.addElement("deletedAt", true);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // Entries follow descriptor index order. Every optional element gets a nullable
        // serializer, and every required one gets a plain String, Long or Boolean serializer; for
        // example, index 13, createdAt, uses LongSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(s), s, BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(s), s, s, s, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), s, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        // The reader wraps the composite decoder opened for this descriptor, and every read passes
        // the same descriptor with its element index.
        CompositeReader s = new CompositeReader(decoder.beginStructure(descriptor));
        // The loop runs until the decoder reports index -1, so elements may arrive in any order
        // and absent ones keep the initial values set below.
        boolean complete = true;
        // Despite its name, this is a bitmask. Reading index i sets bit 1 << i, so receiving only
        // context and color gives 0x2 | 0x1000 = 0x1002.
        int fieldCount = 0;
        String highlightGroupId = null;
        String context = null;
        String blockType = null;
        Integer blockOrderHint = null;
        String blockIdentityHint = null;
        String selectedText = null;
        String prefixText = null;
        String suffixText = null;
        Integer startOffset = null;
        Integer endOffset = null;
        String contentVersion = null;
        String contentFingerprint = null;
        String color = null;
        // Required primitives start at 0 and false, since they have no null to mark absence.
        long createdAt = 0;
        long updatedAt = 0;
        boolean isDeleted = false;
        Long deletedAt = null;
        while (complete) {
            int index = s.nextIndex(descriptor);
            switch (index) {
                case -1:
                    complete = false;
                    break;
                case 0:
                    // Nullable elements pass their current local as the previous value to
                    // readNullable; required ones use typed readers that take no such argument.
                    highlightGroupId = (String) s.readNullable(descriptor, 0, StringSerializer.INSTANCE, highlightGroupId);
                    fieldCount |= 0x1;
                    break;
                case 1:
                    context = s.readString(descriptor, 1);
                    fieldCount |= 0x2;
                    break;
                case 2:
                    blockType = (String) s.readNullable(descriptor, 2, StringSerializer.INSTANCE, blockType);
                    fieldCount |= 0x4;
                    break;
                case 3:
                    blockOrderHint = (Integer) s.readNullable(descriptor, 3, IntSerializer.INSTANCE, blockOrderHint);
                    fieldCount |= 0x8;
                    break;
                case 4:
                    blockIdentityHint = (String) s.readNullable(descriptor, 4, StringSerializer.INSTANCE, blockIdentityHint);
                    fieldCount |= 0x10;
                    break;
                case 5:
                    selectedText = s.readString(descriptor, 5);
                    fieldCount |= 0x20;
                    break;
                case 6:
                    prefixText = s.readString(descriptor, 6);
                    fieldCount |= 0x40;
                    break;
                case 7:
                    suffixText = s.readString(descriptor, 7);
                    fieldCount |= 0x80;
                    break;
                case 8:
                    startOffset = (Integer) s.readNullable(descriptor, 8, IntSerializer.INSTANCE, startOffset);
                    fieldCount |= 0x100;
                    break;
                case 9:
                    endOffset = (Integer) s.readNullable(descriptor, 9, IntSerializer.INSTANCE, endOffset);
                    fieldCount |= 0x200;
                    break;
                case 10:
                    contentVersion = (String) s.readNullable(descriptor, 10, StringSerializer.INSTANCE, contentVersion);
                    fieldCount |= 0x400;
                    break;
                case 11:
                    contentFingerprint = (String) s.readNullable(descriptor, 11, StringSerializer.INSTANCE, contentFingerprint);
                    fieldCount |= 0x800;
                    break;
                case 12:
                    color = s.readString(descriptor, 12);
                    fieldCount |= 0x1000;
                    break;
                case 13:
                    createdAt = s.readLong(descriptor, 13);
                    fieldCount |= 0x2000;
                    break;
                case 14:
                    updatedAt = s.readLong(descriptor, 14);
                    fieldCount |= 0x4000;
                    break;
                case 15:
                    isDeleted = s.readBoolean(descriptor, 15);
                    fieldCount |= 0x8000;
                    break;
                case 16:
                    deletedAt = (Long) s.readNullable(descriptor, 16, LongSerializer.INSTANCE, deletedAt);
                    fieldCount |= 0x10000;
                    break;
                // Any index outside 0 to 16, other than -1, aborts decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        s.end(descriptor);
        // The mask is passed first, followed by the 17 values in index order. A required element
        // absent from the input reaches the constructor with its bit clear and its initial local
        // value, such as createdAt 0.
        return new HighlightPayload(fieldCount, highlightGroupId, context, blockType, blockOrderHint, blockIdentityHint, selectedText, prefixText, suffixText, startOffset, endOffset, contentVersion, contentFingerprint, color, createdAt, updatedAt, isDeleted, deletedAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HighlightPayload object = (HighlightPayload) value;
        // Rejects a null value with a NullPointerException before anything is written.
        object.getClass();
        SerialDescriptor descriptor = this.descriptor;
        // The writer wraps the composite encoder opened for this descriptor; writes go in index
        // order from 0 to 16.
        CompositeWriter s = new CompositeWriter(encoder.beginStructure(descriptor));

        // необязательные поля пишутся, если они не null или требуется запись значений по умолчанию
        if (s.shouldWriteDefaults(descriptor) || object.highlightGroupId != null) {
            s.writeNullable(descriptor, 0, StringSerializer.INSTANCE, object.highlightGroupId);
        }
        // Required elements are written unconditionally, in the same index order as the
        // descriptor.
        s.writeString(descriptor, 1, object.context);
        if (s.shouldWriteDefaults(descriptor) || object.blockType != null) {
            s.writeNullable(descriptor, 2, StringSerializer.INSTANCE, object.blockType);
        }
        if (s.shouldWriteDefaults(descriptor) || object.blockOrderHint != null) {
            s.writeNullable(descriptor, 3, IntSerializer.INSTANCE, object.blockOrderHint);
        }
        if (s.shouldWriteDefaults(descriptor) || object.blockIdentityHint != null) {
            s.writeNullable(descriptor, 4, StringSerializer.INSTANCE, object.blockIdentityHint);
        }
        s.writeString(descriptor, 5, object.selectedText);
        s.writeString(descriptor, 6, object.prefixText);
        s.writeString(descriptor, 7, object.suffixText);
        if (s.shouldWriteDefaults(descriptor) || object.startOffset != null) {
            s.writeNullable(descriptor, 8, IntSerializer.INSTANCE, object.startOffset);
        }
        if (s.shouldWriteDefaults(descriptor) || object.endOffset != null) {
            s.writeNullable(descriptor, 9, IntSerializer.INSTANCE, object.endOffset);
        }
        if (s.shouldWriteDefaults(descriptor) || object.contentVersion != null) {
            s.writeNullable(descriptor, 10, StringSerializer.INSTANCE, object.contentVersion);
        }
        if (s.shouldWriteDefaults(descriptor) || object.contentFingerprint != null) {
            s.writeNullable(descriptor, 11, StringSerializer.INSTANCE, object.contentFingerprint);
        }
        s.writeString(descriptor, 12, object.color);
        s.writeLong(descriptor, 13, object.createdAt);
        s.writeLong(descriptor, 14, object.updatedAt);
        s.writeBoolean(descriptor, 15, object.isDeleted);
        // With defaults off, a null deletedAt is left out entirely, so this serializer's decoder
        // sees index 16 absent and keeps its null initial value.
        if (s.shouldWriteDefaults(descriptor) || object.deletedAt != null) {
            s.writeNullable(descriptor, 16, LongSerializer.INSTANCE, object.deletedAt);
        }
        // end closes the structure opened by beginStructure and must follow the last element
        // write.
        s.end(descriptor);
    }
}
