package unnamed;

import java.util.List;
import kotlin.jvm.internal.Reflection;

/**
 * The string template and hashCode steps that Kotlin generates for data classes, under their
 * obfuscated holder name.
 */
public final class o42 {
    private o42() {
    }

    /** A string template: text, value, text. */
    public static String i(String start, int value, String end) {
        return start + value + end;
    }

    /** Appends the Kotlin class of the given Java class and returns the message. */
    public static String h(Object reflectionFactory, Class<?> javaClass, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(javaClass));
        return builder.toString();
    }

    /** One hashCode step: (hash + the boolean's hash) * factor. */
    public static int d(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** One hashCode step: (hash + the long's hash) * factor. */
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** One hashCode step: (list's hash + hash) * factor. */
    public static int e(List<?> list, int hash, int factor) {
        return (list.hashCode() + hash) * factor;
    }
}
