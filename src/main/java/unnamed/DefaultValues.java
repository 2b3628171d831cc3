/*
 * Holds one shared va0 instance, built from rt1.n, as the static constant DEFAULT.
 */
package unnamed;

public abstract class DefaultValues {
    public static final va0 DEFAULT = new va0(rt1.n);
}
