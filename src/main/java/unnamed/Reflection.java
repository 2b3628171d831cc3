package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection's factory as the decompiled code reads it: getOrCreateKotlinClass
 * hands on to Reflection.getOrCreateKotlinClass, so it uses kotlin-reflect when that is present.
 */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory() {
        @Override
        public KClass getOrCreateKotlinClass(Class javaClass) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        }
    };

    private Reflection() {
    }
}
