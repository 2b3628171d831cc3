/*
 * A protocol-buffer message holding a repeated list of ItemMessage (field 1) and an optional int
 * version (field 2). Bytes it does not recognise are kept in unknownFields. It can be parsed from
 * a CodedInputStream, checked, sized and written back. Size and initialization results are
 * memoized, with -1 meaning not yet computed. DEFAULT_INSTANCE is the shared empty message, and
 * DEFAULT_PARSER creates parsed instances.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite {
    public static final ItemListMessage DEFAULT_INSTANCE;
    public static final MessageParser DEFAULT_PARSER;
    public int bitField0;
    public List items;
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public int version;
    public final ByteString unknownFields;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance has no items, and version is -1 with its presence bit clear, so
        // version is neither counted nor written for it.
        defaultInstance.items = Collections.EMPTY_LIST;
        defaultInstance.version = -1;
        DEFAULT_PARSER = new MessageParser(25);
    }

    public ItemListMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString.j;
    }

    /**
     * Reads tags until tag 0 or an end signal. The item list stays the shared empty list until the
     * first item arrives.
     */
    public ItemListMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.items = Collections.EMPTY_LIST;
        this.version = -1;
        ByteStringOutput unknownOutput = new ByteStringOutput();
        CodedOutputStream unknownStream = CodedOutputStream.q(unknownOutput, 1);
        boolean done = false;
        int itemsMutable = 0;
        try {
            while (!done) {
                int fieldTag = input.n();
                if (fieldTag != 0) {
                    // Tag 10 is field 1 with length-delimited wire type (1<<3|2). The first such
                    // tag swaps in a fresh ArrayList, and each occurrence appends one item.
                    if (fieldTag == 10) {
                        if (itemsMutable != 1) {
                            this.items = new ArrayList();
                            itemsMutable = 1;
                        }
                        this.items.add(input.g(ItemMessage.PARSER, registry));
                    } else if (fieldTag == 16) {
                        this.bitField0 |= 1;
                        this.version = input.k();
                    } else if (!input.q(fieldTag, unknownStream)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.j = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.j = this;
            throw wrapped;
        } finally {
            // Runs even when parsing fails. The list is frozen only if this parse created it, and
            // unknownFields is always set from whatever the side stream collected.
            if (itemsMutable == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownStream.s();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownOutput.toByteString();
            }
        }
    }

    public static ItemListBuilder newBuilder(ItemListMessage message) {
        ItemListBuilder builder = ItemListBuilder.create();
        builder.mergeFrom(message);
        return builder;
    }

    /**
     * Memo values are 1 for initialized, 0 for not, and -1 for not yet checked. An empty list
     * counts as initialized, and the first uninitialized item caches false.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * The size is computed once and then cached. For example, with no items and no version bit,
     * the size is just the length of unknownFields.
     */
    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.f(1, (MessageLite) this.items.get(i));
        }
        // version adds to the size only when its presence bit is set, matching writeTo.
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.d(2, this.version);
        }
        int total = this.unknownFields.size() + size;
        this.memoizedSize = total;
        return total;
    }

    /**
     * d returns an empty builder, while e returns one pre-filled from this message through
     * mergeFrom.
     */
    @Override
    public final MessageBuilder d() {
        return ItemListBuilder.create();
    }

    @Override
    public final MessageBuilder e() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called first so the cached size is filled before the items are written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.x(1, (MessageLite) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            output.v(2, this.version);
        }
        // Unknown bytes are written last, after the known fields, so they survive a
        // parse-and-write round trip.
        output.A(this.unknownFields);
    }

    public final ItemListBuilder toBuilder() {
        return newBuilder(this);
    }

    public ItemListMessage(ItemListBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }
}
