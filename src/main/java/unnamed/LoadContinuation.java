/*
 * Carries LoadOwner.load's state across suspensions: invokeSuspend stores the resumed value in
 * result, sets the top bit of stateBits and calls load again with this object and a null first
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link LoadOwner#load}.
 */
public final class LoadContinuation extends ContinuationImpl {
	public final LoadOwner owner;
	public Object result;
	public int stateBits;

	public LoadContinuation(LoadOwner owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object param0) {
		result = param0;
		stateBits |= -2147483648;
		return owner.load(null, this);
	}
}
