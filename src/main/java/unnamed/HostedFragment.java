package unnamed;

/** A fragment added to a FragmentCoordinator; getManager gives the manager that holds it. */
public class HostedFragment {
    private final FragmentCoordinator manager;

    public HostedFragment(FragmentCoordinator manager) {
        this.manager = manager;
    }

    public FragmentCoordinator getManager() {
        if (this.manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return this.manager;
    }
}
