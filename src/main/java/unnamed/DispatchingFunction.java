/*
 * Bundles many one-argument callbacks into one class. caseIndex picks a branch, and owner and
 * payload are captured values that each branch casts to its own types. The database branches pass
 * a DAO owner, an entity or list payload and the SQLiteConnection argument to a static body on
 * that DAO and return its result. The other branches copy text to the clipboard, parse a JSON
 * media selection into a MutableState, turn a matched link into a sequence of images, fill a lazy
 * list from a breakdown report, or react to an access check on a view model. If caseIndex does not
 * match the owner and payload types, invoke fails with ClassCastException.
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

public final class DispatchingFunction implements Function1 {
    /**
     * Fixed at construction; it must agree with the types given as owner and payload, since every
     * branch casts them.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object payload;

    public DispatchingFunction(int caseIndex, Object owner, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 1, 4, 5 and 10 to 15 only forward to the DAO body, with the argument as
                // the connection, and return what it returns.
                return QuestionProgressDao_Impl.upsertProgressInTransaction((QuestionProgressDao_Impl) this.owner, (QuestionProgressEntity) this.payload, (SQLiteConnection) argument);
            case 1:
                return QuestionProgressDao_Impl.insertAllInTransaction((QuestionProgressDao_Impl) this.owner, (List) this.payload, (SQLiteConnection) argument);
            case 2:
                // The argument is the text to copy, and the clip's label is the library entry's
                // title.
                Context context = (Context) this.owner;
                LibraryInfo libraryInfo = (LibraryInfo) this.payload;
                String text = (String) argument;
                Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(libraryInfo.title, text));
                return Unit.INSTANCE;
            case 3:
                LibraryArticle libraryArticle = (LibraryArticle) this.owner;
                MutableState state = (MutableState) this.payload;
                String text2 = (String) argument;
                List list = libraryArticle.assets;
                MediaGallery failure = null;
                // Any rejected entry or parse error leaves the selection empty.
                parse:
                {
                    Object failure2;
                    try {
                        // Input longer than 20000 characters is refused before parsing, so state
                        // is set to null.
                        if (text2.length() > 20000) {
                            break parse;
                        }
                        JSONObject response = new JSONObject(text2);
                        JSONArray items = response.getJSONArray("items");
                        int itemCount = items.length();
                        // Only 1 to 100 items are accepted; an empty array or 101 or more items
                        // leaves the selection null.
                        if (1 > itemCount || itemCount >= 101) {
                            break parse;
                        }
                        // The known set is built from the article's assets, so each path must name
                        // something the article already lists.
                        HashSet knownIds = CollectionExt.toHashSet(list);
                        IntRange indices = RangeUtils.until(0, items.length());
                        int sizeHint = IterableExt.collectionSizeOrDefault(indices, 10);
                        ArrayList mediaItems = new ArrayList<>(sizeHint);
                        IntIterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            JSONObject item = items.getJSONObject(iterator.nextInt());
                            String path = item.getString("path");
                            String kind = item.getString("kind");
                            // A path must be "assets/", then 64 lowercase hex digits, then a jpg,
                            // jpeg, png, webp, gif or mp4 extension. Any other form throws, and
                            // the catch below turns the throw into a Failure.
                            Pattern pattern = Pattern.compile("assets/[a-f0-9]{64}\\.(?:jpe?g|png|webp|gif|mp4)");
                            if (!pattern.matcher(path).matches()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The path with "assets/" passed through removePrefix must be in the
                            // known set.
                            if (!knownIds.contains(TextExt.removePrefix(path, "assets/"))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // A kind of "video" and an ".mp4" ending must agree: an mp4 with kind
                            // "image" fails, and so does kind "video" on a png.
                            if (ArrayEquality.isEqual(kind, "video") != TextSuffix.endsWith(path, ".mp4", false)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String label = item.optString("label");
                            // The label passes through take with 80 before it is stored together
                            // with the path and kind.
                            mediaItems.add(new MediaItem(TextExt.take(80, label), path, kind));
                        }
                        int index = response.getInt("index");
                        // The index must point into the parsed list, e.g. with three items only 0,
                        // 1 or 2 pass.
                        if (index < 0 || index >= mediaItems.size()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        failure2 = new MediaGallery(index, mediaItems);
                    } catch (Throwable th) {
                        // Every throw above ends here, including JSON errors and missing keys; a
                        // Failure is dropped, so state receives null.
                        failure2 = new Failure(th);
                    }
                    if (!(failure2 instanceof Failure)) {
                        failure = (MediaGallery) failure2;
                    }
                }
                // state always receives a value here: the MediaGallery on success, or null on any
                // rejection.
                state.setValue(failure);
                return Unit.INSTANCE;
            case 4:
                return SessionDao_Impl.insertAllQuestions((SessionDao_Impl) this.owner, (List) this.payload, (SQLiteConnection) argument);
            case 5:
                return SessionDao_Impl.insertQuestion((SessionDao_Impl) this.owner, (SessionQuestionEntity) this.payload, (SQLiteConnection) argument);
            case 7:
                SourceContext sourceContext = (SourceContext) this.owner;
                SourceRow sourceRow = (SourceRow) this.payload;
                MatchResult candidate = (MatchResult) argument;
                String str = null;
                // Group 3 of the HREF_ATTRIBUTE match over the matched text is used as the link;
                // when nothing matches, the result is an empty sequence.
                MatchResult matchResult = PatternMatcher.match(QuestionContentLoader.HREF_ATTRIBUTE, candidate.getValue());
                if (matchResult != null) {
                    str = (String) ((List) matchResult.getGroupValues()).get(3);
                }
                if (str == null) {
                    return EmptySequence.INSTANCE;
                }
                // Images are resolved for the row id and the link under ImageContext.QUESTION.
                // Entries that TypeDispatcher(25) maps to null are dropped.
                List list3 = sourceContext.cache.resolveImages(sourceRow.id, str, ImageContext.QUESTION);
                return SequencesKt.mapNotNull(CollectionsKt.asSequence(list3), new TypeDispatcher(25));
            case 8:
                BreakdownReport breakdownReport = (BreakdownReport) this.owner;
                MutableState state2 = (MutableState) this.payload;
                LazyListScope lazyListScope2 = (LazyListScope) argument;
                // A first item built from the state is always added, and then the state's value
                // chooses the section below.
                lazyListScope2.item(null, null, new ColorSpec(-1435030179, new QuizContentLambda(8, state2), true));
                // 0 shows the summary, 1 shows the rows, and any other value shows the columns.
                // When the rows or columns are empty, their placeholder content is shown instead
                // of items.
                switch (((Number) state2.getValue()).intValue()) {
                    case 0:
                        lazyListScope2.item(null, null, new ColorSpec(249737557, new CompletionSummaryContent(breakdownReport, 1), true));
                        break;
                    case 1:
                        if (breakdownReport.rows.isEmpty()) {
                            lazyListScope2.item(null, null, ArrayEquality.emptyGroupsContent);
                            break;
                        } else {
                            lazyListScope2.items(breakdownReport.rows.size(), new ItemsProvider(0, new MultiFunction(0), breakdownReport.rows), new IndexedListAction(18, breakdownReport.rows), new ColorSpec(-632812321, new ListItemContent(1, breakdownReport.rows), true));
                            break;
                        }
                    default:
                        if (breakdownReport.columns.isEmpty()) {
                            lazyListScope2.item(null, null, ArrayEquality.emptyHeadersContent);
                            break;
                        } else {
                            lazyListScope2.items(breakdownReport.columns.size(), new ItemsProvider(1, new MultiFunction(1), breakdownReport.columns), new IndexedListAction(19, breakdownReport.columns), new ColorSpec(-632812321, new ListItemContent(2, breakdownReport.columns), true));
                            break;
                        }
                }
                return Unit.INSTANCE;
            case 10:
                return SyncCheckpointDao_Impl.saveCheckpointStatement((SyncCheckpointDao_Impl) this.owner, (SyncCheckpointEntity) this.payload, (SQLiteConnection) argument);
            case 11:
                return TestSessionDaoV2_Impl.insertAllBody((TestSessionDaoV2_Impl) this.owner, (List) this.payload, (SQLiteConnection) argument);
            case 12:
                return TestSessionDaoV2_Impl.upsertSessionBody((TestSessionDaoV2_Impl) this.owner, (TestSessionEntity) this.payload, (SQLiteConnection) argument);
            case 13:
                return UserQuestionStateDao_Impl.insertAttemptBody((UserQuestionStateDao_Impl) this.owner, (QuestionAttemptEntity) this.payload, (SQLiteConnection) argument);
            case 14:
                return UserQuestionStateDao_Impl.insertAllStatesBody((UserQuestionStateDao_Impl) this.owner, (List) this.payload, (SQLiteConnection) argument);
            case 15:
                return UserQuestionStateDao_Impl.upsertStateBody((UserQuestionStateDao_Impl) this.owner, (UserQuestionStateEntity) this.payload, (SQLiteConnection) argument);
            default:
                // Every caseIndex without its own label lands here, and this branch treats owner
                // as a VerifyCodeViewModel and argument as an AccessState.
                VerifyCodeViewModel verifyCodeViewModel = (VerifyCodeViewModel) this.owner;
                AccessWindow accessWindow = (AccessWindow) this.payload;
                AccessState accessState = (AccessState) argument;
                // Only a trial or licensed state clears preferences.settings and pushes an
                // AccessRange built from the window's start and end into eventFlow. Any other
                // state posts the retry message.
                if ((accessState instanceof TrialState) || (accessState instanceof LicensedState)) {
                    verifyCodeViewModel.preferences.settings = null;
                    MutableStateFlowImpl mutableStateFlowImpl = verifyCodeViewModel.eventFlow;
                    long start = accessWindow.start;
                    long end = accessWindow.end;
                    AccessRange accessRange = new AccessRange(start, end);
                    mutableStateFlowImpl.updateState(null, accessRange);
                } else {
                    verifyCodeViewModel.postEvent("Account verified, but access could not be confirmed. Please try again online.");
                }
                return Unit.INSTANCE;
        }
    }
}
