/*
 * Collects callers that wait for the next frame and resumes them together when drain is called
 * with a frame time. withFrameNanos suspends a caller, queues its awaiter under the shared lock
 * and, when the queue was empty, invokes the starter callback so that something outside can later
 * call drain. drain swaps the two lists and resumes each queued awaiter with the result of its
 * block or with the error the block threw. If the starter throws, that error is stored and fails
 * every queued caller and every later one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class BatchDispatcher implements FrameClock {
    public final Function0 starter;
    public ArrayList pending;
    public ArrayList draining;
    /**
     * Set to 1 when the first awaiter joins an empty queue and back to 0 when the queue is drained
     * or failed. Later awaiters do not increment it.
     */
    public final AtomicCounter pendingCount;
    /**
     * Set only by a throwing starter and never cleared here. Once set, each later withFrameNanos
     * call fails at once with it.
     */
    public Throwable failure;
    public final Object lock;

    public BatchDispatcher(Function0 starter) {
        this.starter = starter;
        this.lock = new Object();
        this.pending = new ArrayList();
        this.draining = new ArrayList();
        this.pendingCount = new AtomicCounter(0);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext key) {
        return Checksums.plusContext(this, key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Checksums.getElement(this, key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return Checksums.minusContextKey(this, key);
    }

    // Swaps the pending and draining lists, then resumes every awaiter with its frame result.
    public final void drain(long timeNanos) {
        synchronized(this.lock) {
            // Swapping the lists instead of copying them means requests added while awaiters are
            // being resumed go into the other, now empty, list.
            ArrayList pending = this.pending;
            ArrayList draining = this.draining;
            this.pending = draining;
            this.draining = pending;
            this.pendingCount.set(0);
            int size = pending.size();
            for(int i = 0; i < size; ++i) {
                FrameAwaiter req = (FrameAwaiter)pending.get(i);
                Object result;
                try {
                    result = req.onFrame.invoke(timeNanos);
                } catch(Throwable t) {
                    // A throwing block does not stop the loop. Its awaiter is resumed with the
                    // error as a failed result, and the remaining awaiters still run.
                    result = new Failure(t);
                }
                req.continuation.resumeWith(result);
            }
            // Emptied so that it can serve as the pending list after the next swap.
            pending.clear();
        }
    }

    @Override
    public final Object withFrameNanos(Continuation frame, Function1 block) {
        CancellableCall cont = new CancellableCall(1, DataStoreUtils.intercepted(frame));
        cont.initCancellability();
        FrameAwaiter req = new FrameAwaiter(cont, block);
        Object lock = this.lock;
        dispatch: {
            boolean wasEmpty;
            synchronized(lock) {
                Throwable failure = this.failure;
                // A dispatcher whose starter has failed never queues again. The caller gets the
                // stored error at once.
                if(failure != null) {
                    cont.resumeWith(new Failure(failure));
                    break dispatch;
                }
                // Only the request that makes an empty queue non-empty triggers the starter. Later
                // requests wait on the same frame.
                wasEmpty = this.pending.isEmpty();
                this.pending.add(req);

                if(wasEmpty) {
                    this.pendingCount.set(1);
                }
            }

            cont.invokeOnCancellation(new IndexedCallback(21, this, req));

            // The starter runs outside the lock, so it may call back into this dispatcher without
            // holding it.
            if(wasEmpty) {
                try {
                    this.starter.invoke();
                } catch(Throwable t) {
                    synchronized(this.lock) {
                        // Only the first starter failure is recorded and broadcast. A second
                        // failure leaves the stored one in place.
                        if(this.failure == null) {
                            this.failure = t;
                            ArrayList pending = this.pending;
                            int size = pending.size();
                            for(int i = 0; i < size; ++i) {
                                ((FrameAwaiter)pending.get(i)).continuation.resumeWith(new Failure(t));
                            }
                            this.pending.clear();
                            this.pendingCount.set(0);
                        }
                    }
                }
            }
        }
        return cont.getResult();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Applies the operation once, with this dispatcher as the only element.
        return operation.invoke(initial, this);
    }
}
