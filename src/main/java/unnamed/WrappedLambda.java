/*
 * Adapts a wrapped Callback in one of several ways chosen by kind. It can guard a list result, run
 * the callback and report true, wrap it in a CarouselScope, or clamp its numeric result to a
 * fraction.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class WrappedLambda extends LambdaBase implements Callback {
    public final int kind;
    public final Callback block;

    public WrappedLambda(int kind, Callback block) {
        super(0);
        this.kind = kind;
        this.block = block;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        int kind = this.kind;
        Callback callback = this.block;
        switch (kind) {
            case 0: {
                List list;
                try {
                    // invoke() may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) callback.invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                    // A peer that fails TLS verification yields an empty list instead of an error.
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
            case 1:
                // Kinds 1 and 2 ignore the callback's result and always report TRUE.
                callback.invoke();
                return Boolean.TRUE;
            case 2:
                callback.invoke();
                return Boolean.TRUE;
            case 3:
                return new CarouselScope(0, 0.0f, callback);
            default:
                // Clamps to the range 0 to 1, so 1.4 becomes 1.0 and -0.2 becomes 0.0; the
                // callback must return a Number.
                return RangesKt.coerceIn(((Number) callback.invoke()).floatValue(), 0.0f, 1.0f);
        }
    }
}
