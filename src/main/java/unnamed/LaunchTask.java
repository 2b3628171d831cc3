/*
 * On invoke, starts a coroutine in the stored scope, passing a LaunchBlock built around the stored
 * PagerState. The mode picks the LaunchBlock variant: 2 for mode 0 and 3 for any other mode.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;

public final class LaunchTask implements Callback {
    public final int mode;
    public final CoroutineScope scope;
    public final PagerState block;

    public LaunchTask(int mode, CoroutineScope repository, PagerState target) {
        this.mode = mode;
        this.scope = repository;
        this.block = target;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PagerState target = this.block;
        CoroutineScope highlightRepository = this.scope;
        // Both branches return Unit at once. The launched block runs later in the scope, and this
        // method does not observe its outcome.
        switch (i) {
            case 0:
                ContextRunner.launch(highlightRepository, null, new LaunchBlock(target, null, 2), 3);
                return unit;
            default:
                ContextRunner.launch(highlightRepository, null, new LaunchBlock(target, null, 3), 3);
                return unit;
        }
    }
}
