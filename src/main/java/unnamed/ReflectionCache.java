/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, at class
 * initialization. When the lookup throws anything, removeOnCancelPolicyMethod is null, so check it
 * before invoking.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ReflectionCache {
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            Class[] parameterTypes = {boolean.class};
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable th) {
            // Method not available; leave it null.
        }
        removeOnCancelPolicyMethod = method;
    }
}
