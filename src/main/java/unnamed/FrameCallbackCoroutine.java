/*
 * One suspend-lambda class whose kind field selects one of four bodies. Kinds 0 and 1 resolve to
 * the current thread's Choreographer, and kinds 2 and 3 do nothing and finish with Unit. Each call
 * to invoke builds a fresh instance of the same kind through create and runs its invokeSuspend at
 * once. That method first rethrows a failed resume result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.view.Choreographer;

public final class FrameCallbackCoroutine extends LambdaBase2 implements Function2 {
    public final int kind;

    public FrameCallbackCoroutine(int i, Continuation continuation, int i1) {
        super(i, continuation);
        this.kind = i1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation continuation2;
        switch (this.kind) {
            case 0:
                continuation2 = new FrameCallbackCoroutine(2, continuation, 0);
                break;
            case 1:
                continuation2 = new FrameCallbackCoroutine(2, continuation, 1);
                break;
            case 2:
                continuation2 = new FrameCallbackCoroutine(2, continuation, 2);
                break;
            default:
                continuation2 = new FrameCallbackCoroutine(2, continuation, 3);
                break;
        }
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((FrameCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((FrameCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                ((FrameCallbackCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((FrameCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MiscUtils.throwIfFailure(obj);
                // Choreographer.getInstance returns the instance for the calling thread, which
                // must have a Looper.
                return Choreographer.getInstance();
            case 1:
                MiscUtils.throwIfFailure(obj);
                return Choreographer.getInstance();
            case 2:
                MiscUtils.throwIfFailure(obj);
                return unit;
            default:
                MiscUtils.throwIfFailure(obj);
                return unit;
        }
    }
}
