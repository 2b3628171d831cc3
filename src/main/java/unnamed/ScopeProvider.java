/*
 * Supplies a CoroutineScope in which implementers let others launch work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeProvider {
    CoroutineScope getScope();
}
