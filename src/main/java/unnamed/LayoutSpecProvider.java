package unnamed;

/**
 * Exposes a spec through getSpec.
 */
public interface LayoutSpecProvider extends fs2 {
    kf4 getSpec();
}
