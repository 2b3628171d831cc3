/*
 * Holds the state of a suspended ByteBlock.updateTransform call, with its fields keeping values
 * across suspension. On resumption, invokeSuspend stores the result, sets the label's top bit and
 * calls updateTransform again with null, 0, 0 and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteArrayContinuation extends ContinuationImpl {
    public ByteBlock mutexNode;
    public byte[] concurrent;
    public int sourceBuffer;
    public int length;
    public Object regionDispatch;
    public int accessThreadLocal;
    public final ByteBlock owner;

    public ByteArrayContinuation(ByteBlock byteBlock, ContinuationImpl continuation) {
        super(continuation);
        this.owner = byteBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.regionDispatch = obj;
        this.accessThreadLocal |= Integer.MIN_VALUE;
        return this.owner.updateTransform(null, 0, 0, this);
    }
}
