/*
 * Joins FlowCollector2 and ElementSource, with SpecDefaults.INSTANCE as a shared default.
 */
package unnamed;

public interface ComposedTypeSpec extends FlowCollector2, ElementSource {
    public static final SpecDefaults DEFAULT_SPEC = SpecDefaults.INSTANCE;
}
