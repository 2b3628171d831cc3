/*
 * Draws the body of a reference library screen as a Compose content lambda taking the scaffold
 * padding, the composer and the change flags. A full-size column padded by that padding picks
 * exactly one body, in this order: a sign-in notice, a download notice, a message from titleState,
 * a spinner, an article reader, or a topic browser. Every MutableState field is read during
 * composition, so writes to them cause recomposition. The callbacks and view factory built here
 * share those same state objects and are cached in remembered slots. Each cache is rebuilt only
 * when the change checks in front of it report a difference.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.material3.ColorScheme;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * The fields are only read in invoke. The state holders belong to the caller and are shared with
 * the callbacks made here, so a write from any of those callbacks changes what the next
 * composition shows.
 */
public final class ReferenceArticleContent implements TriFunction {
    public final String libraryName;
    public final boolean hasProAccess;
    public final LibraryDownloadState download;
    public final ArchiveLibrary textStyle;
    /**
     * Given to both the reader page factory and the topic list content, and a change to it
     * rebuilds both.
     */
    public final Function2 onAction;
    /**
     * The topic path as a list of ReferenceNode. The children of its last node are listed, and a
     * non-empty path also shows a breadcrumb.
     */
    public final MutableState topicsState;
    /**
     * When it holds a string, that string is shown instead of the spinner, the article or the
     * topics. It is also passed to the reader page factory.
     */
    public final MutableState titleState;
    public final MutableState loadingState;
    public final MutableState articleState;
    public final boolean hasDiagram;
    public final MutableState diagramVisible;
    public final MutableState dismissState;
    public final boolean isNightMode;
    /**
     * Its ordinal, not the object, is what the reader factory's change check compares.
     */
    public final LibraryInfo displayMode;
    public final CoroutineScope highlighter;
    public final LibraryStore formatter;
    public final ReferenceLibrarySync webClient;
    public final Context context;
    /**
     * May be null. Only its second value reaches the reader, wrapped in a new state each time the
     * factory is rebuilt.
     */
    public final Pair navigationHost;
    /**
     * Its int value is part of the reader's movable group key and also invalidates the cached
     * highlights.
     */
    public final MutableIntState settings;
    public final MutableState pageState;
    public final MutableState webViewState;
    public final MutableState errorText;
    public final MutableState headingState;
    /**
     * Listed when the path is empty or its last node has null children.
     */
    public final MutableState fallbackTopics;
    public final MutableState selectedTopics;

    public ReferenceArticleContent(String libraryName, boolean hasProAccess, LibraryDownloadState download,
            ArchiveLibrary textStyle, Function2 onAction, MutableState topicsState, MutableState titleState,
            MutableState loadingState, MutableState articleState, boolean hasDiagram, MutableState diagramVisible,
            MutableState dismissState, boolean isNightMode, LibraryInfo displayMode, CoroutineScope highlighter,
            LibraryStore formatter, ReferenceLibrarySync webClient, Context context, Pair navigationHost,
            MutableIntState settings, MutableState pageState, MutableState webViewState, MutableState errorText,
            MutableState headingState, MutableState fallbackTopics, MutableState selectedTopics) {
        this.libraryName = libraryName;
        this.hasProAccess = hasProAccess;
        this.download = download;
        this.textStyle = textStyle;
        this.onAction = onAction;
        this.topicsState = topicsState;
        this.titleState = titleState;
        this.loadingState = loadingState;
        this.articleState = articleState;
        this.hasDiagram = hasDiagram;
        this.diagramVisible = diagramVisible;
        this.dismissState = dismissState;
        this.isNightMode = isNightMode;
        this.displayMode = displayMode;
        this.highlighter = highlighter;
        this.formatter = formatter;
        this.webClient = webClient;
        this.context = context;
        this.navigationHost = navigationHost;
        this.settings = settings;
        this.pageState = pageState;
        this.webViewState = webViewState;
        this.errorText = errorText;
        this.headingState = headingState;
        this.fallbackTopics = fallbackTopics;
        this.selectedTopics = selectedTopics;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        PaddingValues innerPadding = (PaddingValues) p0;
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        innerPadding.getClass();
        // When bit 6 of $changed is clear, the padding's change is checked here: 4 means changed,
        // 2 means the same. When the masked flags equal 18 and the composer allows skipping, the
        // earlier output is kept and nothing below runs.
        if (((($changed & 6) == 0 ? $changed | ($composer.changed(innerPadding) ? 4 : 2) : $changed) & 19) == 18
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The same fill modifier is reused for the message, the spinner box and the article
            // row.
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.h(fillElement, innerPadding);
            // Each layout node in this method is built with the same steps: start a node, create
            // it when inserting or reuse it otherwise, then set the measure policy, the locals,
            // the key hash and the modifier. Every startNode must be closed by an endNode, and
            // this column's is the last call before the return.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ContextRunner.columnArrangement,
                    Alignments.columnAlignment, $composer, 0);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = DelayUtils.materializeModifier($composer, paddedModifier);
            UiNodeCompanion.instance.getClass();
            Function0 factory = UiNodeSetters.factory;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set($composer, setLocals, localMap);
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids a redundant update on each recomposition.
            if ($composer.getInserting() || !EqualityUtil.areEqual($composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, $composer, keyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set($composer, setModifier, columnModifier);
            // A blank library name or no pro access both lead to the sign-in notice at the end of
            // this method.
            boolean blankName = StringChecks.isBlank(this.libraryName);
            Modifier modifier = Modifier.Companion;
            if (!blankName && this.hasProAccess) {
                if (!this.download.installed) {
                    // Each branch opens a replace group under its own key, so switching branches
                    // drops the slots of the branch that was left.
                    $composer.startReplaceGroup(968297842);
                    AppButton.text("Download this library from the download catalogue first.",
                            androidx.compose.foundation.layout.a.i(modifier, 24.0f),
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            54,
                            0,
                            131068);
                    $composer.endReplaceGroup();
                } else {
                    MutableState titleState = this.titleState;
                    String title = (String) titleState.getValue();
                    ArchiveLibrary textStyle = this.textStyle;
                    // A non-null title wins over the loading flag, the article and the topics.
                    if (title != null) {
                        $composer.startReplaceGroup(968301327);
                        String value = (String) titleState.getValue();
                        // The state is read again here. getClass fails fast on null before the
                        // message is shown.
                        value.getClass();
                        Crypto.showMessage(384, $composer, fillElement, textStyle, value);
                        $composer.endReplaceGroup();
                    } else if ((Boolean) this.loadingState.getValue()) {
                        $composer.startReplaceGroup(968303703);
                        // The spinner sits in a fill-size box node placed by loadingAlignment.
                        MeasurePolicy boxPolicy = BoxPolicyFactory.boxPolicy(Alignments.loadingAlignment, false);
                        int boxKeyHash = $composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = DelayUtils.materializeModifier($composer, fillElement);
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set($composer, setLocals, boxLocalMap);
                        if ($composer.getInserting() || !EqualityUtil.areEqual($composer.rememberedValue(), boxKeyHash)) {
                            KeyHashUpdater.update(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                        }
                        NodeUpdater.set($composer, setModifier, boxModifier);
                        ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, $composer, 0, 31);
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        State articleState = this.articleState;
                        LibraryArticle current = (LibraryArticle) articleState.getValue();
                        Function2 onAction = this.onAction;
                        Object empty = ComposerDefaults.empty;
                        // An article gives a row: an optional diagram section and then the reader,
                        // which takes the rest of the width.
                        if (current != null) {
                            $composer.startReplaceGroup(-47066799);
                            LibraryArticle article = (LibraryArticle) articleState.getValue();
                            article.getClass();
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(ContextRunner.rowArrangement,
                                    Alignments.rowAlignment, $composer, 0);
                            int rowKeyHash = $composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = DelayUtils.materializeModifier($composer, fillElement);
                            $composer.startNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(factory);
                            } else {
                                $composer.useNode();
                            }
                            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
                            NodeUpdater.set($composer, setLocals, rowLocalMap);
                            if ($composer.getInserting() || !EqualityUtil.areEqual($composer.rememberedValue(), rowKeyHash)) {
                                KeyHashUpdater.update(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                            }
                            NodeUpdater.set($composer, setModifier, rowModifier);
                            boolean hasDiagram = this.hasDiagram;
                            MutableState dismissState = this.dismissState;
                            MutableState visible;
                            // diagramVisible is read only when hasDiagram is true, so visible is
                            // assigned only inside this branch.
                            if (hasDiagram && (Boolean) (visible = this.diagramVisible).getValue()) {
                                $composer.startReplaceGroup(-1654128767);
                                // These callbacks are created on the first composition, when the
                                // slot still holds the empty sentinel, and are reused after that.
                                Object onDismissSlot = $composer.rememberedValue();
                                if (onDismissSlot == empty) {
                                    onDismissSlot = new WebViewCallbackLambda(17, dismissState);
                                    $composer.updateRememberedValue(onDismissSlot);
                                }
                                Function1 onDismiss = (Function1) onDismissSlot;
                                // The section is 270 wide and then takes the c.b modifier.
                                Modifier sectionModifier = androidx.compose.foundation.layout.c.m(modifier, 270.0f)
                                        .then(androidx.compose.foundation.layout.c.b);
                                Object onCloseSlot = $composer.rememberedValue();
                                if (onCloseSlot == empty) {
                                    onCloseSlot = new DismissLambda(10, visible);
                                    $composer.updateRememberedValue(onCloseSlot);
                                }
                                TextStyleResolver.InArticleSection(article, onDismiss, sectionModifier,
                                        (Callback) onCloseSlot, null, $composer, 3504, 16);
                            } else {
                                // An empty group under its own key keeps the slot layout stable
                                // while the section is hidden.
                                $composer.startReplaceGroup(253615018);
                            }
                            $composer.endReplaceGroup();
                            // Weight 1 lets the reader box fill the row width left over after the
                            // section.
                            Modifier weighted = RowWeights.weight(1.0f).then(androidx.compose.foundation.layout.c.b);
                            MeasurePolicy readerPolicy = BoxPolicyFactory.boxPolicy(Alignments.contentAlignment, false);
                            int readerKeyHash = $composer.getCompoundKeyHash();
                            CompositionLocalMap readerLocalMap = $composer.getCurrentCompositionLocalMap();
                            Modifier readerBoxModifier = DelayUtils.materializeModifier($composer, weighted);
                            $composer.startNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(factory);
                            } else {
                                $composer.useNode();
                            }
                            NodeUpdater.set($composer, setMeasurePolicy, readerPolicy);
                            NodeUpdater.set($composer, setLocals, readerLocalMap);
                            if ($composer.getInserting() || !EqualityUtil.areEqual($composer.rememberedValue(), readerKeyHash)) {
                                KeyHashUpdater.update(readerKeyHash, $composer, readerKeyHash, setKeyHash);
                            }
                            NodeUpdater.set($composer, setModifier, readerBoxModifier);
                            // The movable group key joins the article id, its source hash, night
                            // mode and the settings int. When any of them changes, the remembered
                            // values inside, such as the highlights and the view factory, start
                            // over.
                            Object articleKey = $composer.joinKey(article.id, article.sourceHash);
                            boolean nightMode = this.isNightMode;
                            Object nightKey = $composer.joinKey(articleKey, nightMode);
                            MutableIntState settings = this.settings;
                            $composer.startMovableGroup(-492373204, $composer.joinKey(nightKey, settings.getIntValue()));
                            int version = settings.getIntValue();
                            boolean articleChanged = $composer.changed(article);
                            boolean jsonInvalid = $composer.changed(version) | articleChanged;
                            Object jsonSlot = $composer.rememberedValue();
                            LibraryStore formatter = this.formatter;
                            // The highlights JSON is recomputed on the first composition or when
                            // the article or the settings version changes. A null formatter gives
                            // "[]". If getHighlights throws, the Throwable is wrapped in Failure,
                            // which also falls back to "[]".
                            if (jsonInvalid || jsonSlot == empty) {
                                Object defaultJson = "[]";
                                Object result;
                                if (formatter != null) {
                                    try {
                                        result = formatter.getHighlights(article);
                                    } catch (Throwable error) {
                                        result = new Failure(error);
                                    }
                                } else {
                                    result = "[]";
                                }
                                // A result that is not a Failure is cast straight to String, so
                                // getHighlights must return a string.
                                jsonSlot = (String) (!(result instanceof Failure) ? result : defaultJson);
                                $composer.updateRememberedValue(jsonSlot);
                            }
                            String json = (String) jsonSlot;
                            // The checks are joined with | instead of ||, so every changed call
                            // runs and records its value in the slot table each time. If the calls
                            // stopped at the first true, the slot positions would drift between
                            // compositions.
                            boolean changedArticle = $composer.changedInstance(article) | $composer.changed(json);
                            LibraryInfo displayMode = this.displayMode;
                            boolean changedMode = changedArticle | $composer.changed(displayMode.ordinal())
                                    | $composer.changed(nightMode);
                            CoroutineScope highlighter = this.highlighter;
                            boolean changedStores = changedMode | $composer.changedInstance(highlighter) | $composer.changedInstance(formatter);
                            ReferenceLibrarySync webClient = this.webClient;
                            boolean changedSync = changedStores | $composer.changedInstance(webClient);
                            Context context = this.context;
                            boolean changedContext = changedSync | $composer.changedInstance(context) | $composer.changed(onAction)
                                    | $composer.changedInstance(textStyle);
                            Pair navigationHost = this.navigationHost;
                            boolean changedAll = changedContext | $composer.changed(navigationHost);
                            Object factorySlot = $composer.rememberedValue();
                            MutableState webViewState = this.webViewState;
                            if (changedAll || factorySlot == empty) {
                                // The factory holds every input the reader needs. Its navigation
                                // state is a new structural-equality state made from
                                // navigationHost's second value, or null.
                                factorySlot = new ReaderPageFactory(article,
                                        json,
                                        displayMode,
                                        nightMode,
                                        onAction,
                                        highlighter,
                                        formatter,
                                        this.pageState,
                                        webClient,
                                        context,
                                        webViewState,
                                        textStyle,
                                        titleState,
                                        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(navigationHost == null ? null : navigationHost.getSecond(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()),
                                        dismissState);
                                $composer.updateRememberedValue(factorySlot);
                            }
                            Function1 viewFactory = (Function1) factorySlot;
                            Modifier readerFill = androidx.compose.foundation.layout.c.c;
                            // The reader fills its box and is labelled with the string given here.
                            Modifier readerModifier = androidx.compose.ui.platform.a.a(readerFill,
                                    "reference_article_reader");
                            // The release callback is made once and captures dismissState.
                            Object releaseSlot = $composer.rememberedValue();
                            if (releaseSlot == empty) {
                                releaseSlot = new WebViewCallbackLambda(18, dismissState);
                                $composer.updateRememberedValue(releaseSlot);
                            }
                            // Hosts the view produced by viewFactory, with the release callback
                            // passed alongside.
                            androidx.compose.ui.viewinterop.a.b(viewFactory,
                                    readerModifier,
                                    (Function1) releaseSlot,
                                    null,
                                    $composer,
                                    3120,
                                    20);
                            // Closes the movable group opened by the reader key.
                            $composer.endReplaceGroup();
                            // When webViewState holds a MediaGallery, an overlay is drawn over the
                            // reader. Its dismiss callback is rebuilt whenever the textStyle
                            // instance changes.
                            MediaGallery overlay = (MediaGallery) webViewState.getValue();
                            if (overlay == null) {
                                $composer.startReplaceGroup(1921181834);
                            } else {
                                $composer.startReplaceGroup(1921181835);
                                boolean textStyleChanged = $composer.changedInstance(textStyle);
                                Object dismissSlot = $composer.rememberedValue();
                                if (textStyleChanged || dismissSlot == empty) {
                                    dismissSlot = new ActionDispatcher(13, textStyle, webViewState);
                                    $composer.updateRememberedValue(dismissSlot);
                                }
                                IoUtils.showOverlay(overlay, textStyle, (Callback) dismissSlot, readerFill, $composer,
                                        3072);
                            }
                            // Closes the overlay group, then the reader box node, then the row
                            // node, then the article branch group, in the reverse of the order
                            // they were opened.
                            $composer.endReplaceGroup();
                            $composer.endNode();
                            $composer.endNode();
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-41604506);
                            // Without an article, any error text appears in the scheme's error
                            // colour above the search field. The topic list still renders below
                            // it.
                            String error = (String) this.errorText.getValue();
                            if (error == null) {
                                $composer.startReplaceGroup(-41624967);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(-41624966);
                                AppButton.text(error,
                                        androidx.compose.foundation.layout.a.i(modifier, 16.0f),
                                        SchemeColors.error((ColorScheme) $composer.consume(ColorSchemeLocals.localColorScheme)),
                                        0L,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        $composer,
                                        48,
                                        0,
                                        131064);
                                $composer.endReplaceGroup();
                            }
                            // The heading state holds the search text. Its update callback is made
                            // once and writes back into it.
                            MutableState headingState = this.headingState;
                            String heading = (String) headingState.getValue();
                            Object headingSlot = $composer.rememberedValue();
                            if (headingSlot == empty) {
                                headingSlot = new WebViewCallbackLambda(19, headingState);
                                $composer.updateRememberedValue(headingSlot);
                            }
                            // The search field shows the heading and reports edits through the
                            // remembered callback.
                            SearchInput.render(heading,
                                    (Function1) headingSlot,
                                    androidx.compose.foundation.layout.a.k(
                                            androidx.compose.foundation.layout.c.a,
                                            16.0f,
                                            0.0f,
                                            2),
                                    false,
                                    null,
                                    SearchFieldSlots.placeholder,
                                    null,
                                    SearchFieldSlots.leadingIcon,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    true,
                                    0,
                                    0,
                                    null,
                                    null,
                                    $composer,
                                    102236592,
                                    12582912,
                                    8257208);
                            MutableState topicsState = this.topicsState;
                            // Falls back to fallbackTopics for an empty path and also for a last
                            // node whose children are null.
                            ReferenceNode node = (ReferenceNode) CollectionsKt.lastOrNull((List) topicsState.getValue());
                            List topics;
                            if (node == null || (topics = node.children) == null) {
                                topics = (List) this.fallbackTopics.getValue();
                            }
                            // The breadcrumb appears only for a non-empty path. The names come
                            // from the remembered labeller and are joined with " / ". A limit of
                            // -1 means no truncation, so three nodes give three labels with two
                            // separators.
                            if (!((List) topicsState.getValue()).isEmpty()) {
                                $composer.startReplaceGroup(968501109);
                                List path = (List) topicsState.getValue();
                                Object labelSlot = $composer.rememberedValue();
                                if (labelSlot == empty) {
                                    labelSlot = new SwitchFunction(24);
                                    $composer.updateRememberedValue(labelSlot);
                                }
                                // The breadcrumb uses the caption style read from the ScreenState
                                // local.
                                AppButton.text(CollectionsKt.joinToString(path, " / ", "", "", -1, "...", (Function1) labelSlot),
                                        androidx.compose.foundation.layout.a.k(modifier,
                                                16.0f,
                                                0.0f,
                                                2),
                                        0L,
                                        0L,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        ((ScreenState) $composer.consume(ScreenStateKey.local)).captionStyle,
                                        $composer,
                                        48,
                                        0,
                                        65532);
                            } else {
                                $composer.startReplaceGroup(-55120568);
                            }
                            $composer.endReplaceGroup();
                            // Weight 1 with fill makes the list take the column height left below
                            // the header items. It is labelled "reference_topics".
                            Modifier topicsModifier = androidx.compose.ui.platform.a.a(
                                    new LayoutWeightElement(1.0f, true), "reference_topics");
                            // The list is padded by 16 on every side and its items are spaced 8
                            // apart.
                            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
                            SpacedArrangement spacing = new SpacedArrangement(8.0f,
                                    true,
                                    NodeSetter.spacingAlignment);
                            // The list content is rebuilt when onAction, the topics list instance
                            // or the path state changes. The heading and selection states inside
                            // it are shared and are not checked.
                            boolean listChanged = $composer.changed(onAction) | $composer.changedInstance(topics)
                                    | $composer.changed(topicsState);
                            Object contentSlot = $composer.rememberedValue();
                            if (listChanged || contentSlot == empty) {
                                contentSlot = new HighlightService(topics,
                                        headingState,
                                        this.selectedTopics,
                                        onAction,
                                        topicsState);
                                $composer.updateRememberedValue(contentSlot);
                            }
                            // The lazy list draws its items through the remembered content
                            // builder.
                            RoundingUtil.lazyList(topicsModifier,
                                    null,
                                    contentPadding,
                                    spacing,
                                    null,
                                    null,
                                    false,
                                    (Function1) contentSlot,
                                    $composer,
                                    24960,
                                    234);
                            $composer.endReplaceGroup();
                        }
                    }
                }
            } else {
                // Reached when the library name is blank or the user has no pro access.
                $composer.startReplaceGroup(968294036);
                AppButton.text("Sign in with Pro access to download and read this library.",
                        androidx.compose.foundation.layout.a.i(modifier, 24.0f),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        $composer,
                        54,
                        0,
                        131068);
                $composer.endReplaceGroup();
            }
            // Closes the column node opened at the top of the non-skipped path.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
