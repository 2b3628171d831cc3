/*
 * Wraps an initializer in a Lazy, so the held value is produced on first read and reused
 * afterwards; turning it into a provided value is refused.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyDelegate implements androidx.compose.runtime.ValueHolder {
    public final Lazy delegate;
    
    public LazyDelegate(Callback initializer) {
        this.delegate = IoUtils.createLazy(initializer);
    }

    @Override
    public final Object readValue(androidx.compose.runtime.PersistentCompositionLocalMap thisRef) {
        return this.delegate.getValue();
    }

    /** As compose runtime's LazyValueHolder: a lazy value cannot be provided. */
    @Override
    public final androidx.compose.runtime.ProvidedValue toProvided(androidx.compose.runtime.CompositionLocal local) {
        throw new IllegalStateException("Cannot produce a provider from a lazy value holder");
    }
}
