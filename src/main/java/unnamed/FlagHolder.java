package unnamed;

public abstract class FlagHolder implements Flagged {
    public final AtomicFlags flags = new AtomicFlags(0);

    /** A plain marker, set once by the holder's owner (SwitchLambda2 case 21). */
    public boolean flag;
    
    public final boolean hasFlag(final int n) {
        return (this.flags.get() & n) != 0x0;
    }
    
    /**
     * Retries the compare-and-set until it succeeds. It returns at once if any bit of n is already
     * set.
     */
    public final void setFlag(final int n) {
        int value;
        do {
            value = this.flags.get();
        } while ((value & n) == 0x0 && !this.flags.compareAndSet(value, value | n));
    }
}
