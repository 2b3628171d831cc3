package unnamed;

import io.github.jan.supabase.SupabaseClient;

/**
 * Holds the shared QBankRepository for callers that have no other way to obtain it.
 */
public abstract class QBankServiceHolder {
    // Created on first access.
    public static final SynchronizedLazy repositoryLazy = new SynchronizedLazy(new IndexedSupplier(27));
    // The same client for Kotlin callers, which read it as a field; made when this class is first
    // used.
    public static final SupabaseClient repository = getRepository();

    public static final SupabaseClient getRepository() {
        // The cast assumes the supplier with index 27 yields a QBankRepository.
        return (SupabaseClient) repositoryLazy.getValue();
    }
}
