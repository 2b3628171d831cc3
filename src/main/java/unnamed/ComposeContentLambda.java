/*
 * Packs many small composable bodies into one Function2 class, so each instance acts as a separate
 * composable lambda. classId picks the body, and captured1 to captured3 hold what that body closed
 * over. invoke receives the Composer and the changed-flags int and casts the three captured
 * objects to the types its case expects. It then builds UI inline (cases 2, 4, 6 and 11), sets up
 * a top bar (case 1), or forwards to a screen-level composable. Callers must pair each classId
 * with the capture order that case reads; a wrong pairing throws a ClassCastException the first
 * time the body runs with non-null captures.
 */
package unnamed;

import androidx.navigation.NavController;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import android.widget.VideoView;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.example.domain.model.ActiveSessionPreview;
import com.example.domain.model.QuestionStatus;
import com.example.domain.model.SessionSummary;
import com.example.domain.model.Subject;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * All four fields are final. Per-composition data lives in the Composer and in the values each
 * case remembers through it, not in this object.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Ids with no case of their own, such as 0, 3, 7 and 8, fall
     * through to the default branch, which renders the verification screen.
     */
    public final int classId;
    /**
     * The three captured slots have no fixed type; each case decides what to cast them to.
     * captured1 is a MutableState of zoom in case 4, a List of pages in case 11 and the title
     * String in case 6.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * The only constructor that fixes classId, always to 6. Its arguments are stored out of order:
     * the first lands in captured3, which case 6 reads as avatar text, the second in captured1
     * (title) and the third in captured2 (subtitle).
     */
    public ComposeContentLambda(String str, String str2, String str3) {
        this.classId = 6;
        this.captured3 = str;
        this.captured1 = str2;
        this.captured2 = str3;
    }

    /**
     * Puts the wrapper in captured2, the modifier in captured1 and the view model in captured3,
     * the same slot layout that cases 9 and 12 read as callback, modifier and model.
     */
    public ComposeContentLambda(Wrapper wrapper, Modifier modifier2, ScopedViewModel viewModel, int i, int classId) {
        this.classId = classId;
        this.captured2 = wrapper;
        this.captured1 = modifier2;
        this.captured3 = viewModel;
    }

    /**
     * Puts the first argument in captured2, the wrapper in captured3 and the modifier in
     * captured1. This matches case 5, which reads player holder, callback and modifier from those
     * slots.
     */
    public ComposeContentLambda(Object obj, Wrapper wrapper, Modifier modifier2, int i, int classId) {
        this.classId = classId;
        this.captured2 = obj;
        this.captured3 = wrapper;
        this.captured1 = modifier2;
    }

    /**
     * Stores the three objects in argument order. The next constructor stores them the same way
     * and differs only in where classId sits in the parameter list.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int classId) {
        this.classId = classId;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    public ComposeContentLambda(int i, int classId, Object obj, Object obj2, Object obj3) {
        this.classId = classId;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    // Each classId selects the composable body this instance was created for.
    @Override
    public final Object invoke(Object composer, Object flags) {
        int classId = this.classId;
        // The empty modifier that cases 2 and 6 extend for the icon box, the avatar and the
        // spacers.
        Modifier modifierCompanion = Modifier.Companion;
        // The sentinel that rememberedValue returns for an empty slot. Each remember block below
        // compares against it by identity, so a callback is built on first composition even when
        // no key has changed.
        Object empty = EmptyMarker.EMPTY;
        // Every branch returns this singleton, the result Kotlin expects from a composable lambda.
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (classId) {
            case 1:
                {
                    ItemListHolder itemListHolder = (ItemListHolder) captured1;
                    QBankListViewModel listState = (QBankListViewModel) captured2;
                    MutableState mutableState = (MutableState) captured3;
                    Composer composer2 = (Composer) composer;
                    // Under Compose's changed-flag convention, low bits equal to 2 mean the inputs
                    // are unchanged. If the composer also allows skipping, the group is skipped
                    // and last frame's UI stays. For example, flags 2 can skip, while flags 0 or 3
                    // always run the body.
                    if ((((Integer) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Builds the top bar from a fixed title, an actions lambda remembered
                        // under a constant key so the same instance survives recomposition, and
                        // colors derived from the current scheme's surface color.
                        TopBars.topBar(DelayUtils.titleContent, null, null,
                                ComposableLambdas.remember(-579401237,
                                        new ComposeScreenLambda(itemListHolder, listState, mutableState, 1), composer2),
                                0.0F, null,
                                DataStoreUtils.topBarColors(
                                        SchemeColors.surface((ColorScheme) composer2.consume(ColorSchemeLocals.LocalColorScheme)),
                                        0L, composer2, 30),
                                composer2, 3078, 182);
                    }
                    return unit;
                }
            case 2:
                {
                    // The NavController is passed straight to the action button at the end of this
                    // case.
                    NavController headerState = (NavController) captured1;
                    Context context = (Context) captured2;
                    String str = (String) captured3;
                    Composer composer2 = (Composer) composer;
                    if ((((Integer) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The row and its inner column are emitted by hand. Each node is opened
                        // with startNode and created only while inserting, which is first
                        // composition; otherwise it is reused. It then gets its measure policy,
                        // composition locals, compound key hash and materialized modifier, and
                        // only after that are its children emitted.
                        Modifier rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a, 16.0F);
                        Alignment.Vertical alignment = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = Rows.measurePolicy(ContextRunner.startArrangement, alignment, composer2, 48);
                        int keyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer2, rowModifier);
                        Function0 constructor = NodeUpdaters.constructor;
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                        Updaters.set(composer2, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = NodeUpdaters.setLocals;
                        Updaters.set(composer2, setLocals, locals);
                        Function2 setKeyHash = NodeUpdaters.setKeyHash;
                        // The key hash is written only on insert or when it differs from the
                        // remembered one, so an unchanged node is left untouched on recomposition.
                        if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), keyHash)) {
                            HtmlTemplate.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        Function2 setModifier = NodeUpdaters.setModifier;
                        Updaters.set(composer2, setModifier, materialized);
                        // The icon box reads its medium shape and primary container color from the
                        // current theme locals, so it follows theme changes.
                        Shape shape = ((Shapes) composer2.consume(ShapesLocals.LocalShapes)).getMedium();
                        long containerColor = SchemeColors.primaryContainer((ColorScheme) composer2.consume(ColorSchemeLocals.LocalColorScheme));
                        BorderKt.drawBorder(androidx.compose.foundation.layout.c.i(modifierCompanion, 44.0F), shape, containerColor,
                                0L, 0.0F, 0.0F, null, DelayUtils.iconContent, composer2, 12582918, 120);
                        LayoutHelpers.spacer(composer2, androidx.compose.foundation.layout.c.m(modifierCompanion, 16.0F));
                        // Weight 1 lets the title column take the row's remaining width once the
                        // icon box, the spacer and the action button are measured.
                        Modifier columnModifier = Weights.weight(1.0F);
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(ContextRunner.topArrangement, Alignments.start, composer2, 0);
                        int columnKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = DelayUtils.materialize(composer2, columnModifier);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(composer2, setMeasurePolicy, columnPolicy);
                        Updaters.set(composer2, setLocals, columnLocals);
                        if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                            HtmlTemplate.applyKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                        }
                        Updaters.set(composer2, setModifier, columnMaterialized);
                        TextStyle titleStyle = ((TypeScale) composer2.consume(TypeScaleLocals.LocalTypeScale)).titleStyle;
                        Texts.text("Medical Library", null, 0L, 0L, FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer2, 196614, 0, 65502);
                        // Closes the column. The action button that follows is therefore emitted
                        // into the outer row, after the title.
                        composer2.endNode();
                        // The callback is rebuilt only when the Context instance or the string
                        // changes, so ordinary recompositions keep the same LibraryOperation.
                        boolean changed = composer2.changedInstance(context) | composer2.changed(str);
                        Object callback = composer2.rememberedValue();
                        if (changed || callback == empty) {
                            callback = new LibraryOperation(context, str);
                            composer2.updateRememberedValue(callback);
                        }
                        CloseUtils.actionButton("Medical Library", headerState, (Callback) callback, composer2, 54);
                        // Closes the row. Each startNode needs its own endNode, and they close in
                        // reverse order of opening.
                        composer2.endNode();
                    }
                    return unit;
                }
            case 4:
                {
                    MutableState zoomState = (MutableState) captured1;
                    MutableState offsetState = (MutableState) captured2;
                    MutableState panState = (MutableState) captured3;
                    Composer composer2 = (Composer) composer;
                    if ((((Integer) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The zoom control is one row: a "1×" label, a slider weighted to fill the
                        // space between, then a "6×" label.
                        Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.a, 16.0F,
                                4.0F);
                        Alignment.Vertical alignment = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = Rows.measurePolicy(ContextRunner.startArrangement, alignment, composer2, 48);
                        int keyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer2, rowModifier);
                        Function0 constructor = NodeUpdaters.constructor;
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(composer2, NodeUpdaters.setMeasurePolicy, rowPolicy);
                        Updaters.set(composer2, NodeUpdaters.setLocals, locals);
                        Function2 setKeyHash = NodeUpdaters.setKeyHash;
                        if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), keyHash)) {
                            HtmlTemplate.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        Updaters.set(composer2, NodeUpdaters.setModifier, materialized);
                        long labelColor = Colors.mutedColor;
                        CompositionLocal labelStyle = TypeScaleLocals.LocalTypeScale;
                        Texts.text("1\u00d7", null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer2.consume(labelStyle)).labelStyle, composer2, 390, 0, 65530);
                        float zoomLevel = LayoutHelpers.floatValue(zoomState);
                        // The 1-to-6 range matches the two labels; the slider receives both the
                        // current zoom from zoomState and this range.
                        ClosedFloatingPointRange zoomRange = RangesKt.rangeTo(1.0F, 6.0F);
                        Modifier sliderModifier = androidx.compose.ui.platform.a.a(Weights.weight(1.0F), "image_zoom_slider");
                        // The value-change handler is rebuilt when any of the three state objects
                        // differs from the last composition, so it always writes to the states
                        // this instance currently holds.
                        boolean changed = composer2.changed(zoomState) | composer2.changed(offsetState) | composer2.changed(panState);
                        Object onValueChange = composer2.rememberedValue();
                        if (changed || onValueChange == empty) {
                            onValueChange = new ZoomChangeLambda(zoomState, offsetState, panState, 0);
                            composer2.updateRememberedValue(onValueChange);
                        }
                        Function1 onZoomChange = (Function1) onValueChange;
                        // The second slider callback is keyed only on panState and zoomState,
                        // because it captures just those two.
                        boolean finishChanged = composer2.changed(panState) | composer2.changed(zoomState);
                        Object callback2 = composer2.rememberedValue();
                        if (finishChanged || callback2 == empty) {
                            callback2 = new StatePairLambda(1, zoomState, panState);
                            composer2.updateRememberedValue(callback2);
                        }
                        Sliders.slider(zoomLevel, onZoomChange, sliderModifier, false, zoomRange, (Callback) callback2, null, null,
                                composer2, 0, 424);
                        Texts.text("6\u00d7", null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer2.consume(labelStyle)).labelStyle, composer2, 390, 0, 65530);
                        composer2.endNode();
                    }
                    return unit;
                }
            case 5:
                {
                    PlayerViewHolder videoView = (PlayerViewHolder) captured2;
                    Callback callback = (Callback) captured3;
                    Modifier modifier = (Modifier) captured1;
                    Composer composer2 = (Composer) composer;
                    // Forwards to the video composable. The incoming flags argument is not used;
                    // updateChangedFlags(1) is passed instead.
                    MediaBlocks.renderVideoView(videoView, callback, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    String avatarText = (String) captured3;
                    String title = (String) captured1;
                    String subtitle = (String) captured2;
                    Composer composer2 = (Composer) composer;
                    if ((((Integer) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Uses the same manual node pattern as case 2, but the row's children are
                        // spaced by 16 through spacedBy rather than by explicit spacers.
                        Modifier rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a, 16.0F);
                        Alignment.Vertical alignment = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = Rows.measurePolicy(
                                LayoutCalls.spacedBy(16.0F), alignment, composer2, 54);
                        int keyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer2, rowModifier);
                        Function0 constructor = NodeUpdaters.constructor;
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                        Updaters.set(composer2, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = NodeUpdaters.setLocals;
                        Updaters.set(composer2, setLocals, locals);
                        Function2 setKeyHash = NodeUpdaters.setKeyHash;
                        if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), keyHash)) {
                            HtmlTemplate.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        Function2 setModifier = NodeUpdaters.setModifier;
                        Updaters.set(composer2, setModifier, materialized);
                        // The avatar is a circular box in the primary container color. Its content
                        // lambda, remembered under a constant key, draws the avatar text.
                        BorderKt.drawBorder(androidx.compose.foundation.layout.c.i(modifierCompanion, 64.0F), RoundShapes.circle,
                                SchemeColors.primaryContainer((ColorScheme) composer2.consume(ColorSchemeLocals.LocalColorScheme)), 0L, 0.0F,
                                0.0F, null, ComposableLambdas.remember(1867868458, new ContentActionLambda(avatarText, 7), composer2),
                                composer2, 12582918, 120);
                        Modifier columnModifier = Weights.weight(1.0F);
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(ContextRunner.topArrangement, Alignments.start, composer2, 0);
                        int columnKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = DelayUtils.materialize(composer2, columnModifier);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(composer2, setMeasurePolicy, columnPolicy);
                        Updaters.set(composer2, setLocals, columnLocals);
                        if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                            HtmlTemplate.applyKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                        }
                        Updaters.set(composer2, setModifier, columnMaterialized);
                        CompositionLocal typeScaleLocal = TypeScaleLocals.LocalTypeScale;
                        TextStyle nameStyle = ((TypeScale) composer2.consume(typeScaleLocal)).nameStyle;
                        // The title uses the name weight and style. The subtitle below it uses the
                        // secondary text color and the caption style, with a spacer between the
                        // two.
                        Texts.text(title, null, 0L, 0L, FontWeights.nameWeight, 0L, null, null, 0L, 2, false, 2, 0, nameStyle,
                                composer2, 196608, 3120, 55262);
                        LayoutHelpers.spacer(composer2, androidx.compose.foundation.layout.c.c(modifierCompanion, 3.0F));
                        TextStyle captionStyle = ((TypeScale) composer2.consume(typeScaleLocal)).captionStyle;
                        Texts.text(subtitle, null, TextColors.secondary(composer2), 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                                captionStyle, composer2, 0, 3120, 55290);
                        // These two calls close the text column first and then the outer row.
                        composer2.endNode();
                        composer2.endNode();
                    }
                    return unit;
                }
            case 9:
                {
                    Callback callback = (Callback) captured2;
                    Modifier modifier = (Modifier) captured1;
                    SettingsHolder settings = (SettingsHolder) captured3;
                    Composer composer2 = (Composer) composer;
                    // Forwards to the settings screen, passing updateChangedFlags(1) rather than
                    // the incoming flags.
                    SettingsScreen.show(callback, modifier, settings, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    Callback callback = (Callback) captured1;
                    Callback callback2 = (Callback) captured2;
                    EmailViewModel viewModel = (EmailViewModel) captured3;
                    Composer composer2 = (Composer) composer;
                    // Forwards to the sign-up screen with two callbacks and the email view model,
                    // again ignoring the incoming flags.
                    MiscUtils.signUpScreen(callback, callback2, viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    List pages = (List) captured1;
                    PagerState pagerState = (PagerState) captured2;
                    CoroutineScope repository = (CoroutineScope) captured3;
                    Composer composer2 = (Composer) composer;
                    if ((((Integer) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                        Modifier columnModifier = androidx.compose.foundation.layout.c.e(fillWidth, 0.0F, 600.0F, 1);
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(ContextRunner.topArrangement, Alignments.start, composer2, 0);
                        int keyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer2, columnModifier);
                        Function0 constructor = NodeUpdaters.constructor;
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                        Updaters.set(composer2, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = NodeUpdaters.setLocals;
                        Updaters.set(composer2, setLocals, locals);
                        Function2 setKeyHash = NodeUpdaters.setKeyHash;
                        if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), keyHash)) {
                            HtmlTemplate.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        Function2 setModifier = NodeUpdaters.setModifier;
                        Updaters.set(composer2, setModifier, materialized);
                        // The navigation arrows appear only when there is more than one page. A
                        // list with zero or one page skips the row but still renders the pager.
                        if (pages.size() > 1) {
                            // Each branch opens a replace group with its own key. Switching
                            // between one page and several therefore replaces that group's slots
                            // instead of misreading them, and both paths close at the shared
                            // endReplaceGroup.
                            composer2.startReplaceGroup(979028519);
                            RowMeasurePolicy rowPolicy = Rows.measurePolicy(ContextRunner.spaceBetween, Alignments.top, composer2, 6);
                            int rowKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = DelayUtils.materialize(composer2, fillWidth);
                            composer2.startNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(constructor);
                            } else {
                                composer2.useNode();
                            }
                            Updaters.set(composer2, setMeasurePolicy, rowPolicy);
                            Updaters.set(composer2, setLocals, rowLocals);
                            if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                                HtmlTemplate.applyKeyHash(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                            }
                            Updaters.set(composer2, setModifier, rowMaterialized);
                            // Previous is enabled only past the first page. With 3 pages, page 0
                            // disables previous, and page 2 disables next because 2 < 3 - 1 is
                            // false.
                            boolean hasPrevious = pagerState.getCurrentPage() > 0;
                            // Both click handlers are keyed on the coroutine scope instance and
                            // the pager state. The first LaunchTask argument tells the two
                            // handlers apart.
                            boolean previousChanged = composer2.changedInstance(repository) | composer2.changed(pagerState);
                            Object onPrevious = composer2.rememberedValue();
                            if (previousChanged || onPrevious == empty) {
                                onPrevious = new LaunchTask(0, repository, pagerState);
                                composer2.updateRememberedValue(onPrevious);
                            }
                            ButtonKt.iconButton((Callback) onPrevious, null, hasPrevious, null, null, null, PagerIcons.previous, composer2,
                                    805306368, 506);
                            boolean hasNext = pagerState.getCurrentPage() < pages.size() - 1;
                            boolean nextChanged = composer2.changedInstance(repository) | composer2.changed(pagerState);
                            Object onNext = composer2.rememberedValue();
                            if (nextChanged || onNext == empty) {
                                onNext = new LaunchTask(1, repository, pagerState);
                                composer2.updateRememberedValue(onNext);
                            }
                            ButtonKt.iconButton((Callback) onNext, null, hasNext, null, null, null, PagerIcons.next, composer2,
                                    805306368, 506);
                            composer2.endNode();
                        } else {
                            composer2.startReplaceGroup(967286091);
                        }
                        composer2.endReplaceGroup();
                        // The pager fills the width and takes weight 1 without fill, so it gets
                        // the column height left after the arrow row. Its page content is a
                        // remembered lambda over the page list.
                        Pagers.pager(pagerState, fillWidth.then(new LayoutWeightElement(1.0F, false)), null, null, null, null, false,
                                null, null, ComposableLambdas.remember(-1153220359, new ContentSceneAdapter(1, pages), composer2),
                                composer2, 0);
                        // Closes the outer column opened at the start of this case.
                        composer2.endNode();
                    }
                    return unit;
                }
            case 12:
                {
                    Callback callback = (Callback) captured2;
                    Modifier modifier = (Modifier) captured1;
                    QuestionBankViewModel viewModel = (QuestionBankViewModel) captured3;
                    Composer composer2 = (Composer) composer;
                    // Forwards to the question bank screen with its callback, modifier and view
                    // model.
                    FeatureScreens.showWithCallback(callback, modifier, viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // Every classId without its own case lands here, so a wrong id renders the
                    // verification screen unless one of these casts fails first.
                    Callback callback = (Callback) captured1;
                    Callback callback2 = (Callback) captured2;
                    VerifyCodeViewModel viewModel = (VerifyCodeViewModel) captured3;
                    Composer composer2 = (Composer) composer;
                    Utf8Codec.renderVerificationScreen(callback, callback2, viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
