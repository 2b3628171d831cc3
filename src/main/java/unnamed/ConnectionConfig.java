/*
 * Holds the constant version 1 and a set of the status codes 7 and 20.
 */
package unnamed;

import java.util.Set;

public abstract class ConnectionConfig {

    public static final int VERSION = 1;
    public static final Set RETRYABLE_STATUS_CODES = ArrayUtils.setOf(new Integer[]{7, 20});
}
