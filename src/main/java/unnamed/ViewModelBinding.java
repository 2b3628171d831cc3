package unnamed;

/**
 * Connects session state to the input service. refresh activates the service only while a session
 * is open; release always deactivates it.
 */
public final class ViewModelBinding implements StateListener {
    public final InputServiceHolder holder;

    public ViewModelBinding(InputServiceHolder holder) {
        this.holder = holder;
    }

    public final void release() {
        holder.service.deactivate();
    }

    public final void refresh() {
        InputServiceHolder holder = this.holder;
        // Only reactivate while a session is open
        if ((InputSession) holder.activeSession.get() != null) {
            holder.service.activate();
        }
    }
}
