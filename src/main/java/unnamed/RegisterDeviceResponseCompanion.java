/*
 * Hands out the single RegisterDeviceResponseSerializer object, which reads and writes
 * RegisterDeviceResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Supplies the serializer of RegisterDeviceResponse.
 */
public final class RegisterDeviceResponseCompanion {
    public final KSerializer serializer() {
        return RegisterDeviceResponseSerializer.INSTANCE;
    }
}
