/*
 * Builds ParsedMessage messages holding an int type and two lists, sharing lists copy-on-write.
 * Merging fills the builder from another message or a stream; buildPartial freezes the lists into
 * a message, and build also requires isInitialized. In bitField, bit 1 says type was set, while
 * bits 2 and 4 say list1 and list2 are private mutable copies that may be appended to.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends GeneratedMessageLite.ExtendableBuilder {
    public int type;
    public List list2;
    public int bitField;
    public List list1;

    public MessageBuilder() { super(); }

    @Override
    public ParsedMessage build() {
        ParsedMessage message = this.buildPartial();
        boolean initialized = message.isInitialized();
        // Only a message that passes its own isInitialized check is returned; any other message
        // causes a throw.
        if (initialized) return message;
        throw new NoWhenBranchException();
    }

    @Override
    public MessageBuilder clone() {
        // The clone starts from create and merges a frozen snapshot, so its copy bits are clear
        // and it shares lists with this builder until either side appends.
        MessageBuilder b = create();
        b.mergeFrom(this.buildPartial());
        return b;
    }

    @Override
    public MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        ParsedMessage unfinished = null;
        ParsedMessage parsed;
        try {
            try {
                parsed = new ParsedMessage(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure
                unfinished = (ParsedMessage) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable e) {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
            throw e;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public MessageBuilder mergeFrom(GeneratedMessageLite msg) {
        ParsedMessage message = (ParsedMessage) msg;
        // Overload resolution sends this call to mergeFrom(ParsedMessage) rather than back here,
        // since the argument's static type is ParsedMessage.
        this.mergeFrom(message);
        return this;
    }

    @Override
    public ParsedMessage getDefaultInstanceForType() {
        return ParsedMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // Every value parameter in list1 must be initialized, and so must the extensions.
        for (Object parameter : this.list1) {
            if (!((ProtoBuf.ValueParameter) parameter).isInitialized()) {
                return false;
            }
        }
        return extensionsAreInitialized();
    }

    public static MessageBuilder create() {
        MessageBuilder b = new MessageBuilder();
        // A fresh builder has type 6 and shares one immutable empty list for both lists, so the
        // first merge can adopt incoming lists without copying.
        b.type = 6;
        b.list2 = b.list1 = Collections.EMPTY_LIST;
        return b;
    }

    public ParsedMessage buildPartial() {
        ParsedMessage message = new ParsedMessage(this);
        int bitField = this.bitField;
        // Only the has-type bit is carried into the message: toSet is 1 when bit 1 is set and 0
        // otherwise.
        int toSet = 1;
        if ((bitField & toSet) != toSet) {
            toSet = 0;
        }
        message.type = this.type;
        if ((this.bitField & 2) == 2) {
            // Freezing the list and clearing bit 2 lets the message and the builder share it; a
            // later merge must copy it again before appending.
            this.list1 = Collections.unmodifiableList(this.list1);
            this.bitField &= -3;
        }
        message.list1 = this.list1;
        if ((this.bitField & 4) == 4) {
            this.list2 = Collections.unmodifiableList(this.list2);
            this.bitField &= -5;
        }
        message.list2 = this.list2;
        message.bitField = toSet;
        return message;
    }

    public void mergeFrom(ParsedMessage message) {
        if (message == ParsedMessage.DEFAULT_INSTANCE) return;
        if ((message.bitField & 1) == 1) {
            int type = message.type;
            this.bitField |= 1;
            this.type = type;
        }

        // Example: the builder's list1 is [b] and not yet copied, and the message's list1 is [a].
        // The list is copied to an ArrayList, bit 2 is set, and the result is [b, a]. If the
        // builder's list is empty, the message's list is adopted as is and bit 2 is cleared.
        if (!message.list1.isEmpty()) {
            if (!this.list1.isEmpty()) {
                if ((this.bitField & 2) != 2) {
                    this.list1 = new ArrayList(this.list1);
                    this.bitField |= 2;
                }

                this.list1.addAll(message.list1);
            } else {
                this.list1 = message.list1;
                this.bitField &= -3;
            }
        }

        if (!message.list2.isEmpty()) {
            if (!this.list2.isEmpty()) {
                if ((this.bitField & 4) != 4) {
                    this.list2 = new ArrayList(this.list2);
                    this.bitField |= 4;
                }

                this.list2.addAll(message.list2);
            } else {
                this.list2 = message.list2;
                this.bitField &= -5;
            }
        }

        mergeExtensionFields(message);
        // Unknown fields are concatenated, with this builder's fields first and the message's
        // after.
        setUnknownFields(getUnknownFields().concat(message.unknownFields));
    }
}
