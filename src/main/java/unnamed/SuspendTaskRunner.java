package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Suspend bodies chosen by kind, run as (CoroutineScope) -> result lambdas.
 * 11: deletes the installed QBank with id second through the QBank list holder first (third is the
 *     card the delete dialog was opened for).
 * 23: runs the block second in the scope and completes the deferred first with its result, or with
 *     its failure.
 */
public final class SuspendTaskRunner extends LambdaBase2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** The scope the body runs in, set by create. */
    public Object scope;
    private int label;

    public SuspendTaskRunner(Object first, Object second, Continuation continuation, int kind) {
        this(first, second, null, continuation, kind);
    }

    public SuspendTaskRunner(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendTaskRunner task = new SuspendTaskRunner(this.first, this.second, this.third, completion, this.kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendTaskRunner) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 11: {
                if (this.label == 0) {
                    MiscUtils.throwIfFailure(result);
                    this.label = 1;
                    Object deleted = ((ItemListHolder) this.first).deleteQBank((String) this.second, this);
                    if (deleted == suspended) {
                        return suspended;
                    }
                } else {
                    MiscUtils.throwIfFailure(result);
                }
                return Unit.INSTANCE;
            }
            default: {
                CompletableDeferred deferred = (CompletableDeferred) this.first;
                Object value;
                try {
                    if (this.label == 0) {
                        MiscUtils.throwIfFailure(result);
                        this.label = 1;
                        value = ((Function2) this.second).invoke(this.scope, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } else {
                        MiscUtils.throwIfFailure(result);
                        value = result;
                    }
                } catch (Throwable failure) {
                    deferred.completeExceptionally(failure);
                    return Unit.INSTANCE;
                }
                deferred.complete(value);
                return Unit.INSTANCE;
            }
        }
    }
}
