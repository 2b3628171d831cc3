/*
 * Cancels a scheduled runnable by removing any pending posts of it from its owner's Handler; if
 * the runnable has already run, dispose has nothing left to remove.
 */
package unnamed;

public final class HandlerCallbackDisposable implements Disposable {
    public final ScheduledRunnable callback;
    public final HandlerOwner owner;

    public HandlerCallbackDisposable(HandlerOwner owner, ScheduledRunnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.callback);
    }
}
