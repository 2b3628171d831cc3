package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bookmarks screen's bank picker (kind 7): a lazy list with one row per bookmarked bank, shown
 * while no bank is selected. Each row is keyed by its qbankId and drawn by QuestionListContent
 * kind 0, which selects the bank on click.
 */
public final class ListContentLambda implements Function1 {
    public final int kind;
    public final State state;
    public final BookmarkSource source;

    public ListContentLambda(int kind, State state, BookmarkSource source) {
        this.kind = kind;
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        final List banks = ((BookmarksUiState) this.state.getValue()).banks;
        // The key is read per row, so rows keep their place when the list changes.
        Function1 key = new Function1() {
            @Override
            public Object invoke(Object index) {
                return ((BookmarkedBank) banks.get((Integer) index)).qbankId;
            }
        };
        scope.items(banks.size(), key, new Function1() {
            @Override
            public Object invoke(Object index) {
                return null;
            }
        }, (kotlin.jvm.functions.Function4) new ColorSpec(-632812321, new QuestionListContent(banks, this.source, 0), true));
        return Unit.INSTANCE;
    }
}
