package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.Unit;

import com.example.domain.model.TestTaxonomyOption;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * One callback class serving two tasks chosen by $kind: 0 resolves taxonomy options, any other
 * value toggles a selected option key.
 */
public final class TaxonomyOptionTask implements Callback {
    public final int $kind;
    public final boolean $flag;
    public final Object $holder;
    public final Object $payload;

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
            case 0:
                QueryContext queryContext = (QueryContext) obj2;
                // Null check on the context before it is used.
                queryContext.getClass();
                TaxonomyResolver taxonomyResolver = (TaxonomyResolver) obj;
                ResolverInput resolverInput = taxonomyResolver.input;
                TaxonomyNode taxonomyNodeFindNode = taxonomyResolver.findNode(resolverInput.key);
                List list = null;
                if (taxonomyNodeFindNode != null) {
                    TaxonomyEngine taxonomyEngine = resolverInput.runtime.engine;
                    // The flag chooses resolve over resolveAll; an unknown node gives an empty
                    // list, never null.
                    if (z) {
                        list = CollectionsKt.toList(taxonomyEngine.resolve(taxonomyNodeFindNode, queryContext));
                    } else {
                        list = CollectionsKt.toList(taxonomyEngine.resolveAll(taxonomyNodeFindNode, queryContext));
                    }
                }
                return list == null ? EmptyList.INSTANCE : list;
            default:
                SnapshotMutableState snapshotMutableState = (SnapshotMutableState) obj2;
                LinkedHashSet linkedHashSet = (LinkedHashSet) snapshotMutableState.getValue();
                TestTaxonomyOption testTaxonomyOption = (TestTaxonomyOption) obj;
                // Removing a key is always allowed. Adding one is blocked only when the flag is
                // set and 50 keys are already selected.
                if (linkedHashSet.contains(testTaxonomyOption.getKey()) || !z || ((LinkedHashSet) snapshotMutableState.getValue()).size() < 50) {
                    snapshotMutableState.setValue(TextStyleResolver.toggle((LinkedHashSet) snapshotMutableState.getValue(), testTaxonomyOption.getKey()));
                }
                return Unit.INSTANCE;
        }
    }
}
