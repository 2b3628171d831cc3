package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

/**
 * What the JVM offers Utf8's codec: whether sun.misc.Unsafe can be reached, and whether the native
 * byte order is little-endian.
 */
public final class Platform {
    public static final boolean hasUnsafe = findUnsafe();

    public static final boolean isLittleEndian = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

    private static boolean findUnsafe() {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null) != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
