package unnamed;

/** A request to take or give back a LockPolicy's lock; no caller reads its members. */
public class LockRequest {
}
