package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Factory that creates view models by their Java class, ignoring the extras.
 */
public final class ModelFactory implements ModelFactory2 {
    public static final ModelFactory INSTANCE = new ModelFactory();

    @Override
    public final ScopedViewModel create(ClassReference key, LinkedMapCopy extras) {
        return TextStyleResolver.newInstance(Crypto.toJavaClass(key));
    }
}
