package unnamed;

/**
 * The start and end (epoch milliseconds) of the access that a verified account was granted. It is
 * handed, with the verification screen's view model, to the handler of the account's next access
 * state (DispatchingFunction's default kind), which passes both times on as an AccessRange.
 */
public final class AccessWindow {
    public final long start;
    public final long end;

    public AccessWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
