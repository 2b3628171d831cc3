package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * rememberCoroutineScope's scope factory: a coroutine scope bound to the composition's effect
 * context.
 */
public final class RepositoryFactory {
    private RepositoryFactory() {
    }

    public static CoroutineScope createRepository(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
