/*
 * Continuation for SupabaseUserSyncManager.sync: its fields hold the lists, iterator, current item
 * and counters sync needs after a suspension. On resumption, invokeSuspend saves the result, flags
 * label and calls sync again with this object so it continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Keeps the suspended state of SupabaseUserSyncManager.sync between resumptions.
public final class SyncSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String savedText;
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;
    public List fifthList;
    public List sixthList;
    public Collection savedCollection;
    public Object savedObject;
    public SyncSnapshot snapshot;
    public Object savedValue;
    public Collection destination;
    public Iterator iterator;
    public String currentText;
    public SyncItem currentItem;
    public int firstCounter;
    public int secondCounter;
    public final SupabaseUserSyncManager this$0;

    public SyncSuspendContinuation(SupabaseUserSyncManager supabaseUserSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseUserSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the state number held in label's low bits is kept.
        this.label |= Integer.MIN_VALUE;
        // Passes null in place of the first argument and this continuation last.
        return SupabaseUserSyncManager.sync(this.this$0, null, this);
    }
}
