package unnamed;

import java.lang.ref.WeakReference;

/**
 * WeakReference subclass that adds nothing beyond its constructor.
 */
public final class WeakRef extends WeakReference {
    public WeakRef(Object obj) {
        super(obj);
    }
}
