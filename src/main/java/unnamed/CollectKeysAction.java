/*
 * Sets a Compose MutableState to the set of keys taken from a list of TestTaxonomyOption items,
 * run as a no-argument callback. The list and the state are captured at construction, and each
 * call rebuilds the set from the list's current contents.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.example.domain.model.TestTaxonomyOption;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CollectKeysAction implements Callback {
    public final int variant;
    public final List options;
    public final MutableState state;

    public CollectKeysAction(List list, MutableState mutableState, int i) {
        this.variant = i;
        this.options = list;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical code, so the variant number does not change the result.
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                Iterable iterable = this.options;
                // A LinkedHashSet keeps keys in first-seen order and drops repeats: options with
                // keys a, b, a yield {a, b}, and an empty list yields an empty set.
                Collection linkedHashSet = new LinkedHashSet<String>();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each element must be a TestTaxonomyOption, otherwise this cast throws
                    // ClassCastException.
                    linkedHashSet.add(((TestTaxonomyOption) it.next()).getKey());
                }
                // The state receives a newly built set on every call.
                mutableState.setValue(linkedHashSet);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                Iterable iterable2 = this.options;
                Collection linkedHashSet2 = new LinkedHashSet<String>();
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    linkedHashSet2.add(((TestTaxonomyOption) it2.next()).getKey());
                }
                mutableState2.setValue(linkedHashSet2);
                return Unit.INSTANCE;
        }
    }
}
