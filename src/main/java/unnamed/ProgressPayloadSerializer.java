/*
 * Reads and writes ProgressPayload values through kotlinx.serialization with a fixed nine-element
 * descriptor. Element indices 0 to 8 tie together the descriptor, the decode switch,
 * childSerializers and the encode calls, so all four must change together. Decoding records which
 * elements were seen in a bit mask that is passed to the ProgressPayload constructor. Encoding
 * always writes the required elements and writes the two optional ones only when needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProgressPayloadSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE is already set when the descriptor below is
    * built with it.
    */
   public static final ProgressPayloadSerializer INSTANCE = new ProgressPayloadSerializer();
   /**
    * Built once in the static block; the nine element names, in order, define the field names used
    * in the encoded form.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.data.repository.supabase.ProgressPayload", INSTANCE, 9);
      // The second argument marks an element optional; only lastSelectedAnswerId and
      // lastAnsweredAt are optional here.
      generatedDescriptor.addElement("status", false);
      generatedDescriptor.addElement("timesSeen", false);
      generatedDescriptor.addElement("timesAnswered", false);
      generatedDescriptor.addElement("timesCorrect", false);
      generatedDescriptor.addElement("timesIncorrect", false);
      generatedDescriptor.addElement("lastSelectedAnswerId", true);
      generatedDescriptor.addElement("lastAnsweredAt", true);
      generatedDescriptor.addElement("createdAt", false);
      generatedDescriptor.addElement("updatedAt", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeReader input = new CompositeReader(decoder.beginStructure(serialDescriptor));
      String status = null;
      String lastSelectedAnswerId = null;
      Long lastAnsweredAt = null;
      // Fields absent from the input keep these defaults: null for the strings and the Long, and 0
      // for the numbers.
      long createdAt = 0;
      long updatedAt = 0;
      int timesSeen = 0;
      int timesAnswered = 0;
      int timesCorrect = 0;
      int timesIncorrect = 0;
      // Element i sets bit 1 << i. Example: a record with all seven required elements and neither
      // optional one yields mask 1+2+4+8+16+128+256 = 415.
      int mask = 0;
      boolean reading = true;
      while (reading) {
         // Elements arrive in input order, not descriptor order, and -1 ends the loop.
         int index = input.nextIndex(serialDescriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               status = input.readString(serialDescriptor, 0);
               mask |= 1;
               break;
            case 1:
               value = input.readInt(serialDescriptor, 1);
               mask |= 2;
               timesSeen = value;
               break;
            case 2:
               value = input.readInt(serialDescriptor, 2);
               mask |= 4;
               timesAnswered = value;
               break;
            case 3:
               value = input.readInt(serialDescriptor, 3);
               mask |= 8;
               timesCorrect = value;
               break;
            case 4:
               value = input.readInt(serialDescriptor, 4);
               mask |= 16;
               timesIncorrect = value;
               break;
            case 5:
               // The value decoded so far is passed along as the previous value.
               lastSelectedAnswerId = (String) input.readNullable(serialDescriptor, 5, StringSerializer.INSTANCE, lastSelectedAnswerId);
               mask |= 32;
               break;
            case 6:
               lastAnsweredAt = (Long) input.readNullable(serialDescriptor, 6, LongSerializer.INSTANCE, lastAnsweredAt);
               mask |= 64;
               break;
            case 7:
               createdAt = input.readLong(serialDescriptor, 7);
               mask |= 128;
               break;
            case 8:
               updatedAt = input.readLong(serialDescriptor, 8);
               mask |= 256;
               break;
            default:
               // Any index outside 0 to 8 stops decoding with UnknownFieldException carrying that
               // index.
               throw new UnknownFieldException(index);
         }
      }
      input.end(serialDescriptor);
      return new ProgressPayload(mask, status, timesSeen, timesAnswered, timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match the element indices, with the two nullable wrappers at positions 5
      // and 6.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{
         stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, nullableString, nullableLong, longSerializer, longSerializer
      };
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProgressPayload payload = (ProgressPayload) value;
      // A null value fails here with NullPointerException before anything is written.
      payload.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeWriter output = new CompositeWriter(encoder.beginStructure(serialDescriptor));
      String status = payload.status;
      Long lastAnsweredAt = payload.lastAnsweredAt;
      String lastSelectedAnswerId = payload.lastSelectedAnswerId;
      // The required elements 0 to 4, 7 and 8 are always written, in index order.
      output.writeString(serialDescriptor, 0, status);
      output.writeInt(1, payload.timesSeen, serialDescriptor);
      output.writeInt(2, payload.timesAnswered, serialDescriptor);
      output.writeInt(3, payload.timesCorrect, serialDescriptor);
      output.writeInt(4, payload.timesIncorrect, serialDescriptor);
      // With default encoding off, a null optional field is left out entirely, while a non-null
      // one is always written.
      if (output.shouldWriteDefaults(serialDescriptor) || lastSelectedAnswerId != null) {
         output.writeNullable(serialDescriptor, 5, StringSerializer.INSTANCE, lastSelectedAnswerId);
      }
      if (output.shouldWriteDefaults(serialDescriptor) || lastAnsweredAt != null) {
         output.writeNullable(serialDescriptor, 6, LongSerializer.INSTANCE, lastAnsweredAt);
      }
      output.writeLong(serialDescriptor, 7, payload.createdAt);
      output.writeLong(serialDescriptor, 8, payload.updatedAt);
      output.end(serialDescriptor);
   }
}
