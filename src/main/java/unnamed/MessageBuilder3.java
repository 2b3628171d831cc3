/*
 * Builds Message3 values in protobuf-lite style. bitField bits 1, 2, 4 and 8 mark value, offset,
 * flag and visibility as present, and bits 16 and 32 mark items and extras as builder-owned
 * mutable copies. Lists are shared with merged messages until an add is needed, then copied.
 * buildPartial freezes them, so later merges cannot change a built message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MessageBuilder3 extends LiteMessageBuilder {
    public int bitField;
    public boolean flag;
    public List items;
    public int offset;
    public VisibilityKind visibility;
    public int value;
    public List extras;

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's lists, so the clone starts out sharing them and
        // copies them on its first add.
        MessageBuilder3 create = create();
        create.mergeFromMessage(buildPartial());
        return create;
    }

    @Override // unnamed.LiteMessageBuilder
    public final MessageBuilderBase mergeFromBuilder(LiteMessage liteMessage) {
        mergeFromMessage((Message3) liteMessage);
        return this;
    }

    public static MessageBuilder3 create() {
        MessageBuilder3 messageBuilder3 = new MessageBuilder3();
        messageBuilder3.visibility = VisibilityKind.INV;
        messageBuilder3.items = Collections.emptyList();
        messageBuilder3.extras = Collections.emptyList();
        return messageBuilder3;
    }

    @Override // unnamed.LiteMessageBuilder
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        Message3 partial = null;
        Message3 parsed;
        try {
            // If parsing fails, the partly parsed message carried by the exception is merged in
            // the finally block before the exception propagates, so fields read before the error
            // are kept.
            parsed = new Message3(input, registry);
        } catch (InvalidMessageException e) {
            partial = (Message3) e.unfinishedMessage;
            throw e;
        } finally {
            if (partial != null) {
                mergeFromMessage(partial);
            }
        }
        mergeFromMessage(parsed);
        return this;
    }

    @Override // unnamed.MessageBuilderBase
    public final MessageBase build() {
        Message3 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Only a message that reports itself initialized is returned; otherwise
        // NoWhenBranchException is thrown.
        throw new NoWhenBranchException();
    }

    public final Message3 buildPartial() {
        Message3 message = new Message3(this);
        int i = this.bitField;
        // Copies presence bits 1, 2, 4 and 8 to the message. For bitField 5, value and flag are
        // present, so i2 starts at 1 and gains 4, and the message gets bitField 5; offset and
        // visibility are still copied but marked absent.
        int i2 = (i & 1) != 1 ? 0 : 1;
        message.value = this.value;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        message.offset = this.offset;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        message.flag = this.flag;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        message.visibility = this.visibility;
        if ((i & 16) == 16) {
            // Wrapping the list and clearing bit 16 hands it to the message read-only; the next
            // merge that adds items copies it first.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -17;
        }
        message.items = this.items;
        if ((this.bitField & 32) == 32) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -33;
        }
        message.extras = this.extras;
        message.bitField = i2;
        return message;
    }

    public final void mergeFromMessage(Message3 message) {
        // Merging the default instance is a no-op.
        if (message != Message3.defaultInstance) {
            int i = message.bitField;
            if ((i & 1) == 1) {
                int i2 = message.value;
                this.bitField |= 1;
                this.value = i2;
            }
            if ((i & 2) == 2) {
                int i3 = message.offset;
                this.bitField |= 2;
                this.offset = i3;
            }
            if ((i & 4) == 4) {
                boolean z = message.flag;
                this.bitField |= 4;
                this.flag = z;
            }
            if ((i & 8) == 8) {
                VisibilityKind kind = message.visibility;
                Objects.requireNonNull(kind);
                this.bitField |= 8;
                this.visibility = kind;
            }
            // An empty builder list simply adopts the incoming list and marks it shared; a
            // non-empty one is copied into an owned ArrayList once, then appended to.
            if (!message.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = message.items;
                    this.bitField &= -17;
                } else {
                    if ((this.bitField & 16) != 16) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 16;
                    }
                    this.items.addAll(message.items);
                }
            }
            if (!message.extras.isEmpty()) {
                if (this.extras.isEmpty()) {
                    this.extras = message.extras;
                    this.bitField &= -33;
                } else {
                    if ((this.bitField & 32) != 32) {
                        this.extras = new ArrayList(this.extras);
                        this.bitField |= 32;
                    }
                    this.extras.addAll(message.extras);
                }
            }
            mergeFields(message);
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }
    }
}
