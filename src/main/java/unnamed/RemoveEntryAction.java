/*
 * Removes, when invoked, the first entry in a channel's push buffer whose id matches the captured
 * entryId, and does nothing if no entry matches.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;

public final class RemoveEntryAction implements Callback {
    public final RealtimeChannel channel;
    public final long entryId;

    public RemoveEntryAction(RealtimeChannel realtimeChannel, long j) {
        this.channel = realtimeChannel;
        this.entryId = j;
    }

    @Override
    public final Object invoke() {
        int i;
        RealtimeChannel realtimeChannel = this.channel;
        long j = this.entryId;
        PushList pushList = (PushList) realtimeChannel.pushBuffer.items;
        Iterator it = pushList.iterator();
        int i2 = 0;
        // A linear scan records the index of the first match, and later entries with the same id
        // stay. Example: ids [5, 9, 9] with entryId 9 remove index 1, leaving [5, 9].
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (((PushEntry) it.next()).id == j) {
                i = i2;
                break;
            }
            i2++;
        }
        Integer valueOf = Integer.valueOf(i);
        if (i == -1) {
            valueOf = null;
        }
        if (valueOf != null) {
            // Removal happens by index after the iterator is no longer in use.
            pushList.remove(valueOf.intValue());
        }
        return Unit.INSTANCE;
    }
}
