/*
 * Holds a single mutable DelegatingLogger reference, which is null until assigned.
 */
package unnamed;

public final class StateHolder {
    public DelegatingLogger state;
}
