/*
 * Draws one of several screen pieces, picked by kind, when called with a composer and changed
 * flags: a confirm text button (0), a session screen (1), a top bar (3), an image viewer header
 * with reset-zoom and close buttons (4), two gallery layouts with previous, next and close
 * controls above a video or image pane (5 and 7), a dialog (6), or a form (every other kind). Each
 * constructor fills first to fourth in its own order, and invoke casts them back per kind, so a
 * constructor and its case must agree. Cases 1, 6 and the default pass fixed flags to the
 * composable they call; the others may skip.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.example.domain.model.QuestionSession;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;

/**
 * Constructors and switch cases of ScreenContent for kinds that nothing in the tree constructs (only
 * kind 2, the bottom bar, is built, by AppShell through the general constructor), naming classes
 * declared nowhere (ValueHandler, EventHandler, DisplayOptions, IndexState, ScreenHost, GalleryStep,
 * the ScreenParts/ViewerParts/MediaViews composables, Forms, Dialogs, SessionScreens); moved here
 * unchanged so that ScreenContent compiles without them. This file stays outside the build.
 */
abstract class ScreenContentUnreached implements Lambda2 {
    /**
     * Selects the switch case in invoke; the constructors for kinds 1, 3 and 4 fix it, while the
     * other two take it as an argument.
     */
    public final int kind;
    /**
     * first to fourth hold values whose types depend on kind; invoke casts each one back, so an
     * object of the wrong type fails with a ClassCastException at its cast.
     */
    public final Object first;
    public final Object second;
    /**
     * Case 0 captures this in the confirm action and case 3 in the top bar actions; cases 4, 5 and
     * 7 use it as the close button's click; cases 1, 6 and the default pass it to the composable
     * they call.
     */
    public final Lambda0 action;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 1: first is the session, second the value handler, third the second callback and fourth
     * the modifier; case 1 passes them in that order, with action placed between the handler and
     * the second callback.
     */
    public ScreenContentUnreached(QuestionSession questionSession, ValueHandler valueHandler, Lambda0 action, Lambda0 secondAction, Modifier modifier, int i) {
        this.kind = 1;
        this.first = questionSession;
        this.second = valueHandler;
        this.action = action;
        this.third = secondAction;
        this.fourth = modifier;
    }

    /**
     * General constructor with a caller-chosen kind: first is the handler, second the value, third
     * the text and fourth the options. invoke then casts them according to kind; for example, the
     * default case reads first as a ValueHandler and fourth as a FormState.
     */
    public ScreenContentUnreached(Lambda0 action, EventHandler handler, Object value, String text, DisplayOptions options, int i, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = handler;
        this.second = value;
        this.third = text;
        this.fourth = options;
    }

    /**
     * Media constructor for the gallery kinds: first is the item, second the player, third the
     * index state and fourth the gallery. Case 5 reads second as a PlayerHandle, and case 7 reads
     * it as a PlayerController.
     */
    public ScreenContentUnreached(MediaItem mediaItem, AutoCloseable player, IndexState index, MediaGallery gallery, Lambda0 action, int kind) {
        this.kind = kind;
        this.first = mediaItem;
        this.second = player;
        this.third = index;
        this.fourth = gallery;
        this.action = action;
    }


    /**
     * Kind 4 stores title in third, firstState in fourth, secondState in first and thirdState in
     * second. Case 4 reads them back with this same mapping and hands them to ResetZoomAction in
     * firstState, secondState, thirdState order.
     */
    public ScreenContentUnreached(String title, MutableState firstState, MutableState secondState, MutableState thirdState, Lambda0 action) {
        this.kind = 4;
        this.third = title;
        this.fourth = firstState;
        this.first = secondState;
        this.second = thirdState;
        this.action = action;
    }

    /**
     * Kind 3 stores title in third, subtitle in first, host in second and state in fourth,
     * matching the casts in case 3.
     */
    public ScreenContentUnreached(String title, String subtitle, ScreenHost host, Lambda0 action, MutableState state) {
        this.kind = 3;
        this.third = title;
        this.first = subtitle;
        this.second = host;
        this.action = action;
        this.fourth = state;
    }

    /**
     * Runs the case for kind; every case returns Unit whether it drew, skipped or delegated.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier emptyModifier = ModifierRoot.INSTANCE;
        // Compared by identity with rememberedValue to detect a slot that holds no value yet,
        // which forces the remembered action to be built.
        SlotMarker empty = SlotMarkers.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                TaskScope scope = (TaskScope) first;
                PanelState panelState = (PanelState) second;
                String text = (String) third;
                MutableState state = (MutableState) fourth;
                // Skips only when flags & 3 equals 2 and the composer is skipping: flags 2 can
                // skip, while 3 (bit 0 set) or 0 always draws.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean scopeChanged = composer.changedInstance(scope);
                    // The non-short-circuit | makes every changed call run on each composition,
                    // since each call reads and advances its own slot. The keys are the action,
                    // scope, panel state and text; the MutableState is not one of them.
                    boolean changed = composer.changed(this.action) | scopeChanged | composer.changed(panelState) | composer.changed(text);
                    Object remembered = composer.rememberedValue();
                    // A new ConfirmAction is built and stored when any key changed or the slot is
                    // still empty; otherwise the instance from the earlier composition is reused.
                    if (changed || remembered == empty) {
                        remembered = new ConfirmAction(scope, state, panelState, text, this.action);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered action is the button's click, and its label comes from
                    // CommonHelpers.buttonContent.
                    ScreenParts.textButton((Lambda0) remembered, null, false, null, null, null, CommonHelpers.buttonContent, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                QuestionSession questionSession = (QuestionSession) first;
                ValueHandler valueHandler = (ValueHandler) second;
                Lambda0 secondAction = (Lambda0) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Ignores the incoming flags and passes ChangedFlags.update(1) to the session
                // screen.
                SessionScreens.sessionScreen(questionSession, valueHandler, this.action, secondAction, modifier, composer, ChangedFlags.update(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                String title = (String) third;
                String subtitle = (String) first;
                ScreenHost host = (ScreenHost) second;
                MutableState state = (MutableState) fourth;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title and actions are composable lambdas remembered under fixed keys:
                    // TitleContent is built from title, subtitle and 2, and TopBarActions from
                    // host, action and state. The bar colors come from the theme's color scheme.
                    TopBars.topBar(ComposableLambdas.remember(-1409411991, new TitleContent(title, subtitle, 2), composer), null, null, ComposableLambdas.remember(-1008267938, new TopBarActions(host, this.action, state), composer), 0.0f, null, BarColors.colors(Themes.colorScheme(composer), 0L, composer, 30), composer, 3078, 182);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                String title = (String) third;
                MutableState firstState = (MutableState) fourth;
                MutableState secondState = (MutableState) first;
                MutableState thirdState = (MutableState) second;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row is laid out with insets applied, a start arrangement and vertical
                    // centering.
                    Modifier barModifier = androidx.compose.foundation.layout.a.j(InsetModifiers.applyInsets(androidx.compose.foundation.layout.c.a), 16.0f, 4.0f);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(SharedUtils.startArrangement, centerVertically, composer, 48);
                    // Emits the row node by hand. The key hash and composition locals are read
                    // before startNode; a new node is created when inserting, otherwise the
                    // existing one is reused; then the measure policy, locals, key hash and
                    // modifier are set. The matching endNode comes after the buttons.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CommonHelpers.materializeModifier(composer, barModifier);
                    UiNode.companion.getClass();
                    Function0 factory = NodeSetters.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    Updater.set(composer, NodeSetters.setLocals, locals);
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    // The key hash setter runs only on insertion or when the stored value differs
                    // from the current key hash; a stored 42 against a current 42 skips it.
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.setModifier, materialized);
                    ImageVector imageIcon = ImageIcons.image();
                    long white = Colors.WHITE;
                    IconViews.icon(imageIcon, null, androidx.compose.foundation.layout.c.i(emptyModifier, 22.0f), white, composer, 3504, 0);
                    NavParts.spacer(composer, androidx.compose.foundation.layout.c.m(emptyModifier, 8.0f));
                    // A null title shows the fixed text "Clinical Diagnostic Image"; an empty
                    // string is shown as it is.
                    String shownTitle = title == null ? "Clinical Diagnostic Image" : title;
                    TextStyleSpec titleStyle = ((TypographySet) composer.consume(ThemeLocals.typography)).titleStyle;
                    FontWeights bold = FontWeights.bold;
                    // The title takes weight 1, filling the space between the icon and the two
                    // buttons, and is drawn white and bold in the theme's titleStyle.
                    TextViews.text(shownTitle, Weights.weight(1.0f), white, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65496);
                    // The reset action is keyed on all three states, with | so that each changed
                    // call consumes its slot. A new action is stored when any state object changes
                    // or the slot is empty.
                    boolean changed = composer.changed(firstState) | composer.changed(secondState) | composer.changed(thirdState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ResetZoomAction(firstState, secondState, thirdState);
                        composer.updateRememberedValue(remembered);
                    }
                    // Reset-zoom comes first, then close, each with its own tag string; the close
                    // button calls action directly, without remembering it.
                    IconButtons.iconButton((Lambda0) remembered, androidx.compose.ui.platform.a.a(emptyModifier, "reset_image_zoom"), false, null, ViewerParts.resetZoomContent, composer, 196656, 28);
                    IconButtons.iconButton(this.action, androidx.compose.ui.platform.a.a(emptyModifier, "close_image_viewer_dialog"), false, null, ViewerParts.closeDialogContent, composer, 196656, 28);
                    // Closes the row node opened above; startNode and endNode must stay paired, or
                    // the node tree goes out of step.
                    composer.endNode();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                MediaItem mediaItem = (MediaItem) first;
                PlayerHandle player = (PlayerHandle) second;
                IndexState index = (IndexState) third;
                MediaGallery gallery = (MediaGallery) fourth;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds three nested nodes: a filling column, a header row inside it and a
                    // button row inside the header. Each follows the same order as case 4:
                    // startNode, create or reuse, then the setters.
                    Modifier fillElement = androidx.compose.foundation.layout.c.c;
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(SharedUtils.topArrangement, Alignments.startHorizontally, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = CommonHelpers.materializeModifier(composer, fillElement);
                    UiNode.companion.getClass();
                    Function0 factory = NodeSetters.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                    Updater.set(composer, NodeSetters.setLocals, columnLocals);
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.setModifier, columnModifier);
                    Modifier headerBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.a, 52.0f), Colors.WHITE, SessionScreens.headerShape);
                    // The header row spreads its children with the space-between arrangement and
                    // centers them vertically.
                    RowMeasurePolicy headerPolicy = Rows.measurePolicy(SharedUtils.spaceBetweenArrangement, Alignments.centerVertically, composer, 54);
                    int headerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = CommonHelpers.materializeModifier(composer, headerBackground);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, headerPolicy);
                    Updater.set(composer, NodeSetters.setLocals, headerLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                        KeyHashes.apply(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.setModifier, headerModifier);
                    // The previous action is GalleryStep with code 0, rebuilt when the index state
                    // or the gallery instance changes; both changed calls run every time because
                    // of |.
                    boolean previousChanged = composer.changed(index) | composer.changedInstance(gallery);
                    Object previousAction = composer.rememberedValue();
                    if (previousChanged || previousAction == empty) {
                        previousAction = new GalleryStep(gallery, index, 0);
                        composer.updateRememberedValue(previousAction);
                    }
                    Lambda0 onPrevious = (Lambda0) previousAction;
                    ArrayList items = gallery.items;
                    // The third argument is items.size() > 1: true for 3 items, false for 0 or 1.
                    IconButtons.iconButton(onPrevious, null, items.size() > 1, null, ScreenParts.previousButtonContent, composer, 196608, 26);
                    // The position label counts from 1: title "Scan", index 0 and 3 items give
                    // "Scan · 1 / 3".
                    TextViews.text(mediaItem.title + " \u00b7 " + (index.getValue() + 1) + " / " + items.size(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    // This inner row is the header's last child, so space-between places it, with
                    // next and close, at the header's end.
                    RowMeasurePolicy buttonsPolicy = Rows.measurePolicy(SharedUtils.startArrangement, Alignments.top, composer, 0);
                    int buttonsKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsModifier = CommonHelpers.materializeModifier(composer, emptyModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, buttonsPolicy);
                    Updater.set(composer, NodeSetters.setLocals, buttonsLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(buttonsKeyHash))) {
                        KeyHashes.apply(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.setModifier, buttonsModifier);
                    // The next action is GalleryStep with code 1, keyed the same way as previous.
                    boolean nextChanged = composer.changed(index) | composer.changedInstance(gallery);
                    Object nextAction = composer.rememberedValue();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new GalleryStep(gallery, index, 1);
                        composer.updateRememberedValue(nextAction);
                    }
                    IconButtons.iconButton((Lambda0) nextAction, null, items.size() > 1, null, ScreenParts.nextButtonContent, composer, 196608, 26);
                    IconButtons.iconButton(this.action, null, false, null, ScreenParts.closeButtonContent, composer, 196608, 30);
                    // The first endNode closes the button row and the second closes the header
                    // row; the column stays open for the media pane.
                    composer.endNode();
                    composer.endNode();
                    // An exact, case-sensitive match on "video" picks the video pane; every other
                    // type, "VIDEO" included, gets the image pane, and a null type throws.
                    // Distinct replace-group keys make a switch between the two panes replace the
                    // content instead of reusing it.
                    if (mediaItem.type.equals("video")) {
                        composer.startReplaceGroup(1063710732);
                        // The pane is given a LayoutWeightElement of 1 with fill true, so it takes
                        // the column's height left under the header.
                        MediaViews.videoPane(mediaItem.url, player, new LayoutWeightElement(1.0f, true), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1063713196);
                        MediaViews.imagePane(mediaItem.url, player, new LayoutWeightElement(1.0f, true), composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the column opened at the start of this case.
                    composer.endNode();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Ignores the incoming flags and passes ChangedFlags.update(1); first and second
                // are the dialog's other two callbacks, and third is its text.
                Dialogs.dialog(this.action, (Lambda0) first, (Lambda0) second, (String) third, (DialogState) fourth, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                MediaItem mediaItem = (MediaItem) first;
                PlayerController controller = (PlayerController) second;
                IndexState index = (IndexState) third;
                MediaGallery gallery = (MediaGallery) fourth;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same layout as case 5, but with GalleryStep codes 2 and 3, the ViewerParts
                    // button contents, a PlayerController and the MediaViews frame composables.
                    Modifier fillElement = androidx.compose.foundation.layout.c.c;
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(SharedUtils.topArrangement, Alignments.startHorizontally, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = CommonHelpers.materializeModifier(composer, fillElement);
                    UiNode.companion.getClass();
                    Function0 factory = NodeSetters.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = NodeSetters.setLocals;
                    Updater.set(composer, setLocals, columnLocals);
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Function2 setModifier = NodeSetters.setModifier;
                    Updater.set(composer, setModifier, columnModifier);
                    Modifier headerBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.a, 52.0f), Colors.WHITE, SessionScreens.headerShape);
                    RowMeasurePolicy headerPolicy = Rows.measurePolicy(SharedUtils.spaceBetweenArrangement, Alignments.centerVertically, composer, 54);
                    int headerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = CommonHelpers.materializeModifier(composer, headerBackground);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, headerPolicy);
                    Updater.set(composer, setLocals, headerLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                        KeyHashes.apply(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, headerModifier);
                    // Previous uses GalleryStep code 2 here and next uses code 3; each is rebuilt
                    // when the index or the gallery changes.
                    boolean previousChanged = composer.changed(index) | composer.changedInstance(gallery);
                    Object previousAction = composer.rememberedValue();
                    if (previousChanged || previousAction == empty) {
                        previousAction = new GalleryStep(gallery, index, 2);
                        composer.updateRememberedValue(previousAction);
                    }
                    Lambda0 onPrevious = (Lambda0) previousAction;
                    ArrayList items = gallery.items;
                    IconButtons.iconButton(onPrevious, null, items.size() > 1, null, ViewerParts.previousContent, composer, 196608, 26);
                    TextViews.text(mediaItem.title + " \u00b7 " + (index.getValue() + 1) + " / " + items.size(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    RowMeasurePolicy buttonsPolicy = Rows.measurePolicy(SharedUtils.startArrangement, Alignments.top, composer, 0);
                    int buttonsKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsModifier = CommonHelpers.materializeModifier(composer, emptyModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, buttonsPolicy);
                    Updater.set(composer, NodeSetters.setLocals, buttonsLocals);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(buttonsKeyHash))) {
                        KeyHashes.apply(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.setModifier, buttonsModifier);
                    boolean nextChanged = composer.changed(index) | composer.changedInstance(gallery);
                    Object nextAction = composer.rememberedValue();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new GalleryStep(gallery, index, 3);
                        composer.updateRememberedValue(nextAction);
                    }
                    Lambda0 onNext = (Lambda0) nextAction;
                    IconButtons.iconButton(onNext, null, items.size() > 1, null, ViewerParts.nextContent, composer, 196608, 26);
                    IconButtons.iconButton(this.action, null, false, null, ViewerParts.closeContent, composer, 196608, 30);
                    composer.endNode();
                    composer.endNode();
                    // Same "video" test as case 5, but videoFrame and imageFrame take the flags
                    // first and the url last.
                    if (mediaItem.type.equals("video")) {
                        composer.startReplaceGroup(497399284);
                        MediaViews.videoFrame(0, composer, new LayoutWeightElement(1.0f, true), controller, mediaItem.url);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(497401812);
                        MediaViews.imageFrame(0, composer, new LayoutWeightElement(1.0f, true), controller, mediaItem.url);
                        composer.endReplaceGroup();
                    }
                    // Closes the column that holds the header and the pane.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Every kind without its own case, 2 included, lands here and draws the form with
                // the fixed flags ChangedFlags.update(1).
                Forms.form(this.action, (ValueHandler) first, (Modifier) second, (String) third, (FormState) fourth, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
