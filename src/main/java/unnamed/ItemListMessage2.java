/*
 * Protocol-buffer lite message with one repeated field, number 1, of ItemMessage entries, plus any
 * unknown fields read from the wire. The parsing constructor fills the list and captures the
 * unknown bytes. isInitialized and getSerializedSize cache their answers in the memoized fields.
 * writeTo emits each item as field 1, followed by the raw unknown bytes. Builders start from an
 * empty list, and toBuilder copies this message in with mergeFrom.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage2 extends GeneratedMessageLite {
    public static final MessageParser PARSER = new MessageParser(10);
    public static final ItemListMessage2 defaultInstance = new ItemListMessage2();
    /**
     * -1 means not yet checked, 0 means some item is uninitialized, and 1 means all items are
     * initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first computes and stores the size.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;
    public List items;

    static {
        // The no-argument constructor leaves items unset, so the shared default instance gets the
        // empty list here.
        defaultInstance.items = Collections.EMPTY_LIST;
    }

    public ItemListMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        items = Collections.EMPTY_LIST;
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        boolean itemsMutable = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // A tag of 0 marks the end of input, and so does skipField returning false. Other
                // unrecognised fields are copied into the unknown-field stream.
                if (tag != 0) {
                    // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. The
                    // list is swapped from the shared empty list to an ArrayList when the first
                    // item arrives.
                    if (tag == 10) {
                        if (!itemsMutable) {
                            items = new ArrayList<>();
                            itemsMutable = true;
                        }
                        items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    if (input.skipField(tag, unknownFieldsCodedOutput)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // This runs even when parsing fails, so the partly filled message attached to the
            // exception still gets a read-only list and its unknown bytes.
            if (itemsMutable) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }

    public ItemListMessage2() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ItemListMessage2(final Builder builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!((ItemMessage) items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int itemsSize = 0;
        for (int i = 0; i < items.size(); i++) {
            itemsSize += CodedOutputStream.computeMessageSize(1, (SerializableMessage) items.get(i));
        }
        // The total is each item's field-1 encoding size plus the unknown bytes. It is stored so
        // that later calls and writeTo reuse it.
        return this.memoizedSerializedSize = unknownFields.size() + itemsSize;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        Builder builder = new Builder(0);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        Builder builder = new Builder(0);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Fills the size cache before anything is written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            codedOutputStream.writeMessage(1, (SerializableMessage) items.get(i));
        }
        codedOutputStream.writeRawBytes(unknownFields);
    }
}
