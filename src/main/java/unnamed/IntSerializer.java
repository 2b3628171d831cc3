/*
 * Serializes Int values with kotlinx.serialization as a primitive INT under the serial name
 * "kotlin.Int", using one shared INSTANCE and descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class IntSerializer implements KSerializer {
   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeInt();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value is cast to Number and narrowed with intValue, so a Double 3.9 is written as 3. A
      // value that is not a Number throws ClassCastException.
      encoder.encodeInt(((Number) value).intValue());
   }
}
