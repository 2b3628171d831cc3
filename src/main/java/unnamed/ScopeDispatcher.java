package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher of the application scope: the shared background pool of Dispatchers.Default.
 */
public final class ScopeDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();

    private ScopeDispatcher() {
    }
}
