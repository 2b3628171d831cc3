/*
 * Reacts to lifecycle events for a recomposition controller. On create it launches a
 * LibraryCoroutine in scope; on start it opens the callback holder's latch and unpauses the
 * controller, resuming any continuation the controller had parked; on stop it pauses the
 * controller; on destroy it cancels it. Other events are ignored. This class reads and writes the
 * paused flag only while holding controller.lock.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.view.View;

import java.util.ArrayList;

public final class LifecycleBridge implements LifecycleEventListener {
    public final TaskScope scope;
    public final Signal callbackHolder;
    public final RecomposeController signal;
    public final OwnerState lifecycleOwnerState;
    public final View view;

    public LifecycleBridge(TaskScope scope, Signal callbackHolder, RecomposeController signal, OwnerState lifecycleOwnerState, View view) {
        this.scope = scope;
        this.callbackHolder = callbackHolder;
        this.signal = signal;
        this.lifecycleOwnerState = lifecycleOwnerState;
        this.view = view;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, Lifecycle.Event event) {
        SuspendResultHolder pending = null;
        switch (event) {
            case ON_DESTROY:
                this.signal.cancel();
                return;
            case ON_START: {
                Signal holder = this.callbackHolder;
                // Latch opening is skipped when no callback holder was supplied.
                if (holder != null) {
                    // Opens the latch once and resumes every continuation waiting on it.
                    AwaitLatch latch = (AwaitLatch) holder.latch;
                    synchronized (latch.lock) {
                        boolean open;
                        synchronized (latch.lock) {
                            open = latch.isOpen;
                        }
                        if (!open) {
                            // The waiting list is swapped with the spare list before resuming, so
                            // latch.awaiters no longer points at the list being iterated; after
                            // the loop, the resumed list is cleared and kept as the next spare.
                            ArrayList awaiters = (ArrayList) latch.awaiters;
                            latch.awaiters = (ArrayList) latch.spareList;
                            latch.spareList = awaiters;
                            latch.isOpen = true;
                            int size = awaiters.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) awaiters.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            awaiters.clear();
                        }
                    }
                }

                RecomposeController controller = this.signal;
                synchronized (controller.lock) {
                    if (controller.paused) {
                        controller.paused = false;
                        // A continuation is taken only from a paused controller; a running one
                        // yields nothing.
                        pending = controller.takeResumeContinuation();
                    }
                }

                // The continuation is resumed after controller.lock is released, so the resumed
                // code does not run while the lock is held.
                if (pending != null) {
                    ((CancellableTask) pending).resumeWith(Unit.INSTANCE);
                }
                break;
            }
            case ON_CREATE:
                // Creation launches a LibraryCoroutine in scope with the owner state, controller,
                // source, this bridge and the view.
                CommonUtils.launchTask(this.scope, null, new LibraryCoroutine(this.lifecycleOwnerState, this.signal, source, this, this.view, null, 11), 1);
                return;
            case ON_STOP: {
                RecomposeController controller = this.signal;
                synchronized (controller.lock) {
                    // Stop only sets the flag; the next ON_START clears it and resumes the parked
                    // continuation.
                    controller.paused = true;
                }
                return;
            }
            default:
                break;
        }

    }
}
