package unnamed;

import com.example.domain.model.EmediciFilterGroup;

import java.util.List;

public final class FilterGroupLambda implements ce1 {
    public final EmediciFilterGroup group;
    public final List items;
    public final fs2 searchText;
    public final int index;
    public final fs2 selectedIds;
    public final fs2 filterState;

    public FilterGroupLambda(EmediciFilterGroup group, List items, fs2 searchText, int index, fs2 selectedIds, fs2 filterState) {
        this.group = group;
        this.items = items;
        this.searchText = searchText;
        this.index = index;
        this.selectedIds = selectedIds;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        bb2 lazyScope = (bb2) scopeArg;
        lazyScope.getClass();
        EmediciFilterGroup group = this.group;
        // Group key "25" gets an extra pinned entry ahead of its normal items.
        boolean isPaediatricGroup = ju1.k(group.getKey(), "25");
        fs2 selectedIds = this.selectedIds;
        fs2 filterState = this.filterState;
        if (isPaediatricGroup) {
            yh4 searchText = this.searchText;
            // The "all paediatric questions" entry shows when the search is blank or matches it
            if (xj4.r0((String) searchText.getValue()) || xj4.g0("all paediatric questions", (String) searchText.getValue(), true)) {
                AllPaediatricItem paedContent = new AllPaediatricItem(this.index, selectedIds, filterState);
                // The fixed key keeps the entry's lazy item identity stable across searches.
                bb2.d0(lazyScope, "all_paediatric_questions", new j80(-948310606, paedContent, true), 2);
            }
        }

        ItemKeyLambda itemKey = new ItemKeyLambda(19);
        List items = this.items;
        int size = items.size();
        IndexedKeyLambda keyByIndex = new IndexedKeyLambda(3, itemKey, items);
        ContentTypeLambda contentType = new ContentTypeLambda(21, items);
        SubFilterItems itemContent = new SubFilterItems(items, filterState, selectedIds, group);
        // Each item is keyed and typed by index and then drawn with the sub-filter content.
        lazyScope.e0(size, keyByIndex, contentType, new j80(-632812321, itemContent, true));
        return n45.a;
    }
}
