/*
 * Runs once at class load and resolves a few names for coroutine debugging. It builds a stack
 * trace element named after the simple name of ButtonKt, using the file and line of its own frame.
 * It then reads the canonical names of two classes by reflection, and uses a literal fully
 * qualified name whenever a lookup throws.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import kotlin.Result.Failure;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugNames {

    public static final int NONE = 0;

    static {
        Object objB;
        Object objB2;
        final Exception exc = new Exception();
        final String simpleName = ButtonKt.class.getSimpleName();
        // Index 0 of a freshly created exception's trace is this static initializer's own frame,
        // so the file name and line number describe this spot.
        StackTraceElement stackTraceElement = exc.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            Class<?> cls = BaseContinuationImpl.class;
            objB = cls.getCanonicalName();
        } catch (Throwable th) {
            objB = new Failure(th);
        }
        // A Failure here means getCanonicalName threw, so the hard-coded name is used and the
        // String cast on the next line cannot fail.
        if (objB instanceof Failure) {
            objB = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationImplClassName = (String) objB;
        try {
            Class<?> cls2 = CoroutineDebugNames.class;
            objB2 = cls2.getCanonicalName();
        } catch (Throwable th2) {
            objB2 = new Failure(th2);
        }
        String stackTraceRecoveryClassName = (String) (!(objB2 instanceof Failure) ? objB2 : "kotlinx.coroutines.internal.StackTraceRecoveryKt");
    }
}
