/*
 * Two shared singleton instances, first and second, that act as distinct markers and add no state
 * to AccessState.
 */
package unnamed;

public final class OrderMarker extends AccessState {
    public static final OrderMarker first = new OrderMarker();
    public static final OrderMarker second = new OrderMarker();
}
