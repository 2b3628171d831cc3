/*
 * Supplies the shared SupabaseEntitlementDtoSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CodeSerializerProvider {
    public final KSerializer serializer() {
        return SupabaseEntitlementDtoSerializer.INSTANCE;
    }
}
