package unnamed;

/**
 * The fragment manager of the Google sign-in hub: the host it runs in, the fragment it is nested
 * in (null for the activity's own manager) and the dispatcher that reports its fragments'
 * lifecycle steps to the registered callbacks, first to the parent's dispatcher.
 */
public final class FragmentCoordinator {
    public final FragmentHost host;
    public final HostedFragment parent;
    public final AssetIndex lifecycleDispatcher;

    public FragmentCoordinator(FragmentHost host, HostedFragment parent) {
        this.host = host;
        this.parent = parent;
        this.lifecycleDispatcher = new AssetIndex(this);
    }
}
