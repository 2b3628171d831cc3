/*
 * Reports zero for the estimate, and for scroll and fling returns the y component of the second
 * argument with x set to zero.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class VerticalScrollConsumer implements ScrollConnection {
    @Override // unnamed.ScrollConnection
    public final long estimateRemaining(int i, long j) {
        return 0;
    }

    @Override // unnamed.ScrollConnection
    public final long scrollBy(long j, long j2, int i) {
        // The first offset is ignored.
        return SharedUtils.packFloatPair(0.0F, OffsetUtils.unpackY(j2));
    }

    @Override // unnamed.ScrollConnection
    public final Object fling(long j, long j2, Continuation continuation) {
        return new PackedVelocity(VelocityUtils.pack(0.0F, PackedVelocity.unpackY(j2)));
    }
}
