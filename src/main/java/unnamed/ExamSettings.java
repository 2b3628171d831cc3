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
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

/**
 * Message with proto2-style presence bits; bit 1 questionCount, 2 minScore, 4 themeStyle, 8
 * durationSeconds, 16 textStyle, 32 maxAttempts. Repeated fields carry no presence bit and are
 * written whenever non-empty.
 */
public final class ExamSettings extends GeneratedMessageLite.ExtendableMessage<ExamSettings> {
    public static final MessageParser PARSER = new MessageParser(23);
    public static final ExamSettings DEFAULT_INSTANCE = new ExamSettings();
    public int bitField0;
    public int durationSeconds;
    public List excludedIds;
    public int maxAttempts;
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public int minScore;
    public int questionCount;
    public List rules;
    public List sections;
    public ProtoBuf.Type textStyle;
    public ProtoBuf.Type themeStyle;
    public final ByteString unknownFields;

    static {
        // The shared default has questionCount 6 while every other scalar is 0; the parsing
        // constructor must start from the same values so an absent field reads back identically.
        ExamSettings defaultInstance = DEFAULT_INSTANCE;
        defaultInstance.questionCount = 6;
        defaultInstance.minScore = 0;
        defaultInstance.sections = Collections.EMPTY_LIST;
        ProtoBuf.Type defaultStyle = ProtoBuf.Type.getDefaultInstance();
        defaultInstance.themeStyle = defaultStyle;
        defaultInstance.durationSeconds = 0;
        defaultInstance.textStyle = defaultStyle;
        defaultInstance.maxAttempts = 0;
        defaultInstance.rules = Collections.EMPTY_LIST;
        defaultInstance.excludedIds = Collections.EMPTY_LIST;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutput) throws IOException {
        // Computing the size first fills memoizedSize, which nested message writes rely on for
        // their length prefixes.
        getSerializedSize();
        ExtensionWriter r = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.questionCount);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeInt32(2, this.minScore);
        }
        for (int i = 0; i < this.sections.size(); i++) {
            codedOutput.writeMessage(3, (MessageLite) this.sections.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.writeMessage(4, this.themeStyle);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutput.writeInt32(5, this.durationSeconds);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutput.writeMessage(6, this.textStyle);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutput.writeInt32(7, this.maxAttempts);
        }
        for (int i = 0; i < this.rules.size(); i++) {
            codedOutput.writeMessage(8, (MessageLite) this.rules.get(i));
        }
        for (int i = 0; i < this.excludedIds.size(); i++) {
            codedOutput.writeInt32(31, (Integer) this.excludedIds.get(i));
        }
        // Extensions with field numbers below 200 are written here, after the declared fields, so
        // output stays in field-number order.
        r.writeUntil(200, codedOutput);
        // Unknown fields parsed earlier are written back unchanged, so a round trip keeps data
        // this class does not declare.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    public ExamSettings() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public ExamSettings(ExamSettingsBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    @Override
    public final ExamSettings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<ExamSettings> getParserForType() {
        return PARSER;
    }

    @Override
    public final ExamSettingsBuilder newBuilderForType() {
        return ExamSettingsBuilder.create();
    }

    @Override
    public final ExamSettingsBuilder toBuilder() {
        ExamSettingsBuilder builder = ExamSettingsBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Parses from the wire. Whether parsing ends normally or throws, the repeated lists are frozen
     * and the unknown fields are captured, so even a partial message seen through the exception is
     * fully built.
     */
    public ExamSettings(CodedInputStream input, ExtensionRegistryLite extensions) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.questionCount = 6;
            this.minScore = 0;
            this.sections = Collections.EMPTY_LIST;
            this.themeStyle = ProtoBuf.Type.getDefaultInstance();
            this.durationSeconds = 0;
            this.textStyle = ProtoBuf.Type.getDefaultInstance();
            this.maxAttempts = 0;
            this.rules = Collections.EMPTY_LIST;
            this.excludedIds = Collections.EMPTY_LIST;
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // Tracks which repeated fields already hold a mutable list
            int mutableBits = 0;

            while(!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        ProtoBuf.Type.Builder styleBuilder = null;
                        switch(tag) {
                        // Tag 0 means end of input.
                        case 0:
                            done = true;
                            break;
                        // Tag is field number times 8 plus wire type; 8 is field 1 as a varint, 26
                        // is field 3 length-delimited.
                        case 8:
                            this.bitField0 |= 1;
                            this.questionCount = input.readInt32();
                            continue;
                        case 16:
                            this.bitField0 |= 2;
                            this.minScore = input.readInt32();
                            continue;
                        case 26:
                            if ((mutableBits & 4) != 4) {
                                this.sections = new ArrayList();
                                mutableBits |= 4;
                            }

                            this.sections.add(input.readMessage(ProtoBuf.TypeParameter.PARSER, extensions));
                            continue;
                        // A second occurrence of a singular message field is merged into the first
                        // rather than replacing it, as the protobuf wire rules require.
                        case 34:
                            if ((this.bitField0 & 4) == 4) {
                                styleBuilder = ProtoBuf.Type.newBuilder(this.themeStyle);
                            }

                            this.themeStyle = (ProtoBuf.Type)input.readMessage(ProtoBuf.Type.PARSER, extensions);
                            if (styleBuilder != null) {
                                styleBuilder.mergeFrom(this.themeStyle);
                                this.themeStyle = styleBuilder.build();
                            }

                            this.bitField0 |= 4;
                            continue;
                        case 40:
                            this.bitField0 |= 8;
                            this.durationSeconds = input.readInt32();
                            continue;
                        case 50:
                            if ((this.bitField0 & 16) == 16) {
                                styleBuilder = ProtoBuf.Type.newBuilder(this.textStyle);
                            }

                            this.textStyle = (ProtoBuf.Type)input.readMessage(ProtoBuf.Type.PARSER, extensions);
                            if (styleBuilder != null) {
                                styleBuilder.mergeFrom(this.textStyle);
                                this.textStyle = styleBuilder.build();
                            }

                            this.bitField0 |= 16;
                            continue;
                        case 56:
                            this.bitField0 |= 32;
                            this.maxAttempts = input.readInt32();
                            continue;
                        case 66:
                            if ((mutableBits & 128) != 128) {
                                this.rules = new ArrayList();
                                mutableBits |= 128;
                            }

                            this.rules.add(input.readMessage(ProtoBuf.Annotation.PARSER, extensions));
                            continue;
                        // Tag 248 is field 31 as a single varint; 250 is the same field in packed
                        // form, and both must be accepted.
                        case 248:
                            if ((mutableBits & 256) != 256) {
                                this.excludedIds = new ArrayList();
                                mutableBits |= 256;
                            }

                            this.excludedIds.add(input.readInt32());
                            continue;
                        case 250:
                            // The length prefix limits reading to the packed block; the old limit
                            // must be restored afterwards or the outer parse would stop early.
                            int oldLimit = input.pushLimit(input.readInt32());
                            // A zero-length packed block leaves the list alone, so an empty shared
                            // list is never replaced needlessly.
                            if ((mutableBits & 256) != 256 && input.getBytesUntilLimit() > 0) {
                                this.excludedIds = new ArrayList();
                                mutableBits |= 256;
                            }

                            while(input.getBytesUntilLimit() > 0) {
                                this.excludedIds.add(input.readInt32());
                            }

                            input.popLimit(oldLimit);
                            continue;
                        default:
                            // A false return means an end-group tag was read, which ends this
                            // message.
                            if (!this.parseUnknownField(input, unknownFieldsStream, extensions, tag)) {
                                done = true;
                            }
                            continue;
                        }
                    } catch (InvalidProtocolBufferException invalid) {
                        // Attaching the partly filled message lets callers see what had been read
                        // before the failure.
                        invalid.setUnfinishedMessage(this);
                        throw invalid;
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    if ((mutableBits & 4) == 4) {
                        this.sections = Collections.unmodifiableList(this.sections);
                    }

                    if ((mutableBits & 128) == 128) {
                        this.rules = Collections.unmodifiableList(this.rules);
                    }

                    if ((mutableBits & 256) == 256) {
                        this.excludedIds = Collections.unmodifiableList(this.excludedIds);
                    }

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownFieldsStream.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }

                    this.makeExtensionsImmutable();
                    throw failure;
                }
            }

            if ((mutableBits & 4) == 4) {
                this.sections = Collections.unmodifiableList(this.sections);
            }

            if ((mutableBits & 128) == 128) {
                this.rules = Collections.unmodifiableList(this.rules);
            }

            if ((mutableBits & 256) == 256) {
                this.excludedIds = Collections.unmodifiableList(this.excludedIds);
            }

            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsStream.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }

            this.makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions through a constructor that does not declare them.
            throw sneakyThrow(undeclared);
        }
   }

   @Override
   public final int getSerializedSize() {
      // -1 means not yet computed; the result is cached because writeTo and enclosing messages ask
      // for it repeatedly.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         byte first = 0;
         int sum;
         if ((this.bitField0 & 1) == 1) {
            sum = CodedOutputStream.computeInt32Size(1, this.questionCount) + 0;
         } else {
            sum = 0;
         }

         int total = sum;
         if ((this.bitField0 & 2) == 2) {
            total = sum + CodedOutputStream.computeInt32Size(2, this.minScore);
         }

         size = total;

         int running;
         for(running = 0; running < this.sections.size(); ++running) {
            size += CodedOutputStream.computeMessageSize(3, (MessageLite)this.sections.get(running));
         }

         running = size;
         if ((this.bitField0 & 4) == 4) {
            running = size + CodedOutputStream.computeMessageSize(4, this.themeStyle);
         }

         sum = running;
         if ((this.bitField0 & 8) == 8) {
            sum = running + CodedOutputStream.computeInt32Size(5, this.durationSeconds);
         }

         size = sum;
         if ((this.bitField0 & 16) == 16) {
            size = sum + CodedOutputStream.computeMessageSize(6, this.textStyle);
         }

         total = size;
         if ((this.bitField0 & 32) == 32) {
            total = size + CodedOutputStream.computeInt32Size(7, this.maxAttempts);
         }

         for(sum = 0; sum < this.rules.size(); ++sum) {
            total += CodedOutputStream.computeMessageSize(8, (MessageLite)this.rules.get(sum));
         }

         sum = 0;

         for(size = first; size < this.excludedIds.size(); ++size) {
            sum += CodedOutputStream.computeInt32SizeNoTag((Integer)this.excludedIds.get(size));
         }

         // Each excluded id is written with its own 2-byte tag (248 takes two varint bytes); for
         // example three ids of value 5 add 3 payload bytes plus 6 tag bytes.
         size = total + sum + this.excludedIds.size() * 2;
         sum = this.extensionsSerializedSize();
         total = this.unknownFields.size();
         size += sum + total;
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Caches the result: -1 unknown, 0 false, 1 true. minScore (bit 2) is the one required field;
    * nested messages and extensions must also be initialized.
    */
   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if ((this.bitField0 & 2) != 2) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         int i;
         for(i = 0; i < this.sections.size(); ++i) {
            if (!((ProtoBuf.TypeParameter)this.sections.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.bitField0 & 4) == 4 && !this.themeStyle.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if ((this.bitField0 & 16) == 16 && !this.textStyle.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            for(i = 0; i < this.rules.size(); ++i) {
               if (!((ProtoBuf.Annotation)this.rules.get(i)).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            if (!this.extensionsAreInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }
      }
   }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
