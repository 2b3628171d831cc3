/*
 * Handles the JSON null literal only. Each direction first passes its decoder or encoder through a
 * SharedUtils JSON check, and then reads or writes null and nothing else.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements KSerializer {
  public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
  /**
   * This descriptor is ENUM-kind, with no type parameters and a builder that adds nothing, so it
   * declares no elements.
   */
  public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SharedUtils.requireJsonDecoder(decoder);
    // decodeNotNullMark returns true when the next input is not null, and that case is rejected.
    if (decoder.decodeNotNullMark()) {
      throw new JsonDecodingException("Expected 'null' literal");
    }
    return JsonNull.INSTANCE;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    SharedUtils.requireJsonEncoder(encoder);
    // The value argument is ignored, and null is written whatever it holds.
    encoder.encodeNull();
  }
}
