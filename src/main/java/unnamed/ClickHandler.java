package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The click callback of a list row, chosen by kind: 2 opens a bookmarked bank in the bookmarks
 * screen (target is the BookmarkSource, item the BookmarkedBank), 24 hands a library topic's id
 * and title to the screen's topic callback (target is that Function2, item the LibraryTopic).
 */
public final class ClickHandler implements Callback {
    public final int kind;
    public final Object target;
    public final Object item;
    public final boolean flag;

    public ClickHandler(int kind, Object target, Object item, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((BookmarkSource) this.target).selectBank((BookmarkedBank) this.item);
                return Unit.INSTANCE;
            default:
                LibraryTopic topic = (LibraryTopic) this.item;
                ((Function2) this.target).invoke(topic.id, topic.title);
                return Unit.INSTANCE;
        }
    }
}
