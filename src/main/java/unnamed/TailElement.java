/*
 * A list node that prints as <tail> and uses its attach and detach callbacks to track whether it
 * is currently attached.
 */
package unnamed;

public final class TailElement extends ListNode {
    public boolean attached;

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void onAttached() {
        this.attached = true;
    }

    @Override
    public final void onDetached() {
        this.attached = false;
    }
}
