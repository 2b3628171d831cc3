package unnamed;

import com.example.domain.model.EmediciFilterGroup;

/**
 * A tap on one classification group's card in the test setup's "MORE FILTERS" section (kind 17):
 * records the group as the state's openRichGroupKey, the group whose sheet is open
 * (BrowseViewModel.setQuery's copy writes that field, mask 8192, not a search query).
 */
public final class FilterGroupClick implements Callback {
    public final int kind;
    public final BrowseViewModel viewModel;
    public final EmediciFilterGroup group;

    public FilterGroupClick(int kind, BrowseViewModel viewModel, EmediciFilterGroup group) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setQuery(this.group.getKey());
        return kotlin.Unit.INSTANCE;
    }
}
