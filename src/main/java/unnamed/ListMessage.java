/*
 * Parses, sizes and serializes a protocol-buffer message whose only known field is a repeated list
 * of ListItem messages under field number 1, and keeps every other field as raw unknown bytes. The
 * stream constructor fills items and unknownFields. getSerializedSize adds the items' encoded
 * sizes to the unknown bytes and caches the total. writeTo emits the same items and then replays
 * the unknown bytes unchanged. Builders start with an empty items list, and toBuilder and
 * toMessageBuilder then merge this message into theirs.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends GeneratedMessageLite {
    public static final MessageParser PARSER = new MessageParser(28);
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; after the first getSerializedSize call the cached total is
     * returned without walking items again.
     */
    public int memoizedSize = -1;
    public final ByteString unknownFields;
    public List items;

    static {
        // The no-argument constructor leaves items null, so the shared default instance needs an
        // empty list here or getSerializedSize and writeTo would fail on it.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public ListMessage(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            // Starts with the shared empty list; a real ArrayList is allocated only when the first
            // item arrives, so a message with no items allocates none.
            this.items = Collections.EMPTY_LIST;
            ByteStringOutput unknownOutput = new ByteStringOutput();
            CodedOutputStream unknownStream = CodedOutputStream.newInstance(unknownOutput, 1);
            boolean done = false;
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        // Tag 0 means the input is exhausted. Tag 10 is field 1 with the
                        // length-delimited wire type, the same field writeTo uses for items.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                if (!itemsMutable) {
                                    this.items = new ArrayList<>();
                                    itemsMutable = true;
                                }
                                this.items.add(input.readMessage(ListItem.PARSER, registry));
                                continue;
                            }
                            // Any other field is copied into unknownStream so it survives a round
                            // trip; if skipField returns false, parsing stops just as it does for
                            // tag 0.
                            if (input.skipField(tag, unknownStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (ProtocolParseException e) {
                        // Attaching this partly filled message lets the caller see what was read
                        // before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so that callers always get one exception
                        // type carrying the unfinished message.
                        ProtocolParseException wrapped = new ProtocolParseException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Even on failure, items is sealed and the final unknownFields is assigned
                    // before rethrowing, so the unfinished message attached above is complete
                    // enough to inspect.
                    if (itemsMutable) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        unknownStream.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownOutput.toByteString();
                    }
                    throw th;
                }
            }
            // On success the same sealing runs; the flush has to come before toByteString or bytes
            // still buffered in unknownStream would be lost.
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownStream.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownOutput.toByteString();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever escaped, checked or not, without wrapping, even though
            // this constructor declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        // No field is checked, so the answer is always true; it is still cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.items.size(); index++) {
            // Each item costs a tag, a length prefix and its own bytes. For example, items of 3
            // and 5 bytes with no unknown fields give 1+1+3 + 1+1+5 = 12.
            total += CodedOutputStream.computeMessageSize(1, (MessageBase) this.items.get(index));
        }
        return this.memoizedSize = this.unknownFields.size() + total;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        ListMessageBuilder builder = new ListMessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ListMessageBuilder builder = new ListMessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called for its side effect, so that sizes are computed and cached before any bytes are
        // written.
        getSerializedSize();
        for (int index = 0; index < this.items.size(); index++) {
            output.writeMessage(1, (MessageBase) this.items.get(index));
        }
        output.writeRawBytes(this.unknownFields);
    }

    public final ListMessageBuilder toMessageBuilder() {
        ListMessageBuilder builder = new ListMessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    public ListMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ListMessage(ListMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
