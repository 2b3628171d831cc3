/*
 * A protocol-buffer style message that holds a repeated list of byte-string entries plus the
 * unknown-field bytes captured while parsing. The parsing constructor reads tags until it meets 0
 * or input.q returns false, appending each field-1 entry and passing every other tag to input.q
 * with an unknown-field stream. getSerializedSize caches its total. writeTo calls it first, then
 * emits each entry and finally the raw unknown bytes. Both builder factories start from the shared
 * empty list, and toBuilder then merges this message's contents in.
 */
package unnamed;

import io.ktor.utils.io.pool.ByteBufferPool;

import java.io.IOException;

public final class SerializedMessage extends AbstractMessage {
   public static final ByteBufferPool bufferPool = new ByteBufferPool(20);
   /**
    * Shared empty instance. The no-arg constructor leaves fields null, so the static block assigns
    * its list after construction.
    */
   public static final SerializedMessage DEFAULT_INSTANCE = new SerializedMessage();
   public LazyStringList fields;
   /**
    * -1 means not yet checked. isInitialized stores 1 on the first call and returns true on every
    * call.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 means not yet computed. The first getSerializedSize stores the total here, and later calls
    * return it without recounting.
    */
   public int memoizedSize;
   public final ByteString unknownFields;

   static {
      SerializedMessage.DEFAULT_INSTANCE.fields = LazyStringArrayList.k;
   }

   public SerializedMessage(Builder builder) {
      this.memoizedIsInitialized = (byte)-1;
      this.memoizedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   public SerializedMessage() {
      this.memoizedIsInitialized = (byte)-1;
      this.memoizedSize = -1;
      this.unknownFields = ByteString.j;
   }

   @Override
   public final boolean isInitialized() {
      if (this.memoizedIsInitialized != 1) {
         this.memoizedIsInitialized = 1;
      }

      return true;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int dataSize = 0;

         for(int i = 0; i < this.fields.size(); ++i) {
            ByteString value = this.fields.e(i);
            // Example: entries of 3 and 200 bytes give 3 + h(3) + 200 + h(200) here, then 2 tag
            // bytes and the unknown-field size are added below.
            dataSize += value.size() + CodedOutputStream.h(value.size());
         }

         // One tag byte per element plus the unknown fields
         size = dataSize + this.fields.size() + this.unknownFields.size();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final MessageBuilder newBuilderForType() {
      Builder builder = new Builder(3);
      builder.fields = LazyStringArrayList.k;
      return builder;
   }

   @Override
   public final MessageBuilder toBuilder() {
      Builder builder = new Builder(3);
      builder.fields = LazyStringArrayList.k;
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // Called only so that memoizedSize is filled before any bytes are written.
      this.getSerializedSize();

      for(int i = 0; i < this.fields.size(); ++i) {
         ByteString value = this.fields.e(i);
         output.G(1, 2);
         output.E(value.size());
         output.A(value);
      }

      // Unknown bytes go out after the known entries, so data captured during parsing is written
      // back unchanged.
      output.A(this.unknownFields);
   }

   public SerializedMessage(CodedInputStream input) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = (byte)-1;
      this.memoizedSize = -1;
      this.fields = LazyStringArrayList.k;
      UnknownFieldSetBuilder unknownFieldsOutput = new UnknownFieldSetBuilder();
      CodedOutputStream unknownFieldsStream = CodedOutputStream.q(unknownFieldsOutput, 1);
      boolean done = false;
      // The first field-1 entry swaps the shared empty list for a fresh LazyStringArrayList, so
      // the shared list is never appended to.
      boolean fieldsMutable = false;

      try {
         while(!done) {
            int tag = input.n();
            if (tag != 0) {
               // Tag 10: field 1, length-delimited
               if (tag == 10) {
                  RawBytes value = input.e();
                  if (!fieldsMutable) {
                     this.fields = new LazyStringArrayList();
                     fieldsMutable = true;
                  }

                  this.fields.g(value);
                  continue;
               }

               // Any other nonzero tag is handed to input.q along with the unknown-field stream. A
               // false result ends parsing, just as tag 0 does.
               if (input.q(tag, unknownFieldsStream)) {
                  continue;
               }
            }

            done = true;
         }
      } catch (InvalidProtocolBufferException e) {
         // Stores the partly built message in the exception's j field before rethrowing.
         e.j = this;
         throw e;
      } catch (IOException e) {
         // Any other I/O failure is rewrapped with the same message text, so callers see only
         // InvalidProtocolBufferException.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         wrapped.j = this;
         throw wrapped;
      } finally {
         if (fieldsMutable) {
            // Runs on success and on failure alike, replacing the list with the result of f() so
            // the message keeps whatever entries were parsed.
            this.fields = this.fields.f();
         }

         try {
            unknownFieldsStream.s();
         } catch (IOException ignored) {
         } finally {
            // Assigned in an inner finally, so unknownFields receives the buffer contents even
            // when s() throws.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
      }
   }
}
