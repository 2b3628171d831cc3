/*
 * Builds, once at class load, an insertion-ordered set holding the Kotlin class object for
 * InputStream and publishes it as the static classes field.
 */
package unnamed;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class BypassedClasses {

    public static final Set classes;

    static {
        Set linkedHashSet = new LinkedHashSet(lk2.d0(1));
        vk.U0(new KClass[]{Reflection.getOrCreateKotlinClass(InputStream.class)}, linkedHashSet);
        classes = linkedHashSet;
    }
}
