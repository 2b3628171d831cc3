/*
 * Serializer contract that also exposes the serializers for its child elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface GroupSerializer extends KSerializer {

    KSerializer[] childSerializers();
}
