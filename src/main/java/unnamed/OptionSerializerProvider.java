/*
 * Supplies the shared QbankVersionDtoSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OptionSerializerProvider {
    public final KSerializer serializer() {
        return QbankVersionDtoSerializer.INSTANCE;
    }
}
