/*
 * Context element with a float scale, keyed by ContextKeys.SCALE_KEY unless an implementer
 * overrides getKey.
 */
package unnamed;

public interface WeightedItem extends ContextElement {
    float getScale();

    @Override
    default ContextKey getKey() {
        return ContextKeys.SCALE_KEY;
    }
}
