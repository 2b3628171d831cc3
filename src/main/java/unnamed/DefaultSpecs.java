/*
 * Holds one shared SpecMessage, created once with cachedSize set to -1.
 */
package unnamed;

public abstract class DefaultSpecs {

    public static final SpecMessage DEFAULT_SPEC;

    static {
        SpecMessage spec = new SpecMessage();
        spec.cachedSize = -1;
        DEFAULT_SPEC = spec;
    }

}
