/*
 * Fills a lazy list with one filter group's rows. For the group whose key is "25" it may first add
 * a single entry with a fixed key, then it adds one item per element of items. The shared
 * selection and filter state holders are handed both to that entry and to every row's content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.example.domain.model.EmediciFilterGroup;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FilterGroupLambda implements Function1 {
    public final EmediciFilterGroup group;
    public final List items;
    public final MutableState searchText;
    public final int index;
    public final MutableState selectedIds;
    public final MutableState filterState;

    public FilterGroupLambda(EmediciFilterGroup group, List items, MutableState searchText, int index, MutableState selectedIds, MutableState filterState) {
        this.group = group;
        this.items = items;
        this.searchText = searchText;
        this.index = index;
        this.selectedIds = selectedIds;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyScope = (LazyListScope) scopeArg;
        lazyScope.getClass();
        EmediciFilterGroup group = this.group;
        // Only the group keyed "25" can get the extra leading entry; any other key goes straight
        // to the per-item rows.
        boolean isPaediatricGroup = ju1.k(group.getKey(), "25");
        MutableState selectedIds = this.selectedIds;
        MutableState filterState = this.filterState;
        if (isPaediatricGroup) {
            State searchText = this.searchText;
            // The "all paediatric questions" entry shows when the search is blank or matches it
            if (xj4.r0((String) searchText.getValue()) || xj4.g0("all paediatric questions", (String) searchText.getValue(), true)) {
                AllPaediatricItem paedContent = new AllPaediatricItem(this.index, selectedIds, filterState);
                // The fixed key keeps this entry's identity stable across recompositions. Adding
                // it before the items call places it above the group's rows.
                ListScope.item(lazyScope, "all_paediatric_questions", new ColorSpec(-948310606, paedContent, true), 2);
            }
        }

        MultiFunction itemKey = new MultiFunction(19);
        List items = this.items;
        int size = items.size();
        // Item keys and content types are derived per index from items. SubFilterItems receives
        // the same list, both state holders and the group to build each row.
        ItemsProvider keyByIndex = new ItemsProvider(3, itemKey, items);
        IndexedListAction contentType = new IndexedListAction(21, items);
        SubFilterItems itemContent = new SubFilterItems(items, filterState, selectedIds, group);
        lazyScope.items(size, keyByIndex, contentType, new ColorSpec(-632812321, itemContent, true));
        return n45.a;
    }
}
