/*
 * Exposes the coroutine context key of ContinuationInterceptor as a Java constant, for reading a
 * context's interceptor.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * The context key of kotlin.coroutines.ContinuationInterceptor.
 */
public final class Interceptors {
    public static final ContinuationInterceptor.Key KEY = ContinuationInterceptor.Key;

    private Interceptors() {
    }
}
