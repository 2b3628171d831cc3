package unnamed;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class JsonNullSerializer implements KSerializer {
  public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
  public static final SerialDescriptorImpl descriptor = DescriptorBuilder.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", UNIT.INSTANCE, new SerialDescriptor[0]);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The decoder must be a JSON decoder. Non-JSON formats are rejected before any reading.
   */
  @Override
  public final Object deserialize(ValueReader decoder) {
    SharedUtils.requireJsonDecoder(decoder);
    if (decoder.readNull()) {
      throw new JsonDecodingException("Expected 'null' literal");
    }
    return JsonNull.INSTANCE;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    SharedUtils.requireJsonEncoder(encoder);
    encoder.encodeNull();
  }
}
