package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.util.AttributeKey;
import kotlin.jvm.functions.Function1;

/**
 * Ties an attribute key to setup performed on a client.
 */
public interface Binding {
   AttributeKey getKey();

   void bind(Object target, HttpClient client);

   Object create(Function1 block);
}
