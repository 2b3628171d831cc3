package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * kotlin.jvm.internal.Reflection's factory under another holder name (Reflection.factory).
 */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = Reflection.factory;

    private ReflectionSupport() {
    }
}
