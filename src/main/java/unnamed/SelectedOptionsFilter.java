/*
 * All three caseIndex branches run identical code, so the index changes nothing about the result.
 * Each branch walks the options in list order, keeps each one whose key is in the state's current
 * set, and passes the new list to the callback. The state value must be a LinkedHashSet, or the
 * cast fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.example.domain.model.TestTaxonomyOption;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

// Reads the currently selected keys from the state, keeps the options whose key
// is selected, and passes the matching items to the callback.
public final class SelectedOptionsFilter implements Callback {
    /**
     * Only 0 and 1 have named branches; any other value runs the default, which does the same
     * work.
     */
    public final int caseIndex;
    public final Function1 callback;
    public final List options;
    public final MutableState selectedKeys;

    public SelectedOptionsFilter(Function1 function1, List list, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.callback = function1;
        this.options = list;
        this.selectedKeys = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Iterable<Object> iterable = this.options;
                Function1 function1 = this.callback;
                State readableState = this.selectedKeys;
                Unit unit = Unit.INSTANCE;
                ArrayList arrayList = new ArrayList();
                // Output keeps the option order, not the selection order: options with keys a, b,
                // c and a selection of {c, a} yield [a, c].
                for (Object next : iterable) {
                    TestTaxonomyOption obj = (TestTaxonomyOption) next;
                    // The state is read again for every option, so each option is checked against
                    // the latest set; an option whose key is absent is dropped.
                    if (((LinkedHashSet) readableState.getValue()).contains(obj.getKey())) {
                        arrayList.add(next);
                    }
                }
                // The callback always receives a freshly built list, even when it is empty.
                function1.invoke(arrayList);
                return unit;
            }
            case 1: {
                Iterable<Object> iterable2 = this.options;
                Function1 function12 = this.callback;
                State readableState2 = this.selectedKeys;
                Unit unit2 = Unit.INSTANCE;
                ArrayList arrayList2 = new ArrayList();
                for (Object next2 : iterable2) {
                    TestTaxonomyOption obj2 = (TestTaxonomyOption) next2;
                    if (((LinkedHashSet) readableState2.getValue()).contains(obj2.getKey())) {
                        arrayList2.add(next2);
                    }
                }
                function12.invoke(arrayList2);
                return unit2;
            }
            default: {
                Iterable<Object> iterable3 = this.options;
                Function1 function13 = this.callback;
                State readableState3 = this.selectedKeys;
                Unit unit3 = Unit.INSTANCE;
                ArrayList arrayList3 = new ArrayList();
                for (Object next3 : iterable3) {
                    TestTaxonomyOption obj3 = (TestTaxonomyOption) next3;
                    if (((LinkedHashSet) readableState3.getValue()).contains(obj3.getKey())) {
                        arrayList3.add(next3);
                    }
                }
                function13.invoke(arrayList3);
                return unit3;
            }
        }
    }
}
