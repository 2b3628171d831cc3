/*
 * Each call to serializer returns the same GeneratedSerializer instance.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
  public final KSerializer serializer() {
     return GeneratedSerializer.INSTANCE;
  }
}
