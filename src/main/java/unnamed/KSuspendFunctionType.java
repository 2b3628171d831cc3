/*
 * Type descriptor with one shared instance that names KSuspendFunction in Kotlin's reflection
 * package.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class KSuspendFunctionType extends TypeDescriptor {
    public static final KSuspendFunctionType KSUSPEND_FUNCTION;

    static {
        FqName namespace = StandardNames.KOTLIN_REFLECT_FQ_NAME;
        // Created once when the class initializes, from the standard reflection package name and
        // the simple name "KSuspendFunction".
        KSUSPEND_FUNCTION = new KSuspendFunctionType(namespace, "KSuspendFunction");
    }

    public KSuspendFunctionType(FqName namespace, String name) {
        super(namespace, name);
    }
}
