/*
 * One fixed-size segment of semaphore slots: an AtomicReferenceArray of SEGMENT_SIZE entries,
 * linked through BaseSegment to a previous segment by id.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends BaseSegment {
    public final AtomicReferenceArray<Object> slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    @Override
    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final void setSlot(int i, RetryPolicy2 continuation) {
        this.slots.set(i, SemaphoreConstants.TAKEN);
        onSlotSet();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
