/*
 * Reads the pool size once at class load from the system property
 * kotlinx.serialization.json.pool.size, with 2097152 as the default.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Object parsed;
        int i = 2097152;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // A missing property throws here; the exception is caught as a ResultFailure and the
            // default is kept.
            property.getClass();
            parsed = StringUtils.toIntOrNull(property);
        } catch (Throwable th) {
            parsed = new ResultFailure(th);
        }
        Integer num = (Integer) (parsed instanceof ResultFailure ? null : parsed);
        if (num != null) {
            i = num.intValue();
        }
        POOL_SIZE = i;
    }
}
