package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The receiving end of a TableObserver (the shape of Room's MultiInstanceInvalidationClient):
 * while pending is set it takes no broadcasts; otherwise the names of changed tables go to its
 * callback under its client id (name).
 */
public final class InvalidationClient {
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final int name;
    public InvalidationCallback callback;

    public InvalidationClient(int name) {
        this.name = name;
    }
}
