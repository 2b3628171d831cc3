/*
 * Computes a lazy value in which any thread may run the initializer, but only the first result to
 * win the compare-and-set on k is kept. Every caller gets that kept result, and the winner then
 * drops the initializer.
 */
package unnamed;

import kotlin.Lazy;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "k");
    public volatile Callback initializer;
    // Holds the computed value; UPDATER finds this field by the name "k".
    public volatile Object k;

    @Override 
    public final boolean isInitialized() {
        return this.k != UninitializedValue.INSTANCE;
    }

    @Override 
    public final Object getValue() {
        Object obj = this.k;
        Object obj2 = UninitializedValue.INSTANCE;
        if (obj != obj2) {
            return obj;
        }
        Callback callback = this.initializer;
        // A null initializer means a winner has already stored k before clearing it, so k is read
        // directly.
        if (callback != null) {
            Object objInvoke = callback.invoke();
            // The loop repeats only while k still holds the uninitialized marker. Once another
            // thread has stored its value, this thread's result is discarded and the stored one is
            // returned.
            do {
                if (UPDATER.compareAndSet(this, obj2, objInvoke)) {
                    this.initializer = null;
                    return objInvoke;
                }
            } while (UPDATER.get(this) == obj2);
        }
        return this.k;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
