/*
 * Contract for a handler identified by a string key: it can be invoked with a callback, build a
 * ReportSource from a Supabase client, and act on a Supabase client builder.
 */
package unnamed;

import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.SupabaseClientBuilder;
import kotlin.jvm.functions.Function1;

public interface KeyedHandler {
    String getKey();

    Object invoke(Function1 function1);

    ReportSource navigationSession(SupabaseClient stateContext, Object obj);

    void uploadBlocking(SupabaseClientBuilder stateUpdateScope, Object obj);
}
