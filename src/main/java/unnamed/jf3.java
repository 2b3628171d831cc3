package unnamed;

/**
 * The status kind that Unavailable is; no member of it is called.
 */
public interface jf3 {
}
