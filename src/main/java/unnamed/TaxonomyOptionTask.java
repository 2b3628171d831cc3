/*
 * Callback that toggles a taxonomy option's key in a set held by a snapshot state. Every $kind
 * value takes the same single branch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.Unit;

import com.example.domain.model.TestTaxonomyOption;

import java.util.LinkedHashSet;
import java.util.List;

public final class TaxonomyOptionTask implements Callback {
    public final int $kind;
    public final boolean $flag;
    public final Object $holder;
    public final Object $payload;

    /**
     * Argument order is kind, payload (the option), holder (the state), then flag. This differs
     * from the field declaration order.
     */
    public TaxonomyOptionTask(int i, Object obj, Object obj2, boolean z) {
        this.$kind = i;
        this.$payload = obj;
        this.$flag = z;
        this.$holder = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.$kind;
        boolean z = this.$flag;
        Object obj = this.$payload;
        Object obj2 = this.$holder;
        switch (i) {
            default:
                SnapshotMutableState snapshotMutableState = (SnapshotMutableState) obj2;
                LinkedHashSet linkedHashSet = (LinkedHashSet) snapshotMutableState.getValue();
                TestTaxonomyOption testTaxonomyOption = (TestTaxonomyOption) obj;
                // The cap of 50 applies only to keys not already in the set and only when the flag
                // is true. With 50 keys selected and the flag set, a new key is ignored, while an
                // existing key still goes through toggle.
                if (linkedHashSet.contains(testTaxonomyOption.getKey()) || !z || ((LinkedHashSet) snapshotMutableState.getValue()).size() < 50) {
                    snapshotMutableState.setValue(TextStyleResolver.toggle((LinkedHashSet) snapshotMutableState.getValue(), testTaxonomyOption.getKey()));
                }
                return Unit.INSTANCE;
        }
    }
}
