package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the Kotlin class of a Java class, for serializers that name their subclasses.
 */
public final class ClassFactory {
    public final KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
