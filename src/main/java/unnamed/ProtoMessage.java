/*
 * A lite protobuf message with one optional int32 at field 1, plus extensions. It is built either
 * from a ProtoBuilder, which gives extension state and unknown fields, or by the parsing
 * constructor that PARSER calls. That constructor reads tags until the input ends, keeps fields it
 * does not recognise as raw bytes and freezes the extensions. isInitialized and getSerializedSize
 * cache their answers in fields that start at -1. writeTo first fills the size cache, then writes
 * field 1, extensions below 200 and the kept unknown bytes, in that order.
 */
package unnamed;

import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

/**
 * The message that ProtoBuilder builds: one optional int value (field 1) whose presence is bit 1 of
 * flag, plus extensions.
 */
public final class ProtoMessage extends GeneratedMessageLite.ExtendableMessage<ProtoMessage> {
    /**
     * The shared empty instance. Its flag is 0, so value counts as unset.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * The public parse methods of AbstractParser all reach parsePartialFrom, which hands the
     * stream to the parsing constructor.
     */
    public static final Parser<ProtoMessage> PARSER = new AbstractParser<ProtoMessage>() {
        @Override
        public ProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new ProtoMessage(input, registry);
        }
    };
    public final ByteString unknownFields;
    /**
     * Presence bits. Bit value 1 marks value as set, even when the value set is 0.
     */
    public int flag;
    public int value;
    /**
     * -1 means not yet computed; otherwise isInitialized has cached 1 for true or 0 for false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The cached size assumes the fields do not change after
     * construction.
     */
    public int memoizedSerializedSize = -1;

    private ProtoMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public ProtoMessage(ProtoBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public ProtoMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        ByteString.Output unknownOutput = ByteString.newOutput();
        // The 1 is the output buffer size, so re-encoded unknown fields pass to unknownOutput
        // almost at once. The flush in finally pushes out whatever is left.
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.flag |= 1;
                    this.value = input.readInt32();
                } else if (!parseUnknownField(input, unknownFieldsOutput, registry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached, so callers can see what was parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so the final unknownFields is
            // always assigned and extensions are frozen even when an exception leaves.
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            }
            this.unknownFields = unknownOutput.toByteString();
            makeExtensionsImmutable();
        }
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ProtoMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        // The int field is optional, so only extensions can make the message uninitialized.
        boolean result = extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (result ? 1 : 0);
        return result;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The size is one tag byte plus the varint. For example, value 5 gives 2 bytes, and any
        // negative value gives 11 because negative int32 values are sign-extended to ten bytes.
        size = (this.flag & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.value) : 0;
        size += extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only so the cached size is filled before writing.
        getSerializedSize();
        GeneratedMessageLite.ExtendableMessage<ProtoMessage>.ExtensionWriter extensionWriter = newExtensionWriter();
        // Field 1 goes out before any extension, which keeps the output in field-number order.
        if ((this.flag & 1) == 1) {
            output.writeInt32(1, this.value);
        }
        // Extensions numbered below 200 come before the unknown fields.
        extensionWriter.writeUntil(200, output);
        // Unknown fields are written back unchanged, so fields this code does not read survive a
        // parse-and-write round trip.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public ProtoBuilder newBuilderForType() {
        return new ProtoBuilder();
    }

    @Override
    public ProtoBuilder toBuilder() {
        ProtoBuilder builder = new ProtoBuilder();
        builder.mergeFromProto(this);
        return builder;
    }
}
