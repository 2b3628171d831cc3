/*
 * Keeps FetchCoordinator.fetchInternal's state across suspensions: owner and pending hold its
 * locals, result receives the resumed value, and invokeSuspend re-enters fetchInternal with this
 * same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link FetchCoordinator#fetchInternal}.
 */
public final class FetchContinuation2 extends ContinuationImpl {
	public FetchCoordinator owner;
	public PendingRequest pending;
	public Object result;
	public int stateBits;
	public final FetchCoordinator source;

	public FetchContinuation2(FetchCoordinator outer, ContinuationImpl completion) {
		super(completion);
		this.source = outer;
	}

	@Override
	public final Object invokeSuspend(Object param0) {
		result = param0;
		stateBits |= -2147483648; // marks the call as a resumption
		return FetchCoordinator.fetchInternal(source, this);
	}
}
