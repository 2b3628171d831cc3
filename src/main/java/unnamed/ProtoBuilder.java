/*
 * Builder for ProtoMessage, a protobuf-lite message with one optional int field plus extensions.
 * Bit 0 of bitField records whether value has been set. build, buildPartial and clone copy value
 * and turn that bit into the message's flag. mergeFromProto copies value back only when the other
 * message's flag bit is set, and stream parsing goes through ProtoMessage's parsing constructor
 * before merging.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public final class ProtoBuilder
extends GeneratedMessageLite.ExtendableBuilder {
    public int bitField;
    public int value;

    public MessageLite build() {
        int n = 0;
        ProtoBuilder source = this;
        ProtoMessage message = new ProtoMessage(source);
        if ((source.bitField & 1) == 1) {
            n = 1;
        }
        message.value = source.value;
        message.flag = n;
        if (!message.isInitialized()) {
            // This check is the only difference from buildPartial: a message that is not
            // initialized throws instead of being returned.
            throw new NoWhenBranchException();
        }
        return message;
    }

    public ProtoBuilder clone() {
        int n = 0;
        ProtoBuilder source = this;
        ProtoBuilder builder = new ProtoBuilder();
        // The copy is made by building a message from this builder and merging it into an empty
        // builder, so the presence bit carries over through flag.
        ProtoMessage message = new ProtoMessage(source);
        if ((source.bitField & 1) == 1) {
            n = 1;
        }
        message.value = source.value;
        message.flag = n;
        builder.mergeFromProto(message);
        return builder;
    }

    public ProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        ProtoMessage protoMessage = null;
        try {
            try {
                protoMessage = new ProtoMessage(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                protoMessage = (ProtoMessage)e.getUnfinishedMessage();
                throw e;
            }
        }
        finally {
            if (protoMessage != null) {
                this.mergeFromProto(protoMessage);
            }
        }
        return this;
    }

    public ProtoBuilder mergeFrom(GeneratedMessageLite builderForValue) {
        // The cast means a message of any other type throws ClassCastException.
        this.mergeFromProto((ProtoMessage)builderForValue);
        return this;
    }

    public ProtoMessage buildPartial() {
        ProtoMessage message = new ProtoMessage(this);
        message.value = this.value;
        message.flag = (this.bitField & 1) == 1 ? 1 : 0;
        return message;
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        return extensionsAreInitialized();
    }

    public void mergeFromProto(ProtoMessage other) {
        // Compared by identity, so merging the shared default is a no-op, but an equal yet
        // distinct empty message still goes through the merge.
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        // An unset value in other leaves this builder unchanged; a set one overwrites it, so
        // builder value 5 merged with a message whose flag is 1 and value is 7 ends with value 7
        // and bit 0 set.
        if ((other.flag & 1) == 1) {
            int n = other.value;
            this.bitField |= 1;
            this.value = n;
        }
        this.mergeExtensionFields(other);
        // Unknown fields accumulate, with other's fields appended after the builder's existing
        // ones.
        this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
    }
}
