/*
 * Singleton accessor for the top value. set unboxes the value to a long before calling setTop, and
 * get boxes the long from getTop. A non-Number value or a receiver of another type fails with
 * ClassCastException.
 */
package unnamed;

/**
 * Mutable property reference to the {@code top} value of a {@link TopValueHolder}.
 */
public final class TopPropertyReference extends MutablePropertyRef {
    public static final TopPropertyReference INSTANCE = new TopPropertyReference(TopValueHolder.class, "top", "getTop()J", 0);
    public TopPropertyReference(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }

    @Override
    public final void set(Object receiver, Object value) {
        TopValueHolder.setTop((TopValueHolder) receiver, ((Number) value).longValue());
    }

    @Override
    public final Object get(Object receiver) {
        return TopValueHolder.getTop((TopValueHolder) receiver);
    }
}
