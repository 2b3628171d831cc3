package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.text.MatchResult;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.UriHandler;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.Window;
import com.example.domain.model.AppSettings;
import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.ContentImage;
import com.example.domain.model.content.ImageContext;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ContentLambda4's case 5 (a questions list: header, repository row, rows or an empty placeholder),
 * moved here unchanged: its only constructor call is in SectionLambda, which nothing in the tree
 * constructs, and it names classes the tree lacks (RepositoryContentLambda, a (State, int)
 * StateContentLambda). This file stays outside the build.
 */
abstract class ContentLambda4Unreached {
    Object caseIndex, dataSource, helper, callback, state;

    public final Object invoke(Object obj) {
            switch (0) {
                case 5: {
                    State questionsState = (State) this.dataSource;
                    QuestionRepository repository = (QuestionRepository) this.helper;
                    Function1 function1 = (Function1) this.callback;
                    MutableState mutableState = (MutableState) this.state;
                    LazyListScope lazyListScope2 = (LazyListScope) obj;
                    StateContentLambda headerContent = new StateContentLambda(questionsState, 3);
                    lazyListScope2.item(null, null, new ColorSpec(-502227088, headerContent, true));
                    RepositoryContentLambda repositoryContent = new RepositoryContentLambda(7, questionsState, repository);
                    lazyListScope2.item(null, null, new ColorSpec(-485402279, repositoryContent, true));
                    // The two header items are always added; the list then shows either the empty
                    // placeholder or one row per question.
                    if (((QuestionsState) questionsState.getValue()).items.isEmpty()) {
                        lazyListScope2.item(null, null, QuestionsScreenSingletons.emptyQuestions);
                    } else {
                        List items = ((QuestionsState) questionsState.getValue()).items;
                        QuestionKeyLambda keyLambda = new QuestionKeyLambda(21);
                        int size2 = items.size();
                        QuestionKeyAdapter keyAdapter = new QuestionKeyAdapter(28, keyLambda, items);
                        IndexedListAction typeLambda = new IndexedListAction(16, items);
                        QuestionItemContent itemContent = new QuestionItemContent(items, function1, mutableState, questionsState);
                        lazyListScope2.items(size2, keyAdapter, typeLambda, new ColorSpec(-632812321, itemContent, true));
                    }
                    return Unit.INSTANCE;
                }
            }
            return null;
    }
}
