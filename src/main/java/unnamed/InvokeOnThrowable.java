/*
 * Adapts a ThrowableAction into a one-argument callback that receives a Throwable. Both caseIndex
 * branches cast the argument to Throwable, run action once and return Unit. An argument that is
 * not a Throwable fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InvokeOnThrowable extends LambdaBase implements Function1 {

    public final int caseIndex;
    public final ThrowableAction action;

    public InvokeOnThrowable(ThrowableAction throwableAction, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.action = throwableAction;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                Throwable th = (Throwable) argument;
                this.action.run();
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) argument;
                this.action.run();
                return Unit.INSTANCE;
        }
    }
}
