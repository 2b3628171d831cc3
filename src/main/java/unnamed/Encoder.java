/*
 * Declares the write side of a serialization format. It covers primitives and null, enums given by
 * descriptor and index, inline values through a nested Encoder, structures and elements opened as
 * a CompositeEncoder, and whole values written through a KSerializer, all sharing one
 * SerializersModule.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface Encoder {
  SerializersModule getSerializersModule();

  void encodeNull();

  void encodeBoolean(boolean value);

  void encodeByte(byte value);

  void encodeShort(short value);

  void encodeInt(int value);

  void encodeLong(long value);

  void encodeFloat(float value);

  void encodeDouble(double value);

  void encodeChar(char value);

  void encodeString(String value);

  void encodeEnum(SerialDescriptor enumDescriptor, int index);

  Encoder encodeInline(SerialDescriptor inlineDescriptor);

  CompositeEncoder beginStructure(SerialDescriptor descriptor);

  CompositeEncoder beginElement(SerialDescriptor descriptor, int index);

  void encodeSerializableValue(KSerializer serializer, Object value);
}
