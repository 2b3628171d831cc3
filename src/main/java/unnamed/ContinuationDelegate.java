package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationDelegate implements Continuation, CallerFrame {
	public final Continuation continuation;

	public final ExecutionContext context;

	/**
	 * Resumption goes straight to the wrapped continuation, while the context is replaced by the
	 * given one.
	 */
	public ContinuationDelegate(Continuation continuation, ExecutionContext context) {
		this.continuation = continuation;
		this.context = context;
	}

	@Override
	public final CallerFrame getCallerFrame() {
		Continuation continuation = this.continuation;
		CallerFrame frame;
		if(continuation instanceof CallerFrame) {
			frame = (CallerFrame)continuation;
		} else {
			frame = null;
		}

		return frame;
	}

	@Override
	public final ExecutionContext getContext() {
		return this.context;
	}

	@Override
	public final void resumeWith(Object result) {
		this.continuation.resumeWith(result);
	}
}
