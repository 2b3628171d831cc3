/*
 * Shared constant list of the codes 401, 403 and 404, kept as permanent error codes.
 */
package unnamed;

import java.util.List;

public abstract class ErrorCodes {
    public static final List PERMANENT_ERROR_CODES;

    static {
        PERMANENT_ERROR_CODES = ListFactory.fromArray(new Integer[]{401, 403, 404});
    }
}
