package unnamed;

/**
 * The client's feature flags; newUserExperience turns on the first-run experience.
 */
public final class Flags {
    public boolean newUserExperience;
}
