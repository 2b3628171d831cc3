package unnamed;

/**
 * Builder for a message with one optional int field whose presence is tracked in bit 0 of
 * bitField.
 */
public final class ProtoBuilder
extends MessageBuilderBase {
    public int bitField;
    public int value;

    public MessageLite build() {
        int n = 0;
        ProtoBuilder source = this;
        ProtoMessage message = new ProtoMessage(source);
        // The presence bit is copied into flag so isInitialized and later merges can tell a set
        // zero from an unset value.
        if ((source.bitField & 1) == 1) {
            n = 1;
        }
        message.value = source.value;
        message.flag = n;
        if (!message.isInitialized()) {
            // Thrown only when the built message reports it is not initialized.
            throw new NoWhenBranchException();
        }
        return message;
    }

    public Object clone() {
        int n = 0;
        ProtoBuilder source = this;
        ProtoBuilder builder = new ProtoBuilder();
        // Clone goes through a built message and a merge, so the copy gets the value and presence
        // bit that a merge would give.
        ProtoMessage message = new ProtoMessage(source);
        if ((source.bitField & 1) == 1) {
            n = 1;
        }
        message.value = source.value;
        message.flag = n;
        builder.mergeFromProto(message);
        return builder;
    }

    public MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
        ProtoMessage protoMessage = null;
        try {
            try {
                protoMessage = new ProtoMessage(input, extensionRegistry);
            } catch (InvalidProtocolException e) {
                // On a parse error, the partly read message is still merged before the exception
                // is rethrown.
                protoMessage = (ProtoMessage)e.unfinishedMessage;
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

    public MessageBuilder mergeFromBuilder(GeneratedMessageLite builderForValue) {
        this.mergeFromProto((ProtoMessage)builderForValue);
        return this;
    }

    public void mergeFromProto(ProtoMessage other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Value is overwritten only when the source has it set; an unset source keeps this
        // builder's value.
        if ((other.flag & 1) == 1) {
            int n = other.value;
            this.bitField |= 1;
            this.value = n;
        }
        this.mergeExtensionFields(other);
        // Unknown fields are appended, not replaced, so repeated merges keep all of them.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
