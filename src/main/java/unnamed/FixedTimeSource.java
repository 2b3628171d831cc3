/*
 * A TimeSource whose now() always returns the milliseconds given at construction.
 */
package unnamed;

public final class FixedTimeSource implements TimeSource {
    public final long millis;

    public FixedTimeSource(long millis) {
        this.millis = millis;
    }

    @Override
    public final long now() {
        return this.millis;
    }
}
