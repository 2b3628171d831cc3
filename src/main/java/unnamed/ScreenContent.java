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

// Composable content lambda; kind selects which part of the UI is rendered.
public final class ScreenContent implements Lambda2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Lambda0 action;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds kind 1, the session screen; the trailing int is not stored.
     */
    public ScreenContent(QuestionSession questionSession, ValueHandler valueHandler, Lambda0 action, Lambda0 secondAction, Modifier modifier, int i) {
        this.kind = 1;
        this.first = questionSession;
        this.second = valueHandler;
        this.action = action;
        this.third = secondAction;
        this.fourth = modifier;
    }

    /**
     * Kind comes from the caller; the trailing int before it is not stored.
     */
    public ScreenContent(Lambda0 action, EventHandler handler, Object value, String text, DisplayOptions options, int i, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = handler;
        this.second = value;
        this.third = text;
        this.fourth = options;
    }

    /**
     * Media viewer content: kind 5 reads the second slot as a PlayerHandle and kind 7 as a
     * PlayerController, so the player passed must fit the kind.
     */
    public ScreenContent(MediaItem mediaItem, AutoCloseable player, IndexState index, MediaGallery gallery, Lambda0 action, int kind) {
        this.kind = kind;
        this.first = mediaItem;
        this.second = player;
        this.third = index;
        this.fourth = gallery;
        this.action = action;
    }

    /**
     * General form: slot meaning depends on kind, and invoke casts each slot to the type that kind
     * expects.
     */
    public ScreenContent(Object first, Lambda0 action, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.action = action;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always kind 4, the image viewer top bar. Slots are rotated: title goes to third, the first
     * state to fourth, and the other two to first and second, matching the casts in case 4.
     */
    public ScreenContent(String title, MutableState firstState, MutableState secondState, MutableState thirdState, Lambda0 action) {
        this.kind = 4;
        this.third = title;
        this.fourth = firstState;
        this.first = secondState;
        this.second = thirdState;
        this.action = action;
    }

    /**
     * Always kind 3, the top bar. The title goes to third and the subtitle to first, matching the
     * casts in case 3.
     */
    public ScreenContent(String title, String subtitle, ScreenHost host, Lambda0 action, MutableState state) {
        this.kind = 3;
        this.third = title;
        this.first = subtitle;
        this.second = host;
        this.action = action;
        this.fourth = state;
    }

    /**
     * Renders the part selected by kind. Arguments are the composer and the changed flags boxed as
     * Integer; any other types fail the casts.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier emptyModifier = ModifierRoot.INSTANCE;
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
                // Low bits equal to 2 mean no input changed, so a skipping composer can reuse the
                // last output.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean scopeChanged = composer.changedInstance(scope);
                    // Uses non-short-circuit OR so every changed() call runs and each input's slot
                    // stays in step on every pass.
                    boolean changed = composer.changed(this.action) | scopeChanged | composer.changed(panelState) | composer.changed(text);
                    Object remembered = composer.rememberedValue();
                    // The confirm lambda is rebuilt only when an input changed or nothing is
                    // stored yet; otherwise the remembered instance is reused.
                    if (changed || remembered == empty) {
                        remembered = new ConfirmAction(scope, state, panelState, text, this.action);
                        composer.updateRememberedValue(remembered);
                    }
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
                // Passes fixed changed flags, so the session screen re-checks its own inputs
                // instead of trusting the caller's flags.
                SessionScreens.sessionScreen(questionSession, valueHandler, this.action, secondAction, modifier, composer, ChangedFlags.update(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                BottomTab selectedTab = (BottomTab) first;
                Lambda0 onPractice = (Lambda0) second;
                Lambda0 onStats = (Lambda0) third;
                Lambda0 onProfile = (Lambda0) fourth;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Bottom bar is 58 tall with 6 horizontal and 4 vertical padding, and items
                    // are spaced 2 apart.
                    Modifier barModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.a, 58.0f), 6.0f, 4.0f);
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(2.0f, true, NodeSetter.spacingAlignment), Alignments.centerVertically, composer, 54);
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
                    // Key hash is written only on first insert or when it differs from the stored
                    // value, to avoid redundant node updates.
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.setModifier, materialized);
                    ImageVector homeIcon = HomeIcons.filled();
                    boolean homeSelected = selectedTab == BottomTab.HOME;
                    // Each of the four items takes weight 1, so they split the bar width equally.
                    Modifier homeWeight = Weights.weight(1.0f);
                    NavParts.navItem(24624, composer, this.action, homeIcon, homeWeight, "Home", "bottom_nav_home", homeSelected);
                    ImageVector editIcon = CommonHelpers.editIcon;
                    // Icon vector is built on first use and cached in a static field; later
                    // compositions reuse it.
                    if (editIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(3.0f, 17.25f);
                        path.verticalLineTo(21.0f);
                        path.horizontalLineToRelative(3.75f);
                        path.lineTo(17.81f, 9.94f);
                        path.lineToRelative(-3.75f, -3.75f);
                        path.lineTo(3.0f, 17.25f);
                        path.close();
                        path.moveTo(20.71f, 7.04f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-2.34f, -2.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-1.83f, 1.83f);
                        path.lineToRelative(3.75f, 3.75f);
                        path.lineToRelative(1.83f, -1.83f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, brush);
                        editIcon = builder.build();
                        CommonHelpers.editIcon = editIcon;
                    }
                    boolean practiceSelected = selectedTab == BottomTab.PRACTICE;
                    NavParts.navItem(24624, composer, onPractice, editIcon, Weights.weight(1.0f), "Practice", "bottom_nav_practice", practiceSelected);
                    ImageVector barChartIcon = IconSet.barChartIcon;
                    // Three filled bars of width 4 that share one bottom at y 20: heights 11, 7
                    // and 16.
                    if (barChartIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.BarChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        long fillColor = Colors.BLACK;
                        SolidBrush brush = new SolidBrush(fillColor);
                        ArrayList pathNodes = new ArrayList(32);
                        pathNodes.add(new MoveTo(4.0f, 9.0f));
                        pathNodes.add(new RelativeHorizontalTo(4.0f));
                        pathNodes.add(new RelativeVerticalTo(11.0f));
                        pathNodes.add(new RelativeHorizontalTo(-4.0f));
                        pathNodes.add(ClosePath.INSTANCE);
                        VectorBuilder.addPath(builder, pathNodes, 0, brush);
                        SolidBrush brush2 = new SolidBrush(fillColor);
                        ArrayList pathNodes2 = new ArrayList(32);
                        pathNodes2.add(new MoveTo(16.0f, 13.0f));
                        pathNodes2.add(new RelativeHorizontalTo(4.0f));
                        pathNodes2.add(new RelativeVerticalTo(7.0f));
                        pathNodes2.add(new RelativeHorizontalTo(-4.0f));
                        pathNodes2.add(ClosePath.INSTANCE);
                        VectorBuilder.addPath(builder, pathNodes2, 0, brush2);
                        SolidBrush brush3 = new SolidBrush(fillColor);
                        ArrayList pathNodes3 = new ArrayList(32);
                        pathNodes3.add(new MoveTo(10.0f, 4.0f));
                        pathNodes3.add(new RelativeHorizontalTo(4.0f));
                        pathNodes3.add(new RelativeVerticalTo(16.0f));
                        pathNodes3.add(new RelativeHorizontalTo(-4.0f));
                        pathNodes3.add(ClosePath.INSTANCE);
                        VectorBuilder.addPath(builder, pathNodes3, 0, brush3);
                        barChartIcon = builder.build();
                        IconSet.barChartIcon = barChartIcon;
                    }
                    boolean statsSelected = selectedTab == BottomTab.STATS;
                    NavParts.navItem(24624, composer, onStats, barChartIcon, Weights.weight(1.0f), "Stats", "bottom_nav_stats", statsSelected);
                    ImageVector accountIcon = ScreenParts.accountCircleIcon;
                    // Built lazily and cached statically, like the other tab icons.
                    if (accountIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 6.0f);
                        path.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                        path.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f);
                        path.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
                        path.reflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                        path.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                        path.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f);
                        path.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, brush);
                        accountIcon = builder.build();
                        ScreenParts.accountCircleIcon = accountIcon;
                    }
                    NavParts.navItem(24624, composer, onProfile, accountIcon, Weights.weight(1.0f), "Profile", "bottom_nav_profile", selectedTab == BottomTab.PROFILE);
                    // Closes the row node opened by startNode above; it must pair with that call.
                    composer.endNode();
                }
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
                    // Title and actions slots are remembered under fixed keys, so the same lambda
                    // instances are kept across recompositions.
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
                    // Row respects window insets and is padded 16 horizontally and 4 vertically.
                    Modifier barModifier = androidx.compose.foundation.layout.a.j(InsetModifiers.applyInsets(androidx.compose.foundation.layout.c.a), 16.0f, 4.0f);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(SharedUtils.startArrangement, centerVertically, composer, 48);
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
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.setModifier, materialized);
                    ImageVector imageIcon = ImageIcons.image();
                    long white = Colors.WHITE;
                    IconViews.icon(imageIcon, null, androidx.compose.foundation.layout.c.i(emptyModifier, 22.0f), white, composer, 3504, 0);
                    NavParts.spacer(composer, androidx.compose.foundation.layout.c.m(emptyModifier, 8.0f));
                    // Null title falls back to a fixed caption. An empty string is shown as it is.
                    String shownTitle = title == null ? "Clinical Diagnostic Image" : title;
                    TextStyleSpec titleStyle = ((TypographySet) composer.consume(ThemeLocals.typography)).titleStyle;
                    FontWeights bold = FontWeights.bold;
                    TextViews.text(shownTitle, Weights.weight(1.0f), white, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65496);
                    // The reset action captures all three states, so it is rebuilt when any of
                    // them changes.
                    boolean changed = composer.changed(firstState) | composer.changed(secondState) | composer.changed(thirdState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ResetZoomAction(firstState, secondState, thirdState);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.iconButton((Lambda0) remembered, androidx.compose.ui.platform.a.a(emptyModifier, "reset_image_zoom"), false, null, ViewerParts.resetZoomContent, composer, 196656, 28);
                    IconButtons.iconButton(this.action, androidx.compose.ui.platform.a.a(emptyModifier, "close_image_viewer_dialog"), false, null, ViewerParts.closeDialogContent, composer, 196656, 28);
                    // Closes the row opened for this top bar.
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
                    // Layout is a full-size column: a 52-tall header row, then a media pane taking
                    // the remaining height.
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
                    // Rebuilt when the index state or the gallery instance changes, so the step
                    // never acts on a stale gallery.
                    boolean previousChanged = composer.changed(index) | composer.changedInstance(gallery);
                    Object previousAction = composer.rememberedValue();
                    if (previousChanged || previousAction == empty) {
                        previousAction = new GalleryStep(gallery, index, 0);
                        composer.updateRememberedValue(previousAction);
                    }
                    Lambda0 onPrevious = (Lambda0) previousAction;
                    ArrayList items = gallery.items;
                    // Previous and next are enabled only with more than one item; a single item
                    // disables both.
                    IconButtons.iconButton(onPrevious, null, items.size() > 1, null, ScreenParts.previousButtonContent, composer, 196608, 26);
                    // Index is zero-based, so it is shown plus one; for example index 0 of 3 reads
                    // "1 / 3".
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
                        nextAction = new GalleryStep(gallery, index, 1);
                        composer.updateRememberedValue(nextAction);
                    }
                    IconButtons.iconButton((Lambda0) nextAction, null, items.size() > 1, null, ScreenParts.nextButtonContent, composer, 196608, 26);
                    // Close button is built with enabled set to false.
                    IconButtons.iconButton(this.action, null, false, null, ScreenParts.closeButtonContent, composer, 196608, 30);
                    // First end closes the buttons row and the second closes the header row; the
                    // column stays open for the pane.
                    composer.endNode();
                    composer.endNode();
                    // Type must equal "video" exactly; any other value, including a different
                    // case, is shown as an image.
                    if (mediaItem.type.equals("video")) {
                        // Each branch has its own replace group key, so switching between video
                        // and image replaces the pane instead of reusing its slots.
                        composer.startReplaceGroup(1063710732);
                        // Weight 1 with fill makes the pane take all height left below the header.
                        MediaViews.videoPane(mediaItem.url, player, new LayoutWeightElement(1.0f, true), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1063713196);
                        MediaViews.imagePane(mediaItem.url, player, new LayoutWeightElement(1.0f, true), composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column opened at the start of this case.
                    composer.endNode();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Dialog gets fixed changed flags and re-checks its own inputs.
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
                // Same layout as case 5, using the controller-based frames and step kinds 2 and 3.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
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
                        // Step kinds 2 and 3 are used here, kept apart from the 0 and 1 used in
                        // case 5.
                        nextAction = new GalleryStep(gallery, index, 3);
                        composer.updateRememberedValue(nextAction);
                    }
                    Lambda0 onNext = (Lambda0) nextAction;
                    IconButtons.iconButton(onNext, null, items.size() > 1, null, ViewerParts.nextContent, composer, 196608, 26);
                    IconButtons.iconButton(this.action, null, false, null, ViewerParts.closeContent, composer, 196608, 30);
                    composer.endNode();
                    composer.endNode();
                    // Only an exact "video" type selects the video frame.
                    if (mediaItem.type.equals("video")) {
                        // Replace group keys differ from case 5 and from each other, so the
                        // branches never share slots.
                        composer.startReplaceGroup(497399284);
                        MediaViews.videoFrame(0, composer, new LayoutWeightElement(1.0f, true), controller, mediaItem.url);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(497401812);
                        MediaViews.imageFrame(0, composer, new LayoutWeightElement(1.0f, true), controller, mediaItem.url);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column; the two ends above closed the buttons and header
                    // rows.
                    composer.endNode();
                }
                return unit;
            }
            // Any kind not matched above renders the form, so each new kind needs its own case
            // before this one.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Forms.form(this.action, (ValueHandler) first, (Modifier) second, (String) third, (FormState) fourth, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
