package unnamed;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

/**
 * The remembered holder of rememberCoroutineScope: keeps the scope and cancels it when it leaves
 * the composition, through the runtime's CompositionScopedCoroutineScopeCanceller.
 */
public final class HighlightHolder implements RememberObserver {
    public final CoroutineScope repository;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public HighlightHolder(CoroutineScope repository) {
        this.repository = repository;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(repository);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
