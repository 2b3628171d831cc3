/*
 * Fills a lazy list with topic rows in a fixed order. When showHelp is set, a help item comes
 * first, then one entry per topic. Only when showHelp is set and the topic list is empty does a
 * no-matching-topics item follow.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class TopicListContentBuilder implements Function1 {
    public final boolean showHelp;
    public final List topics;
    public final MutableState topicState;

    public TopicListContentBuilder(MutableState topicState, List topics, boolean showHelp) {
        this.showHelp = showHelp;
        this.topics = topics;
        this.topicState = topicState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyScope = (LazyListScope) obj;
        lazyScope.getClass();
        boolean showHelp = this.showHelp;
        if (showHelp) {
            ListScope.item(lazyScope, "emedici_topic_help", TypeCheckKt.HELP_TEXT, 2);
        }
        MultiFunction multiFunction = new MultiFunction(17);
        List list = topics;
        int size = list.size();
        ItemsProvider itemRenderer = new ItemsProvider(7, multiFunction, list);
        IndexedListAction indexedListAction = new IndexedListAction(25, list);
        TopicItemsContent topicItemsContent = new TopicItemsContent(topicState, list, showHelp);
        // Registers list.size() entries in one call, passing itemRenderer in the key slot and
        // indexedListAction in the content-type slot of LazyListScope.items, with each row
        // rendered by TopicItemsContent from the shared topic state. An empty list registers no
        // entries.
        lazyScope.items(size, itemRenderer, indexedListAction, new ColorSpec(-632812321, topicItemsContent, true));
        // Reuses the local showHelp, so the empty-state message is tied to the help flag and never
        // appears when help is hidden.
        if (showHelp && list.isEmpty()) {
            ListScope.item(lazyScope, "no_matching_topics", TypeCheckKt.NO_TOPICS_TEXT, 2);
        }
        return Unit.INSTANCE;
    }
}
