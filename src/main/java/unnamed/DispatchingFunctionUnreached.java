/*
 * Each instance does one thing, chosen by caseIndex. invoke reads the owner and payload fields set
 * beforehand and the argument given on each call, casts each to the type its case expects, and
 * returns what that case produces. Case 6 fills a lazy list from the shared session entries, case
 * 9 asks a keyed handler to create state, and any other index gives null.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.text.MatchResult;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import androidx.sqlite.SQLiteConnection;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.example.data.local.dao.SessionDao_Impl;
import com.example.data.local.dao.UserQuestionStateDao_Impl;
import com.example.data.local.entity.QuestionAttemptEntity;
import com.example.data.local.entity.SessionQuestionEntity;
import com.example.data.local.entity.UserQuestionStateEntity;
import com.example.data.local.userdata.dao.QuestionProgressDao_Impl;
import com.example.data.local.userdata.dao.SyncCheckpointDao_Impl;
import com.example.data.local.userdata.dao.TestSessionDaoV2_Impl;
import com.example.data.local.userdata.entity.QuestionProgressEntity;
import com.example.data.local.userdata.entity.SyncCheckpointEntity;
import com.example.data.local.userdata.entity.TestSessionEntity;
import com.example.domain.model.content.ImageContext;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Switch cases of DispatchingFunction for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that DispatchingFunction compiles without them (that kind now falls to the
 * switch default; only kinds 2, 3, 7 and 8 are built). This file stays outside the build.
 */
abstract class DispatchingFunctionUnreached {
    /**
     * Selects the case in invoke; any value other than 6 or 9 makes invoke return null.
     */
    public int caseIndex;
    /**
     * Read as the receiver of the case: a ListState for case 6 and a KeyedHandler for case 9. A
     * value of another type fails with ClassCastException when it is cast.
     */
    public Object owner;
    /**
     * For case 6 this is the ListItems passed to the item content; for case 9 it is the key,
     * handed to createState unchanged.
     */
    public Object payload;

    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 6:
                ListState listState = (ListState) this.owner;
                ListItems listItems = (ListItems) this.payload;
                LazyListScope lazyListScope = (LazyListScope) argument;
                // The item count and the item content both come from this one shared list, so the
                // list shows exactly its entries. The key argument is null, so items are keyed by
                // their position.
                EntryList list2 = SessionConstants.items;
                lazyListScope.items(list2.count(), null, new IndexedListAction(17, list2), new ColorSpec(-632812321, new ItemsContent(list2, listState, listItems, 4), true));
                return Unit.INSTANCE;
            case 9:
                KeyedHandler keyedHandler = (KeyedHandler) this.owner;
                Object key = this.payload;
                ScopeContext scopeContext = (ScopeContext) argument;
                return keyedHandler.createState(scopeContext, key);
        }
        // Reached for every caseIndex other than 6 and 9.
        return null;
    }
}
