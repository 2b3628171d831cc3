/*
 * Implements Holder by keeping the Delegate supplied at construction, unchangeable afterwards.
 */
package unnamed;

public final class DelegatingHolder implements Holder {
    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
