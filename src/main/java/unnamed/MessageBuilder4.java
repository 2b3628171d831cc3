/*
 * Builds NodeMessage protobuf-style messages. Scalar and nested fields are held here, each with a
 * bit in bitField0 that marks it as set. buildPartialMessage copies every field into a new message
 * and turns the builder bits into the message's presenceBits. mergeMessage goes the other way: it
 * appends the repeated list, overwrites scalars marked present, and merges nested messages field
 * by field. build, clone and mergeFrom all go through these two methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder4 extends MessageBuilderBase {
    /**
     * Bit 1 means items is a private mutable ArrayList this builder may append to. Bits 2 through
     * 8192 mark, in order, enabled, version, child, width, height, left, top, rank, fallback,
     * priority, cursor, total and limit as set.
     */
    public int bitField0;
    public NodeMessage child;
    public NodeMessage cursor;
    public boolean enabled;
    public NodeMessage fallback;
    public int height;
    public int left;
    public int limit;
    public List items;
    public int priority;
    public int rank;
    public int top;
    public int total;
    public int version;
    public int width;

    /**
     * A fresh builder starts with bitField0 at zero, the shared immutable empty list, and DEFAULT
     * for every nested message.
     */
    public static MessageBuilder4 create() {
        MessageBuilder4 builder = new MessageBuilder4();
        builder.items = Collections.EMPTY_LIST;
        NodeMessage defaultMessage = NodeMessage.DEFAULT;
        builder.child = defaultMessage;
        builder.fallback = defaultMessage;
        builder.cursor = defaultMessage;
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        NodeMessage partialMessage = buildPartialMessage();
        // build rejects a message that reports itself as not initialized; buildPartialMessage
        // alone skips this check.
        if (!partialMessage.isInitialized()) {
            throw new NoWhenBranchException();
        }
        return partialMessage;
    }

    @Override
    public final Object clone() {
        // The copy is made by merging a snapshot into an empty builder, so its list is shared
        // until one side appends, at which point mergeMessage copies it first.
        MessageBuilder4 messageBuilderCreate = create();
        messageBuilderCreate.mergeMessage(buildPartialMessage());
        return messageBuilderCreate;
    }

    @Override
    public final MessageBuilder mergeFrom(ProtoInputReader input, ProtoExtensionSet extensionRegistry) throws ProtoParseException {
        NodeMessage partial = null;
        NodeMessage parsed;
        try {
            try {
                NodeMessage.INSTANCE.getClass();
                parsed = new NodeMessage(input, extensionRegistry);
            } catch (ProtoParseException e) {
                // On a parse error the message read so far is taken from the exception and merged
                // before rethrowing, so fields read before the failure are kept.
                partial = (NodeMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (partial != null) {
                mergeMessage(partial);
            }
            throw th;
        }
        mergeMessage(parsed);
        return this;
    }

    @Override
    public final MessageBuilder mergeFromMessage(BaseMessage message) {
        mergeMessage((NodeMessage) message);
        return this;
    }

    public final NodeMessage buildPartialMessage() {
        NodeMessage message = new NodeMessage(this);
        int i = this.bitField0;
        int i2 = 1;
        if ((i & 1) == 1) {
            // Freezes the list that the message is about to share and clears ownership, so a later
            // append in mergeMessage copies it instead of changing the built message.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }
        message.items = this.items;
        // Message bits are the builder bits shifted down by one, because builder bit 1 tracks list
        // ownership. Example: bitField0 = 10 (enabled 2, child 8) gives presenceBits 1 | 4 = 5.
        if ((i & 2) != 2) {
            i2 = 0;
        }
        // Values are copied even when their bit is clear; they then hold the builder's defaults,
        // and presenceBits records that they are unset.
        message.enabled = this.enabled;
        if ((i & 4) == 4) {
            i2 |= 2;
        }
        message.version = this.version;
        if ((i & 8) == 8) {
            i2 |= 4;
        }
        message.child = this.child;
        if ((i & 16) == 16) {
            i2 |= 8;
        }
        message.width = this.width;
        if ((i & 32) == 32) {
            i2 |= 16;
        }
        message.height = this.height;
        if ((i & 64) == 64) {
            i2 |= 32;
        }
        message.left = this.left;
        if ((i & 128) == 128) {
            i2 |= 64;
        }
        message.top = this.top;
        if ((i & 256) == 256) {
            i2 |= 128;
        }
        message.rank = this.rank;
        if ((i & 512) == 512) {
            i2 |= 256;
        }
        message.fallback = this.fallback;
        if ((i & 1024) == 1024) {
            i2 |= 512;
        }
        message.priority = this.priority;
        if ((i & 2048) == 2048) {
            i2 |= 1024;
        }
        message.cursor = this.cursor;
        if ((i & 4096) == 4096) {
            i2 |= 2048;
        }
        message.total = this.total;
        if ((i & 8192) == 8192) {
            i2 |= 4096;
        }
        message.limit = this.limit;
        message.presenceBits = i2;
        return message;
    }

    public final MessageBuilder4 mergeMessage(NodeMessage other) {
        // Merging the shared DEFAULT instance would add nothing, so the identity check returns
        // early.
        if (other == NodeMessage.DEFAULT) {
            return this;
        }
        if (!other.items.isEmpty()) {
            // With an empty list the other list is adopted without copying and marked as not
            // owned. Otherwise, example: this holds [a] unowned, so it is copied once into a new
            // ArrayList, then [b, c] is appended to give [a, b, c].
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }
                this.items.addAll(other.items);
            }
        }
        // The other message's presence bits are one position lower than this builder's bits for
        // the same field, so presence bit 1 sets builder bit 2.
        int i = other.presenceBits;
        if ((i & 1) == 1) {
            boolean z = other.enabled;
            this.bitField0 |= 2;
            this.enabled = z;
        }
        if ((i & 2) == 2) {
            int version = other.version;
            this.bitField0 |= 4;
            this.version = version;
        }
        if ((i & 4) == 4) {
            NodeMessage child = other.child;
            // A nested field that is unset or still DEFAULT is simply replaced. Otherwise the two
            // nested messages are merged recursively through a builder seeded with the current
            // value.
            if ((this.bitField0 & 8) != 8 || this.child == NodeMessage.DEFAULT) {
                this.child = child;
            } else {
                MessageBuilder4 nested = NodeMessage.newBuilder(this.child);
                nested.mergeMessage(child);
                this.child = nested.buildPartialMessage();
            }
            this.bitField0 |= 8;
        }
        int i2 = other.presenceBits;
        if ((i2 & 8) == 8) {
            int width = other.width;
            this.bitField0 |= 16;
            this.width = width;
        }
        if ((i2 & 16) == 16) {
            int height = other.height;
            this.bitField0 |= 32;
            this.height = height;
        }
        if ((i2 & 32) == 32) {
            int left = other.left;
            this.bitField0 |= 64;
            this.left = left;
        }
        if ((i2 & 64) == 64) {
            int top = other.top;
            this.bitField0 |= 128;
            this.top = top;
        }
        if ((i2 & 128) == 128) {
            int rank = other.rank;
            this.bitField0 |= 256;
            this.rank = rank;
        }
        if ((i2 & 256) == 256) {
            NodeMessage fallback = other.fallback;
            if ((this.bitField0 & 512) != 512 || this.fallback == NodeMessage.DEFAULT) {
                this.fallback = fallback;
            } else {
                MessageBuilder4 nested2 = NodeMessage.newBuilder(this.fallback);
                nested2.mergeMessage(fallback);
                this.fallback = nested2.buildPartialMessage();
            }
            this.bitField0 |= 512;
        }
        int i3 = other.presenceBits;
        if ((i3 & 512) == 512) {
            int priority = other.priority;
            this.bitField0 |= 1024;
            this.priority = priority;
        }
        if ((i3 & 1024) == 1024) {
            NodeMessage cursor = other.cursor;
            if ((this.bitField0 & 2048) != 2048 || this.cursor == NodeMessage.DEFAULT) {
                this.cursor = cursor;
            } else {
                MessageBuilder4 nested3 = NodeMessage.newBuilder(this.cursor);
                nested3.mergeMessage(cursor);
                this.cursor = nested3.buildPartialMessage();
            }
            this.bitField0 |= 2048;
        }
        int i4 = other.presenceBits;
        if ((i4 & 2048) == 2048) {
            int total = other.total;
            this.bitField0 |= 4096;
            this.total = total;
        }
        if ((i4 & 4096) == 4096) {
            int limit = other.limit;
            this.bitField0 |= 8192;
            this.limit = limit;
        }
        // Extension fields and unknown fields from the other message are added after all known
        // fields.
        mergeExtras(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }
}
