package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key of a bookmarked question row in the bookmarks list: the question's id, so a row keeps its
 * place while the list changes.
 */
public final class BookmarkKeyLambda implements Function1 {
    public final int kind;

    public BookmarkKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((QuestionSummary) item).questionId;
    }
}
