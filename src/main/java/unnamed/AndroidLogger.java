/*
 * Routes Kermit log calls to android.util.Log, choosing the Log method from the severity's ordinal
 * and from whether a throwable is attached. Ordinals 0 through 5 map to v, d, i, w, e and wtf. If
 * any Log call throws, the same call goes to a CommonWriter instead.
 */
package unnamed;

import android.util.Log;
import co.touchlab.kermit.CommonWriter;
import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.Severity;

public final class AndroidLogger extends LogWriter
{
    /**
     * Backup writer, used only from the catch block in log, so the message is still written when a
     * Log call fails.
     */
    public final CommonWriter fallbackLogger = new CommonWriter();
    
    @Override
    public final void log(final Severity severity, final String message, final String tag, final Throwable throwable) {
        try {
            // Without a throwable the two-argument Log overloads are used. With one, the
            // three-argument overloads below also print its stack trace.
            if (throwable == null) {
                switch (severity.ordinal()) {
                    case 0: {
                        Log.v(tag, message);
                        return;
                    }
                    case 1: {
                        Log.d(tag, message);
                        return;
                    }
                    case 2: {
                        Log.i(tag, message);
                        return;
                    }
                    case 3: {
                        Log.w(tag, message);
                        return;
                    }
                    case 4: {
                        Log.e(tag, message);
                        return;
                    }
                    case 5: {
                        Log.wtf(tag, message);
                        return;
                    }
                    // An ordinal above 5 writes nothing.
                    default: {
                        return;
                    }
                }
            }
            switch (severity.ordinal()) {
                case 0: {
                    Log.v(tag, message, throwable);
                    return;
                }
                case 1: {
                    Log.d(tag, message, throwable);
                    return;
                }
                case 2: {
                    Log.i(tag, message, throwable);
                    return;
                }
                case 3: {
                    Log.w(tag, message, throwable);
                    return;
                }
                case 4: {
                    Log.e(tag, message, throwable);
                    return;
                }
                case 5: {
                    Log.wtf(tag, message, throwable);
                    return;
                }
                default: {
                    return;
                }
            }
        }
        catch (Exception ex) {
            // Any Exception thrown by a Log call lands here, and the severity, message, tag and
            // throwable are passed unchanged to the fallback writer.
            this.fallbackLogger.log(severity, message, tag, throwable);
        }
    }
    
    public AndroidLogger() {
        super();
    }
}
