package unnamed;

import kotlin.Lazy;

/**
 * Property delegate whose value is produced once by the initializer on first read and reused on
 * every later read.
 */
public final class LazyDelegate implements Provider {
    public final Lazy delegate;
    
    public LazyDelegate(Callback initializer) {
        this.delegate = IoUtils.createLazy(initializer);
    }

    @Override
    public final Object getValue(Receiver thisRef) {
        return this.delegate.getValue();
    }
}
