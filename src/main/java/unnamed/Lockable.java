package unnamed;

/**
 * Contract for objects with paired lock and unlock operations.
 */
public interface Lockable {
    void lock();

    void unlock();
}
