package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/**
 * Type descriptors for signatures: descriptorMapper gives a class's JVM descriptor, for example "I"
 * for int and "Ljava/lang/String;" for String.
 */
public final class SignaturePrinter {
    public static final Function1<Class<?>, String> descriptorMapper = ReflectClassUtilKt::getDesc;

    private SignaturePrinter() {
    }
}
