/*
 * Protobuf-lite message for one type argument: a variance projection (field 1), a nested
 * ProtoBuf.Type (field 2) and an int position (field 3). Presence of each is tracked by bits 1, 2
 * and 4 of bitField0. The stream constructor reads tags until end of input or until skipField
 * reports an end group, and keeps unrecognised fields and unknown enum numbers as raw bytes in
 * unknownFields. getSerializedSize and writeTo cover only present fields plus those raw bytes.
 * isInitialized and the size are memoized after their first computation.
 */
package unnamed;

import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class TypeProjection extends GeneratedMessageLite {
   public static final MessageParser PARSER = new MessageParser(22);
   public static final TypeProjection DEFAULT_INSTANCE = new TypeProjection();
   /**
    * -1 means not yet computed; otherwise 0 is false and 1 is true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed, and the first getSerializedSize call stores the result.
    */
   public int memoizedSerializedSize = -1;
   public final ByteString unknownFields;
   public ProtoBuf.Type.Argument.Projection variance;
   public ProtoBuf.Type type;
   public int position;
   public int bitField0;

   static {
      // The no-arg constructor sets only unknownFields, so the default instance receives its field
      // defaults here.
      DEFAULT_INSTANCE.variance = ProtoBuf.Type.Argument.Projection.INV;
      DEFAULT_INSTANCE.type = ProtoBuf.Type.getDefaultInstance();
      DEFAULT_INSTANCE.position = 0;
   }

   public TypeProjection(CodedInputStream input, ExtensionRegistryLite registry) {
      try {
         // INV is both the field default and the value wire number 2 maps to.
         ProtoBuf.Type.Argument.Projection invariant = variance = ProtoBuf.Type.Argument.Projection.INV;
         this.type = ProtoBuf.Type.getDefaultInstance();
         int done = 0;
         this.position = 0;
         ByteString.Output unknownOutput = ByteString.newOutput();
         CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownOutput, 1);
         while (done == 0) {
            try {
               try {
                  // keeps the catch of the checked parse exception legal
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = input.readTag();
                  if (tag != 0) {
                     ProtoBuf.Type.Builder typeBuilder = null;
                     ProtoBuf.Type.Argument.Projection parsedVariance = null;
                     // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                     if (tag == 8) {
                        int value = input.readInt32();
                        // Wire numbers map 0 to IN, 1 to OUT, 2 to INV and 3 to STAR.
                        if (value != 0) {
                           if (value != 1) {
                              if (value != 2) {
                                 if (value == 3) {
                                    parsedVariance = ProtoBuf.Type.Argument.Projection.STAR;
                                 }
                              } else {
                                 parsedVariance = invariant;
                              }
                           } else {
                              parsedVariance = ProtoBuf.Type.Argument.Projection.OUT;
                           }
                        } else {
                           parsedVariance = ProtoBuf.Type.Argument.Projection.IN;
                        }
                        // Any other number, for example 7, leaves variance and its presence bit
                        // untouched and keeps the tag and raw value in unknown fields.
                        if (parsedVariance == null) {
                           unknownFieldsOutput.writeUInt32NoTag(tag);
                           unknownFieldsOutput.writeUInt32NoTag(value);
                           continue;
                        }
                        this.bitField0 |= 1;
                        variance = parsedVariance;
                        continue;
                     }
                     // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                     if (tag == 18) {
                        // A repeated field 2 is merged into the earlier one rather than replacing
                        // it, as protobuf requires for singular message fields.
                        if ((this.bitField0 & 2) == 2) {
                           ProtoBuf.Type current = this.type;
                           current.getClass();
                           typeBuilder = ProtoBuf.Type.newBuilder(current);
                        }
                        ProtoBuf.Type parsedType = this.type = (ProtoBuf.Type) input.readMessage(ProtoBuf.Type.PARSER, registry);
                        if (typeBuilder != null) {
                           typeBuilder.mergeFrom(parsedType);
                           this.type = typeBuilder.buildPartial();
                        }
                        this.bitField0 |= 2;
                        continue;
                     }
                     // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                     if (tag == 24) {
                        this.bitField0 |= 4;
                        this.position = input.readInt32();
                        continue;
                     }
                     // Unknown tags are copied into the unknown-field stream; false means an
                     // end-group tag, which stops parsing like tag 0.
                     if (input.skipField(tag, unknownFieldsOutput)) {
                        continue;
                     }
                  }
                  done = 1;
               } catch (InvalidProtocolBufferException e) {
                  // Attaches this partly filled message so callers can keep the fields read before
                  // the error.
                  e.setUnfinishedMessage(this);
                  throw e;
               } catch (IOException e) {
                  // A plain IOException is rewrapped so callers see a single parse exception type,
                  // still carrying the partial message.
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                  wrapped.setUnfinishedMessage(this);
                  throw wrapped;
               }
            } catch (Throwable e) {
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // Unknown fields are captured even on failure, so the attached partial message
                  // includes them; flush errors are ignored.
                  unknownFieldsOutput.flush();
               } catch (IOException ignored) {
               } finally {
                  unknownFields = unknownOutput.toByteString();
               }
               throw e;
            }
         }
         try {
            if (false) {
               throw (IOException) null;
            }
            unknownFieldsOutput.flush();
         } catch (IOException ignored) {
         } finally {
            unknownFields = unknownOutput.toByteString();
         }
      } catch (Throwable thrown) {
         // Rethrows parse errors unchecked, because the constructor declares no exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized == 1) {
         return true;
      }
      if(initialized == 0) {
         return false;
      }
      // Only the nested type, when present, can make this message uninitialized.
      if((this.bitField0 & 2) == 2 && !this.type.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      }
      int computed;
      if((this.bitField0 & 1) == 1) {
         computed = CodedOutputStream.computeEnumSize(1, this.variance.getNumber());
      } else {
         computed = 0;
      }
      if((this.bitField0 & 2) == 2) {
         computed += CodedOutputStream.computeMessageSize(2, this.type);
      }
      // For example, variance set with wire number 1 and position 5 gives 2 bytes each (one tag
      // byte and one varint byte), 4 bytes in total plus the unknown bytes.
      int total = (this.bitField0 & 4) == 4 ? computed + CodedOutputStream.computeInt32Size(3, this.position) : computed;
      return this.memoizedSerializedSize = this.unknownFields.size() + total;
   }

   @Override
   public final TypeProjectionBuilder newBuilderForType() {
      return TypeProjectionBuilder.create();
   }

   @Override
   public final TypeProjectionBuilder toBuilder() {
      TypeProjectionBuilder builder = TypeProjectionBuilder.create();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called first so the nested type's size is memoized before writeMessage writes its length
      // prefix.
      this.getSerializedSize();
      if((this.bitField0 & 1) == 1) {
         output.writeEnum(1, this.variance.getNumber());
      }

      if((this.bitField0 & 2) == 2) {
         output.writeMessage(2, this.type);
      }

      if((this.bitField0 & 4) == 4) {
         output.writeInt32(3, this.position);
      }

      // Unknown bytes are appended last, so they always follow the known fields on output whatever
      // their original position.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final TypeProjection getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Parser<TypeProjection> getParserForType() {
      return PARSER;
   }

   public TypeProjection() {
      this.unknownFields = ByteString.EMPTY;
   }

   public TypeProjection(TypeProjectionBuilder builder) {
      // Only the unknown fields are taken from the builder here.
      this.unknownFields = builder.getUnknownFields();
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
