/*
 * A continuation that can also be resumed conditionally, dispatched with a cancellation handler,
 * completed by token or cancelled.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumableChannel extends Continuation {
  ResumeResult tryResume(Object value, TriFunction onCancellation);

  void dispatch(Object value, TriFunction onCancellation);

  void complete(Object token);

  boolean cancel(Throwable cause);
}
