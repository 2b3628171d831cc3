/*
 * Contract for a report source that offers a suspend fetch from an HTTP response, cache clearing,
 * name resolution, value loading and a Supabase client.
 */
package unnamed;

import io.github.jan.supabase.SupabaseClient;
import io.ktor.client.statement.HttpResponse;
import kotlin.coroutines.Continuation;

public interface ReportSource {
    String describe();

    Object fetchAsync(HttpResponse response, Continuation continuation);

    void clearCache();

    String resolveName(String name);

    Object loadValue();

    SupabaseClient openStream();
}
