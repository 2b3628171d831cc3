/*
 * Holds a protocol-buffer message with an int field, a repeated ValueParameter message field and a
 * repeated int field, plus extensions and any unrecognised bytes. PARSER builds one by calling the
 * parsing constructor. That constructor reads tags until the input ends, then makes the lists and
 * extensions read-only in its finally block, so a half-read message attached to an exception is
 * frozen as well. isInitialized and getSerializedSize each compute their answer once and cache it.
 * writeTo relies on getSerializedSize having run first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

/**
 * The message that MessageBuilder builds: type (field 1, default 6), list1 of value parameters
 * (field 2) and list2 of ints (field 31, plain or packed), plus extensions. bitField bit 1 marks
 * that type was set.
 */
public final class ParsedMessage extends GeneratedMessageLite.ExtendableMessage<ParsedMessage> {
    /**
     * Built by the private constructor, whose list fields stay null until the static block below
     * fills them in.
     */
    public static final ParsedMessage DEFAULT_INSTANCE = new ParsedMessage();
    public static final Parser<ParsedMessage> PARSER = new AbstractParserImpl();
    /**
     * Raw bytes of every field the parser did not recognise; writeTo appends them unchanged, so
     * they survive a parse and write round trip.
     */
    public final ByteString unknownFields;
    public int bitField;
    public int type;
    public List list1;
    public List list2;
    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set, the value is returned on every later call without
     * recounting.
     */
    public int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.type = 6;
        DEFAULT_INSTANCE.list1 = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.list2 = Collections.EMPTY_LIST;
    }

    private ParsedMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ParsedMessage(MessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Each tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a varint
     * (1<<3|0), 18 is field 2 length-delimited (2<<3|2), 248 is field 31 as a varint (31<<3|0) and
     * 250 is field 31 packed (31<<3|2).
     */
    public ParsedMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this.type = 6;
        this.list1 = Collections.EMPTY_LIST;
        this.list2 = Collections.EMPTY_LIST;
        // Bits 2 and 4 record that list1 and list2 are private mutable lists.
        int mutable = 0;
        ByteString.Output unknownOutput = ByteString.newOutput();
        // Bytes of unrecognised fields are copied here while parsing and turned into unknownFields
        // in the finally block.
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                // readTag gives 0 at the end of the input, which case 0 turns into the end of the
                // loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 1;
                        this.type = input.readInt32();
                        break;
                    case 18:
                        // A new ArrayList is made only for the first element, because the starting
                        // EMPTY_LIST cannot be added to.
                        if ((mutable & 2) != 2) {
                            this.list1 = new ArrayList();
                            mutable |= 2;
                        }
                        // The registry is passed on so that extensions inside each nested
                        // parameter are parsed as well.
                        this.list1.add(input.readMessage(ProtoBuf.ValueParameter.PARSER, registry));
                        break;
                    case 248:
                        if ((mutable & 4) != 4) {
                            this.list2 = new ArrayList();
                            mutable |= 4;
                        }
                        this.list2.add(input.readInt32());
                        break;
                    case 250: {
                        // The packed form: a length, then ints until the length is used up.
                        int limit = input.pushLimit(input.readRawVarint32());
                        // A packed run of length 0 creates no list, so list2 stays the shared
                        // empty list.
                        if ((mutable & 4) != 4 && input.getBytesUntilLimit() > 0) {
                            this.list2 = new ArrayList();
                            mutable |= 4;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.list2.add(input.readInt32());
                        }
                        // popLimit restores the limit that pushLimit returned, so reading
                        // continues past the packed run.
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        // A false result from the inherited field handler ends the loop in the
                        // same way as tag 0.
                        if (!parseUnknownField(input, unknownFieldsOutput, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception; the finally block has already
            // made its lists read-only.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rewrapped so callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Only lists created by this parse are wrapped; the EMPTY_LIST defaults are already
            // unmodifiable.
            if ((mutable & 2) == 2) {
                this.list1 = Collections.unmodifiableList(this.list1);
            }
            if ((mutable & 4) == 4) {
                this.list2 = Collections.unmodifiableList(this.list2);
            }
            try {
                // The stream buffers its output, so bytes still in the buffer must be flushed
                // before toByteString reads the collected output.
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            }
            this.unknownFields = unknownOutput.toByteString();
            makeExtensionsImmutable();
        }
    }

    @Override
    public ParsedMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ParsedMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        // Only nested messages and extensions can be incomplete; type and list2 need no check.
        for (Object parameter : this.list1) {
            if (!((ProtoBuf.ValueParameter) parameter).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Field 1 is counted only when bit 1 is set; for example, type 6 costs 1 tag byte plus 1
        // value byte, which is 2.
        size = (this.bitField & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.type) : 0;
        for (Object parameter : this.list1) {
            size += CodedOutputStream.computeMessageSize(2, (ProtoBuf.ValueParameter) parameter);
        }
        // Example: list2 = [1, 300] gives 1 + 2 = 3 value bytes, plus 2 × 2 tag bytes, which is 7.
        // Tag 248 is at least 128, so its varint takes two bytes.
        int listSize = 0;
        for (Object value : this.list2) {
            listSize += CodedOutputStream.computeInt32SizeNoTag((Integer) value);
        }
        // Field 31 takes a two-byte tag per element.
        size += listSize + 2 * this.list2.size();
        size += extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first caches the sizes of the nested messages, which writeMessage
        // uses for their length prefixes.
        getSerializedSize();
        GeneratedMessageLite.ExtendableMessage<ParsedMessage>.ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.type);
        }
        for (Object parameter : this.list1) {
            output.writeMessage(2, (ProtoBuf.ValueParameter) parameter);
        }
        for (Object value : this.list2) {
            // The ints are always written unpacked with tag 248, even if they were read packed;
            // this matches the size counted above.
            output.writeInt32(31, (Integer) value);
        }
        // Extensions numbered below 19000 come before the unknown fields.
        extensionWriter.writeUntil(19000, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return MessageBuilder.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        // mergeFrom copies this message's fields into the fresh builder.
        MessageBuilder builder = MessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    private static final class AbstractParserImpl extends kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser<ParsedMessage> {
        @Override
        public ParsedMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            // The partial parse returns the message without checking isInitialized.
            return new ParsedMessage(input, registry);
        }
    }
}
