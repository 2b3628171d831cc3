/*
 * Bundles several Compose and JSON callbacks behind one Function1: a constructor stores a case
 * number and four untyped values, and invoke casts them as the chosen body needs. The bodies fill
 * lazy lists for bookmarks and settings, route clicked links, attach window and media-player
 * observers and return their disposables, build an HTML section per reference document, turn image
 * references into gallery links, and apply JSON edit messages. Case 7 writes qbank-gallery links,
 * the scheme that case 1 opens. Checked exceptions leave invoke unwrapped through rethrow.
 */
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

// Several one-argument lambdas in one class; caseIndex selects the body and the
// four captured values mean something different in each case.
public final class ContentLambda4 implements Function1 {
    /**
     * Values 0 to 4, 6 and 7 have their own body; any other value, 5 included, runs the default
     * JSON-edit body.
     */
    public final int caseIndex;
    /**
     * The four captured values change type from case to case, so each body casts them itself. A
     * wrong combination fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object dataSource;
    public final Object callback;
    public final Object helper;
    public final Object state;

    /**
     * Fixes case 1 with typed arguments: the HTML block, an optional link callback, the URI
     * handler used when that callback is null, and the state that receives a gallery key.
     */
    public ContentLambda4(ContentBlock.SourceHtml galleryStore, Function1 function1, UriHandler argument, MutableState mutableState) {
        this.caseIndex = 1;
        this.dataSource = galleryStore;
        this.callback = function1;
        this.helper = argument;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    MutableState mutableState = (MutableState) this.state;
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    // A non-null notice becomes the first list item, ahead of the empty
                    // placeholder and the questions.
                    String notice = ((BookmarksUiState) mutableState.getValue()).notice;
                    if (notice != null) {
                        lazyListScope.item(null, null, new ColorSpec(-26838705, new ScreenComposable(notice, 1), true));
                    }
                    // The placeholder item is added only for an empty question list; the items
                    // call below then adds zero rows.
                    if (((BookmarksUiState) mutableState.getValue()).questions.isEmpty()) {
                        lazyListScope.item(null, null, BookmarksScreenSingletons.emptyBookmarks);
                    }
                    // The list is read once and shared by the key adapter, the type lambda and the
                    // row content, so all three index the same snapshot.
                    List list = ((BookmarksUiState) mutableState.getValue()).questions;
                    BookmarkKeyLambda keyLambda = new BookmarkKeyLambda(12);
                    int size = list.size();
                    BookmarkKeyAdapter keyAdapter = new BookmarkKeyAdapter(17, keyLambda, list);
                    IndexedListAction typeLambda = new IndexedListAction(3, list);
                    BookmarkItemContent itemContent = new BookmarkItemContent(list, (BookmarkSource) this.dataSource, (LazyListState) this.helper, (Function1) this.callback, mutableState);
                    lazyListScope.items(size, keyAdapter, typeLambda, new ColorSpec(-632812321, itemContent, true));
                    return Unit.INSTANCE;
                }
                case 1: {
                    String uri = (String) obj;
                    // Links split on scheme: qbank-gallery links select a gallery in place, while
                    // anything else goes to the callback or the URI handler.
                    Uri parse = Uri.parse(uri);
                    if (Intrinsics.areEqual(parse.getScheme(), "qbank-gallery")) {
                        // The key is the decoded last path segment. A missing key, or one whose
                        // image list is empty, leaves the state unchanged, so an empty gallery is
                        // never selected.
                        String galleryKey = HtmlBlockRenderer.decodeLastPathSegment(parse);
                        if (galleryKey != null) {
                            List list2 = (List) ((ContentBlock.SourceHtml) this.dataSource).getGalleries().get(galleryKey);
                            if (list2 == null) {
                                list2 = EmptyList.INSTANCE;
                            }
                            if (!list2.isEmpty()) {
                                ((MutableState) this.state).setValue(galleryKey);
                            }
                        }
                    } else {
                        // A supplied callback replaces the URI handler entirely. Exceptions from
                        // openUri are swallowed, so a link that cannot open does nothing.
                        Function1 function1 = (Function1) this.callback;
                        if (function1 != null) {
                            function1.invoke(uri);
                        } else {
                            try {
                                ((UriHandler) this.helper).openUri(uri);
                            } catch (Exception unused) {
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    View view = (View) this.dataSource;
                    LifecycleOwner screenHost = (LifecycleOwner) this.helper;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.callback;
                    MutableState mutableState = (MutableState) this.state;
                    Context context = view.getContext();
                    // A context that is not an Activity gives no window; windowHelper then stays
                    // null and is passed as null to both listeners and to syncState.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    Window window = activity != null ? activity.getWindow() : null;
                    WindowInsetsControllerCompat windowHelper = null;
                    if (window != null) {
                        windowHelper = new WindowInsetsControllerCompat(window, view);
                    }
                    ForegroundListener fg = new ForegroundListener(action, windowHelper, mutableState);
                    WindowFocusListener focusListener = new WindowFocusListener(windowHelper, mutableState);
                    // Both listeners are registered before syncState applies the current state
                    // once. The returned disposable receives the owner, both listeners, the view,
                    // the activity and the window helper.
                    screenHost.getLifecycle().addObserver(fg);
                    view.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
                    WindowStateHelper.syncState(windowHelper, mutableState);
                    return new ActivityWindowDisposable(screenHost, fg, view, focusListener, activity, windowHelper);
                }
                case 3: {
                    LifecycleOwner screen = (LifecycleOwner) this.dataSource;
                    MediaPlayer player = (MediaPlayer) this.helper;
                    // The observer gets the player and the state. The lifecycle owner, the
                    // observer, the holder and the player all go to the returned disposable.
                    MediaPlayerPauseObserver mediaPlayerPauseObserver = new MediaPlayerPauseObserver(player, (MutableState) this.state);
                    screen.getLifecycle().addObserver(mediaPlayerPauseObserver);
                    return new MediaPlayerDisposable(screen, mediaPlayerPauseObserver, (PlayerViewHolder) this.callback, player);
                }
                case 4: {
                    JSONArray documents = (JSONArray) this.state;
                    LibraryPackageStore reader = (LibraryPackageStore) this.dataSource;
                    ArchiveLibrary parser = (ArchiveLibrary) this.helper;
                    LinkedHashSet assets = (LinkedHashSet) this.callback;
                    // obj is an Integer index into documents. A bad index or a missing field
                    // throws JSONException, which leaves invoke unchanged through rethrow.
                    JSONObject entry = documents.getJSONObject((Integer) obj);
                    // Entries without inline html are loaded from their own article file.
                    JSONObject document;
                    if (entry.has("html")) {
                        document = entry;
                    } else {
                        document = new JSONObject(reader.readText("articles/" + entry.getString("id") + ".json"));
                    }
                    // Asset names from every document accumulate in the shared LinkedHashSet, so a
                    // name used twice is kept once, in first-seen order.
                    JSONArray assetArray = document.optJSONArray("assets");
                    if (assetArray != null) {
                        assets.addAll(ArchiveLibrary.parseStringArray(parser, assetArray));
                    }
                    String html = document.getString("html");
                    // Finds an opening h1 to h6 tag in any letter case: "<H2 class" matches, while
                    // "<hr>" and "<header>" do not, because a digit must follow the h.
                    Pattern headingPattern = Pattern.compile("<h[1-6]\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    // A title heading is added only when the document has no heading of its own.
                    String heading = headingPattern.matcher(html).find() ? ""
                            : TextJoin.concat("<h2 id=\"reference-doc-", entry.getString("id"), "\">",
                            Html.escapeHtml(entry.getString("title")), "</h2>");
                    // For id a1, revision r3 and no heading, the result starts <section
                    // data-reference-document="a1" data-reference-revision="r3"><h2
                    // id="reference-doc-a1">, followed by the escaped title, the html and
                    // </section>. A document without a revision throws.
                    return TextJoin.builder("<section data-reference-document=\"", entry.getString("id"),
                            "\" data-reference-revision=\"", document.getString("revision"), "\">").append(heading)
                            .append(html).append("</section>").toString();
                }
                case 6: {
                    AppSettings settings = (AppSettings) this.dataSource;
                    SettingsHolder handler = (SettingsHolder) this.helper;
                    MutableState mutableState = (MutableState) this.state;
                    String text = (String) this.callback;
                    LazyListScope lazyListScope3 = (LazyListScope) obj;
                    // Display order follows the order the items are added: header one with row 0,
                    // header two with rows 1 to 3, header three with rows 4 to 6, then one item
                    // under each of headers four, five and six.
                    lazyListScope3.item(null, null, SettingsScreenSingletons.firstSectionHeader);
                    // The rows share the settings and the handler and differ only in their index,
                    // 0 to 6.
                    SettingsItemContent row0 = new SettingsItemContent(settings, handler, 0);
                    lazyListScope3.item(null, null, new ColorSpec(1252547342, row0, true));
                    lazyListScope3.item(null, null, SettingsScreenSingletons.secondSectionHeader);
                    SettingsItemContent row1 = new SettingsItemContent(settings, handler, 1);
                    lazyListScope3.item(null, null, new ColorSpec(910868428, row1, true));
                    SettingsItemContent row2 = new SettingsItemContent(settings, handler, 2);
                    lazyListScope3.item(null, null, new ColorSpec(740028971, row2, true));
                    SettingsItemContent row3 = new SettingsItemContent(settings, handler, 3);
                    lazyListScope3.item(null, null, new ColorSpec(569189514, row3, true));
                    lazyListScope3.item(null, null, SettingsScreenSingletons.thirdSectionHeader);
                    SettingsItemContent row4 = new SettingsItemContent(settings, handler, 4);
                    lazyListScope3.item(null, null, new ColorSpec(227510600, row4, true));
                    SettingsItemContent row5 = new SettingsItemContent(settings, handler, 5);
                    lazyListScope3.item(null, null, new ColorSpec(56671143, row5, true));
                    SettingsItemContent row6 = new SettingsItemContent(settings, handler, 6);
                    lazyListScope3.item(null, null, new ColorSpec(-114168314, row6, true));
                    lazyListScope3.item(null, null, SettingsScreenSingletons.fourthSectionHeader);
                    SessionScreenContent handlerContent = new SessionScreenContent(6, handler);
                    lazyListScope3.item(null, null, new ColorSpec(633287915, handlerContent, true));
                    lazyListScope3.item(null, null, SettingsScreenSingletons.fifthSectionHeader);
                    SyncStatusContent stateContent = new SyncStatusContent(mutableState, handler, 0);
                    lazyListScope3.item(null, null, new ColorSpec(291609001, stateContent, true));
                    lazyListScope3.item(null, null, SettingsScreenSingletons.sixthSectionHeader);
                    ScreenComposable textContent = new ScreenComposable(text, 3);
                    lazyListScope3.item(null, null, new ColorSpec(-50069913, textContent, true));
                    return Unit.INSTANCE;
                }
                case 7: {
                    SourceContext sourceContext = (SourceContext) this.state;
                    ImageContext imageContext = (ImageContext) this.helper;
                    LinkedHashMap galleries = (LinkedHashMap) this.callback;
                    MatchResult matchResult = (MatchResult) obj;
                    // Group 3 holds the image reference. The image source is asked first, and the
                    // asset resolver is tried for a single image only when the source finds none.
                    String str = (String) matchResult.getGroupValues().get(3);
                    List images = sourceContext.imageSource.findImages((String) this.dataSource, str, imageContext);
                    if (images.isEmpty()) {
                        ContentImage contentImage = AssetResolver.resolve$default(sourceContext.assets, str, imageContext, 0, 12);
                        images = contentImage != null ? ListFactory.of(contentImage) : null;
                        if (images == null) {
                            images = EmptyList.INSTANCE;
                        }
                    }
                    // With no images, the matched text is returned unchanged, so unresolvable
                    // references stay as they were.
                    if (images.isEmpty()) {
                        return matchResult.getValue();
                    }
                    // Keys number galleries by the map size at insertion: with an initially empty
                    // map, the first resolved match gets gallery_0 and the next gets gallery_1.
                    String sb = "gallery_" + galleries.size();
                    galleries.put(sb, images);
                    String encode = URLEncoder.encode(sb, StandardCharsets.UTF_8.name());
                    Object groupValue = matchResult.getGroupValues().get(1);
                    Object groupValue2 = matchResult.getGroupValues().get(2);
                    Object groupValue3 = matchResult.getGroupValues().get(2);
                    return "" + groupValue + groupValue2 + "qbank-gallery://open/" + encode + groupValue3;
                }
                default: {
                    DrawingTool selectionBuffer = (DrawingTool) this.state;
                    String regionPrefix = (String) this.dataSource;
                    ToolType activeTool = (ToolType) this.helper;
                    ResultKeyHolder syncRepository = (ResultKeyHolder) this.callback;
                    String str2 = (String) obj;
                    // Messages over 250000 characters, or arriving with no drawing tool to write
                    // into, are dropped before parsing.
                    if (str2.length() > 250000 || selectionBuffer == null) {
                        return Unit.INSTANCE;
                    }
                    // Malformed JSON or missing keys throw inside this try and are swallowed, so a
                    // message that fails before the text is stored changes nothing.
                    try {
                        JSONObject jSONObject2 = new JSONObject(str2);
                        String string = jSONObject2.getString("region");
                        String string2 = jSONObject2.getString("text");
                        int i = jSONObject2.getInt("start");
                        int i2 = jSONObject2.getInt("end");
                        ToolType toolKind = null;
                        // Tool ids must match exactly; an unknown id leaves toolKind null, and the
                        // message is ignored.
                        for (Object entry : ToolType.values()) {
                            if (((ToolType) entry).id.equals(jSONObject2.getString("tool"))) {
                                toolKind = (ToolType) entry;
                                break;
                            }
                        }
                        // An edit is accepted only when all of these hold: the region starts with
                        // the prefix plus an underscore, the tool is not PAN, the active tool is
                        // PAN or the same tool, and 0 <= start < end <= text length. Example:
                        // prefix q1, region q1_stem, text length 10, start 2 and end 5 pass, while
                        // end 11 or start equal to end is ignored.
                        if (string.startsWith(regionPrefix + "_") && toolKind != null) {
                            if (toolKind != ToolType.PAN && (activeTool == ToolType.PAN || toolKind == activeTool)
                                    && i >= 0 && i2 > i && i2 <= string2.length()) {
                                selectionBuffer.text = string2;
                                syncRepository.applyEdit(i, i2, toolKind, string);
                            }
                        }
                    } catch (Throwable unused2) {
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as JSONException from case 4 or
            // UnsupportedEncodingException from URLEncoder, propagate unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The general constructors differ only in argument order. This one takes dataSource, helper,
     * state, callback and then the case.
     */
    public ContentLambda4(Object obj, Object obj2, MutableState mutableState, Object obj3, int i) {
        this.caseIndex = i;
        this.dataSource = obj;
        this.helper = obj2;
        this.state = mutableState;
        this.callback = obj3;
    }

    /**
     * Takes dataSource, helper, callback, state and then the case.
     */
    public ContentLambda4(Object obj, Object obj2, Object obj3, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.dataSource = obj;
        this.helper = obj2;
        this.callback = obj3;
        this.state = mutableState;
    }

    /**
     * Takes state first, then dataSource, helper, callback and the case.
     */
    public ContentLambda4(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.state = obj;
        this.dataSource = obj2;
        this.helper = obj3;
        this.callback = obj4;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
