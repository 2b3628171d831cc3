package unnamed;

/**
 * An observer under its R8 name: told of each nx0 event (CompositeObserver hands one event to
 * several of them in turn).
 */
public interface mx0 {
    void dispatch(nx0 event);
}
