/*
 * Wraps a Continuation so that it resumes under a separately supplied CoroutineContext. resumeWith
 * forwards the result unchanged to the wrapped continuation, while getContext reports the stored
 * context instead of the wrapped one. For coroutine stack walking, the wrapped continuation is
 * exposed as the caller frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationDelegate implements Continuation, CoroutineStackFrame {
	public final Continuation continuation;

	public final CoroutineContext context;

	public ContinuationDelegate(Continuation continuation, CoroutineContext context) {
		this.continuation = continuation;
		this.context = context;
	}

	@Override
	public final CoroutineStackFrame getCallerFrame() {
		Continuation continuation = this.continuation;
		CoroutineStackFrame frame;
		// Only a continuation that is itself a stack frame can be reported as caller; any other
		// continuation ends the frame chain with null.
		if(continuation instanceof CoroutineStackFrame) {
			frame = (CoroutineStackFrame)continuation;
		} else {
			frame = null;
		}

		return frame;
	}

	@Override
	public final CoroutineContext getContext() {
		return this.context;
	}

	/** No stack trace element of its own (kotlinx.coroutines' StackFrameContinuation). */
	@Override
	public final StackTraceElement getStackTraceElement() {
		return null;
	}

	@Override
	public final void resumeWith(Object result) {
		this.continuation.resumeWith(result);
	}
}
