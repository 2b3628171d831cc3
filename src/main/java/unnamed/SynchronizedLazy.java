/*
 * Lazy value computed once by a Callback, using double-checked locking on the instance itself.
 * _value holds UninitializedValue.INSTANCE until the first getValue call runs the initializer.
 * That call stores the result and clears the initializer reference.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Callback initializer;
    /**
     * volatile, so a value written inside the lock is seen by the unlocked fast-path read.
     */
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazy(Callback initializer) {
        initializer.getClass();
        this.initializer = initializer;
        this._value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object result = this._value;
        if (result != UninitializedValue.INSTANCE) {
            return result;
        }
        // The second read under the lock stops a thread that waited here from running the
        // initializer again after another thread has finished.
        synchronized (lock) {
            result = this._value;
            if (result != UninitializedValue.INSTANCE) {
                return result;
            } else {
                if (initializer == null) {
                    throw new NullPointerException();
                } else {
                    result = initializer.invoke();
                }
                this._value = result;
                initializer = null;
                return result;
            }
        }
    }

    @Override
    public final String toString() {
        // Never triggers initialization; the placeholder text is shown until a value exists.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
