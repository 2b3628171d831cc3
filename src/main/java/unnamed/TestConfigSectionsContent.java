/*
 * Draws one part of a test setup screen as a composable lambda, choosing among six branches by the
 * section number fixed at construction: test mode, filters, more filters, questions, time limit,
 * and additional settings for any other number. Each call reads the current TestSetupUiState from
 * the shared MutableState and sends user actions to BrowseViewModel through callbacks kept in the
 * composer's remembered slots. Each branch opens a column layout node, emits a subtitle and its
 * controls, and closes every node it opened, so start and end calls must stay paired and in the
 * same order on every recomposition. Three vector icons are built on first use and kept in static
 * caches shared by all instances.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlin.Unit;


import com.example.domain.model.CorrectAnswerSuggestion;
import com.example.domain.model.EmediciFilterGroup;
import com.example.domain.model.EmediciFilterOption;
import com.example.domain.model.TestConfiguration;
import com.example.domain.model.TestTaxonomyOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;

/**
 * Takes three arguments when invoked: the first is never read, the second must be the Composer and
 * the third the Integer of changed flags. Any other argument types fail with a ClassCastException
 * at the casts in each branch.
 */
public final class TestConfigSectionsContent implements TriFunction {
    /**
     * Selects the switch branch in invoke: 0 to 4 pick the named sections, and any other value
     * falls through to the additional settings branch.
     */
    public final int section;
    /**
     * Target of every callback built here. Each remembered callback is rebuilt when the composer
     * sees a different view-model instance.
     */
    public final BrowseViewModel viewModel;
    /**
     * Holds the TestSetupUiState that every branch reads through getValue. Reading it while
     * composing is what makes a later change to the state redraw the section.
     */
    public final MutableState uiState;

    /**
     * Builds a content lambda for any section; callers pass the section number last.
     */
    public TestConfigSectionsContent(BrowseViewModel browseViewModel, MutableState mutableState, int i) {
        this.section = i;
        this.viewModel = browseViewModel;
        this.uiState = mutableState;
    }

    /**
     * Shorter form that always yields the test mode section, because the section is fixed at 0.
     */
    public TestConfigSectionsContent(MutableState mutableState, BrowseViewModel browseViewModel) {
        this.section = 0;
        this.uiState = mutableState;
        this.viewModel = browseViewModel;
    }

    /**
     * Emits the chosen section into the composer and always returns Unit, including when the group
     * is skipped. The returned value carries no result; all output goes into the composer's node
     * tree and slot table.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Copies the fields into locals once so each branch reads the same values throughout one
        // composition pass.
        int i = this.section;
        // Sentinel that rememberedValue returns for a slot never filled. Comparing against it is
        // how each remember block below knows it must create and store its callback on the first
        // composition.
        Object coroutineNameKey = ComposerConstants.EMPTY;
        BrowseViewModel browseViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.uiState;
        switch (i) {
            // Test mode: a column holding a bank banner, a subtitle and a row of two selectable
            // options, Timed and Learning.
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the changed flags report no relevant change and the composer allows
                // skipping, the whole group is skipped and the previous output stays on screen.
                // The same check opens every branch.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The same modifier value is used twice: wrapped for the outer column here, and
                // used on its own for the inner row below.
                Modifier fillElement = androidx.compose.foundation.layout.c.a;
                Modifier widthModifier = androidx.compose.foundation.layout.c.n(fillElement, 840.0f);
                // Column policy with top arrangement and the shared column alignment; the other
                // sections build the same policy, except filters and more filters, which space
                // children by 6.
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.columnAlignment, composer, 0);
                // The key hash and local map must be read before startReusableNode, because they
                // describe the position of the node about to be opened.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, widthModifier);
                Function0 contextRunner = UiNodeSetters.factory;
                // Opens the column node. A fresh node is created from the factory only while
                // inserting new content; on recomposition the existing node is reused through
                // useNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contextRunner);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                Function2 setLocals = UiNodeSetters.setLocals;
                NodeUpdater.set(composer, setLocals, density);
                Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
                // The key hash is written to the node only on first insertion or when the value
                // held in the slot differs from the current hash, so unchanged recompositions skip
                // the write.
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    HtmlTemplate.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = UiNodeSetters.setModifier;
                NodeUpdater.set(composer, setModifier, materialized);
                // The banner receives the whole state object, so it redraws whenever the state
                // value is replaced.
                ComposeTestSetupHelpers.renderQBankBanner((TestSetupUiState) mutableState.getValue(), composer, 0);
                ComposeTestSetupHelpers.renderSubtitleText("TEST MODE", composer, 6);
                // Row whose children are spaced 10 apart using the shared spaced alignment. It is
                // opened inside the column, so the two endNode calls at the end of this branch
                // close the row first and the column second.
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0f, true, SharedLambda.spacedAlignment), Alignments.spacedRowAlignment, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowDensity = composer.getCurrentCompositionLocalMap();
                // The row uses the plain modifier without the wrapping applied to the column.
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, fillElement);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contextRunner);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, setLocals, rowDensity);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    HtmlTemplate.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, rowMaterialized);
                // The icon is built once and cached
                ImageVector imageVector = ScheduleIcon.cached;
                // Only the first composition in the process builds the Schedule icon; later calls
                // reuse the static cache, even from other instances.
                if (imageVector == null) {
                    // Declares a 24 by 24 icon with a 24 by 24 viewport, so the path coordinates
                    // below are in icon units.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    long black = Colors.black;
                    SolidColor solidColor = new SolidColor(black);
                    // The first path is a closed outer circle with a closed inner circle inside
                    // it, filled black.
                    PathBuilder m = new PathBuilder(1);
                    m.moveTo(11.99f, 2.0f);
                    m.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    m.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                    m.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                    m.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                    m.close();
                    m.moveTo(12.0f, 20.0f);
                    m.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    m.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                    m.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    m.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                    m.close();
                    // Adds the ring path with fill type 0 and a black solid brush.
                    ImageVectorBuilder.addPath(builder, m.nodes, 0, solidColor);
                    // Second path is assembled from explicit node objects rather than builder
                    // calls, then filled with its own black brush.
                    SolidColor solidColor2 = new SolidColor(black);
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new MoveToNode(12.5f, 7.0f));
                    arrayList.add(new HorizontalToNode(11.0f));
                    arrayList.add(new RelativeVerticalTo(6.0f));
                    arrayList.add(new RelativeLineToNode(5.25f, 3.15f));
                    arrayList.add(new RelativeLineToNode(0.75f, -1.23f));
                    arrayList.add(new RelativeLineToNode(-4.5f, -2.67f));
                    arrayList.add(CloseNode.INSTANCE);
                    ImageVectorBuilder.addPath(builder, arrayList, 0, solidColor2);
                    imageVector = builder.build();
                    // Stores the built icon so the null check above fails on later calls.
                    ScheduleIcon.cached = imageVector;
                }
                // Timed is selected only when the state's test mode equals TIME; the Learning
                // option does the same check against LEARNING, so at most one of the two shows as
                // selected.
                boolean timed = ((TestSetupUiState) mutableState.getValue()).testMode == TestConfiguration.TestMode.TIME;
                // The remembered callback is rebuilt only when the view model instance changes or
                // the slot is still the empty sentinel; otherwise the stored callback is reused so
                // the option does not see a new lambda each recomposition.
                boolean changedInstance = composer.changedInstance(browseViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == coroutineNameKey) {
                    rememberedValue = new ViewModelAction(browseViewModel, 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Both options take weight 1 in the row, so they split its width equally.
                ComposeTestSetupHelpers.renderSelectableOption(54, composer, (Callback) rememberedValue, imageVector, androidx.compose.ui.platform.a.a(RowWeights.weight(1.0f), "test_mode_timed"), "Timed", "Countdown exam", timed);
                // Unlike the Schedule icon, the learning icon comes from a helper and is not
                // cached in this class.
                ImageVector learningIcon = ModeIcons.learningIcon();
                boolean learning = ((TestSetupUiState) mutableState.getValue()).testMode == TestConfiguration.TestMode.LEARNING;
                boolean changedInstance2 = composer.changedInstance(browseViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == coroutineNameKey) {
                    // Selector 11 gives this callback a different action from the Timed option's
                    // selector 10.
                    rememberedValue2 = new ViewModelAction(browseViewModel, 11);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ComposeTestSetupHelpers.renderSelectableOption(54, composer, (Callback) rememberedValue2, learningIcon, androidx.compose.ui.platform.a.a(RowWeights.weight(1.0f), "test_mode_learning"), "Learning", "Immediate review", learning);
                // Closes the row, then the next call closes the column; removing either unbalances
                // the composer's node stack.
                composer.endNode();
                composer.endNode();
                return unit;
            // Filters: a spaced column with a subtitle and five selection cards for subject,
            // system, topic, correct answer and question status.
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                Modifier widthModifier2 = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.a, 840.0f);
                // Children in this column are spaced 6 apart, unlike the top arrangement used in
                // test mode.
                ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6.0f, true, SharedLambda.spacedAlignment), Alignments.columnAlignment, composer2, 6);
                int keyHash2 = composer2.getCompoundKeyHash();
                CompositionLocalMap density2 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ModifierMaterializer.materialize(composer2, widthModifier2);
                Function0 contextRunner2 = UiNodeSetters.factory;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(contextRunner2);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(composer2, UiNodeSetters.setMeasurePolicy, columnPolicy2);
                NodeUpdater.set(composer2, UiNodeSetters.setLocals, density2);
                Function2 setKeyHash2 = UiNodeSetters.setCompositeKeyHash;
                if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    HtmlTemplate.updateKeyHash(keyHash2, composer2, keyHash2, setKeyHash2);
                }
                NodeUpdater.set(composer2, UiNodeSetters.setModifier, materialized2);
                // Every card below reads the state afresh, so a change to any selection redraws
                // the whole column.
                ComposeTestSetupHelpers.renderSubtitleText("FILTERS", composer2, 6);
                // Maps each selected subject option to its label, preserving order, and hands the
                // label list with the fallback text to selectionSummary.
                Iterable subjects = ((TestSetupUiState) mutableState.getValue()).selectedSubjects;
                // The initial capacity is only a size hint derived from the iterable; it does not
                // limit how many labels are added.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(subjects, 10));
                Iterator it = subjects.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((TestTaxonomyOption) it.next()).getLabel());
                }
                // The fallback text is given alongside the labels, so the summary can show it when
                // no subject is chosen.
                String subjectText = ComposeTestSetupHelpers.selectionSummary("All Subjects", arrayList2);
                ImageVector subjectIcon = SubjectIcons.subjectIcon();
                boolean changedInstance3 = composer2.changedInstance(browseViewModel);
                Object rememberedValue3 = composer2.rememberedValue();
                // Each card's callback owns its own slot in remembered order; reordering these
                // blocks would hand one card another card's stored callback on recomposition.
                if (changedInstance3 || rememberedValue3 == coroutineNameKey) {
                    rememberedValue3 = new ViewModelAction(browseViewModel, 5);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                // Selector 5 for subject; system, topic, correct answer and status use 6, 7, 8 and
                // 9 in that order.
                SelectionCards.SelectionCard("Subject", subjectText, subjectIcon, (Callback) rememberedValue3, null, "subject_selection_card", composer2, 196614);
                // Systems follow the same label mapping as subjects, with their own fallback text.
                Iterable systems = ((TestSetupUiState) mutableState.getValue()).selectedSystems;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(systems, 10));
                Iterator it2 = systems.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((TestTaxonomyOption) it2.next()).getLabel());
                }
                String systemText = ComposeTestSetupHelpers.selectionSummary("All Systems", arrayList3);
                ImageVector systemIcon = SetupWidgets.systemIcon();
                boolean changedInstance4 = composer2.changedInstance(browseViewModel);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changedInstance4 || rememberedValue4 == coroutineNameKey) {
                    rememberedValue4 = new ViewModelAction(browseViewModel, 6);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                SelectionCards.SelectionCard("System", systemText, systemIcon, (Callback) rememberedValue4, null, "system_selection_card", composer2, 196614);
                // Topics follow the same label mapping with the "All Topics" fallback.
                Iterable topics = ((TestSetupUiState) mutableState.getValue()).selectedTopics;
                ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(topics, 10));
                Iterator it3 = topics.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(((TestTaxonomyOption) it3.next()).getLabel());
                }
                String topicText = ComposeTestSetupHelpers.selectionSummary("All Topics", arrayList4);
                // Topic icon uses its own static cache and is built once, like the Schedule icon.
                ImageVector imageVector3 = TopicIcon.cached;
                if (imageVector3 == null) {
                    // Same 24 by 24 icon setup as the Schedule icon.
                    ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Topic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType2 = VectorDefaults.defaultFillType;
                    SolidColor solidColor3 = new SolidColor(Colors.black);
                    PathBuilder m3 = new PathBuilder(1);
                    m3.moveTo(20.0f, 6.0f);
                    m3.horizontalLineToRelative(-8.0f);
                    m3.lineToRelative(-2.0f, -2.0f);
                    m3.horizontalLineTo(4.0f);
                    m3.curveTo(2.9f, 4.0f, 2.01f, 4.9f, 2.01f, 6.0f);
                    m3.lineTo(2.0f, 18.0f);
                    m3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    m3.horizontalLineToRelative(16.0f);
                    m3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    m3.verticalLineTo(8.0f);
                    m3.curveTo(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f);
                    m3.close();
                    m3.moveTo(14.0f, 16.0f);
                    m3.horizontalLineTo(6.0f);
                    m3.verticalLineToRelative(-2.0f);
                    m3.horizontalLineToRelative(8.0f);
                    m3.verticalLineTo(16.0f);
                    m3.close();
                    m3.moveTo(18.0f, 12.0f);
                    m3.horizontalLineTo(6.0f);
                    m3.verticalLineToRelative(-2.0f);
                    m3.horizontalLineToRelative(12.0f);
                    m3.verticalLineTo(12.0f);
                    m3.close();
                    // A single path holds the folder outline and two inner bars; fill type 0, as
                    // for the Schedule icon.
                    ImageVectorBuilder.addPath(builder2, m3.nodes, 0, solidColor3);
                    imageVector3 = builder2.build();
                    TopicIcon.cached = imageVector3;
                }
                boolean changedInstance5 = composer2.changedInstance(browseViewModel);
                Object rememberedValue5 = composer2.rememberedValue();
                if (changedInstance5 || rememberedValue5 == coroutineNameKey) {
                    rememberedValue5 = new ViewModelAction(browseViewModel, 7);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                SelectionCards.SelectionCard("Topic", topicText, imageVector3, (Callback) rememberedValue5, null, "topic_selection_card", composer2, 196614);
                // A suggestion's text wins over the typed text; blank text falls back to the default
                CorrectAnswerSuggestion suggestion = ((TestSetupUiState) mutableState.getValue()).selectedCorrectAnswer;
                // Example: no suggestion and a query of three spaces gives blank text, which
                // becomes null and then "All Correct Answers"; a query of "aspirin" shows as
                // typed.
                String displayText;
                // A suggestion whose display text is null is treated the same as no suggestion.
                if (suggestion == null || (displayText = suggestion.getDisplayText()) == null) {
                    displayText = ((TestSetupUiState) mutableState.getValue()).correctAnswerSearchQuery;
                    // Blank text, including an empty or whitespace-only query, is cleared to null
                    // so the default below applies.
                    if (TextUtils2.isBlank(displayText)) {
                        displayText = null;
                    }
                    if (displayText == null) {
                        displayText = "All Correct Answers";
                    }
                }
                // FactCheck icon is built once and cached like the others.
                ImageVector imageVector4 = FactCheckIcon.cached;
                if (imageVector4 == null) {
                    // Same 24 by 24 setup; its single path holds a frame, three short bars and a
                    // check shape.
                    ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.FactCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidColor solidColor4 = new SolidColor(Colors.black);
                    PathBuilder m4 = new PathBuilder(1);
                    m4.moveTo(20.0f, 3.0f);
                    m4.horizontalLineTo(4.0f);
                    m4.curveTo(2.9f, 3.0f, 2.0f, 3.9f, 2.0f, 5.0f);
                    m4.verticalLineToRelative(14.0f);
                    m4.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    m4.horizontalLineToRelative(16.0f);
                    m4.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    m4.verticalLineTo(5.0f);
                    m4.curveTo(22.0f, 3.9f, 21.1f, 3.0f, 20.0f, 3.0f);
                    m4.close();
                    m4.moveTo(10.0f, 17.0f);
                    m4.horizontalLineTo(5.0f);
                    m4.verticalLineToRelative(-2.0f);
                    m4.horizontalLineToRelative(5.0f);
                    m4.verticalLineTo(17.0f);
                    m4.close();
                    m4.moveTo(10.0f, 13.0f);
                    m4.horizontalLineTo(5.0f);
                    m4.verticalLineToRelative(-2.0f);
                    m4.horizontalLineToRelative(5.0f);
                    m4.verticalLineTo(13.0f);
                    m4.close();
                    m4.moveTo(10.0f, 9.0f);
                    m4.horizontalLineTo(5.0f);
                    m4.verticalLineTo(7.0f);
                    m4.horizontalLineToRelative(5.0f);
                    m4.verticalLineTo(9.0f);
                    m4.close();
                    m4.moveTo(14.82f, 15.0f);
                    m4.lineTo(12.0f, 12.16f);
                    m4.lineToRelative(1.41f, -1.41f);
                    m4.lineToRelative(1.41f, 1.42f);
                    m4.lineTo(17.99f, 9.0f);
                    m4.lineToRelative(1.42f, 1.42f);
                    m4.lineTo(14.82f, 15.0f);
                    m4.close();
                    // Unlike the other two cached icons, this path is added with fill type 1.
                    ImageVectorBuilder.addPath(builder3, m4.nodes, 1, solidColor4);
                    imageVector4 = builder3.build();
                    FactCheckIcon.cached = imageVector4;
                }
                // Selector 8 for the correct answer card, built in the same remember pattern.
                boolean changedInstance6 = composer2.changedInstance(browseViewModel);
                Object rememberedValue6 = composer2.rememberedValue();
                if (changedInstance6 || rememberedValue6 == coroutineNameKey) {
                    rememberedValue6 = new ViewModelAction(browseViewModel, 8);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                SelectionCards.SelectionCard("Correct Answer", displayText, imageVector4, (Callback) rememberedValue6, null, "correct_answer_selection_card", composer2, 196614);
                // The status label comes straight from the selected status value, with no fallback
                // text; a null status would fail here.
                String statusLabel = ((TestSetupUiState) mutableState.getValue()).selectedQuestionStatus.getLabel();
                // Status and rich filter cards share the same filter icon helper.
                ImageVector statusIcon = FilterIcons.filterIcon();
                boolean changedInstance7 = composer2.changedInstance(browseViewModel);
                Object rememberedValue7 = composer2.rememberedValue();
                if (changedInstance7 || rememberedValue7 == coroutineNameKey) {
                    rememberedValue7 = new ViewModelAction(browseViewModel, 9);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                SelectionCards.SelectionCard("Question Status", statusLabel, statusIcon, (Callback) rememberedValue7, null, "status_selection_card", composer2, 196614);
                // Only one node was opened in this branch, so a single endNode balances it.
                composer2.endNode();
                return unit;
            // More filters: a column holding a header row, one card per visible rich filter group,
            // and an optional show-all button.
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                Modifier fillElement3 = androidx.compose.foundation.layout.c.a;
                Modifier widthModifier3 = androidx.compose.foundation.layout.c.n(fillElement3, 840.0f);
                // Column spaced 6 apart, like the filters section.
                ColumnMeasurePolicy columnPolicy3 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6.0f, true, SharedLambda.spacedAlignment), Alignments.columnAlignment, composer3, 6);
                int keyHash3 = composer3.getCompoundKeyHash();
                CompositionLocalMap density3 = composer3.getCurrentCompositionLocalMap();
                Modifier materialized3 = ModifierMaterializer.materialize(composer3, widthModifier3);
                Function0 contextRunner3 = UiNodeSetters.factory;
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(contextRunner3);
                } else {
                    composer3.useNode();
                }
                Function2 setMeasurePolicy3 = UiNodeSetters.setMeasurePolicy;
                NodeUpdater.set(composer3, setMeasurePolicy3, columnPolicy3);
                Function2 setLocals3 = UiNodeSetters.setLocals;
                NodeUpdater.set(composer3, setLocals3, density3);
                Function2 setKeyHash3 = UiNodeSetters.setCompositeKeyHash;
                if (composer3.getInserting() || !Equality.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash3))) {
                    HtmlTemplate.updateKeyHash(keyHash3, composer3, keyHash3, setKeyHash3);
                }
                Function2 setModifier3 = UiNodeSetters.setModifier;
                NodeUpdater.set(composer3, setModifier3, materialized3);
                // The header row aligns its children with the filter row alignment and starts them
                // at the row's leading edge.
                Alignment.Vertical alignment = Alignments.filterRowAlignment;
                // Second node: the row is opened inside the column.
                RowMeasurePolicy rowPolicy3 = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, alignment, composer3, 48);
                int rowKeyHash3 = composer3.getCompoundKeyHash();
                CompositionLocalMap rowDensity3 = composer3.getCurrentCompositionLocalMap();
                Modifier rowMaterialized3 = ModifierMaterializer.materialize(composer3, fillElement3);
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(contextRunner3);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(composer3, setMeasurePolicy3, rowPolicy3);
                NodeUpdater.set(composer3, setLocals3, rowDensity3);
                if (composer3.getInserting() || !Equality.areEqual(composer3.rememberedValue(), Integer.valueOf(rowKeyHash3))) {
                    HtmlTemplate.updateKeyHash(rowKeyHash3, composer3, rowKeyHash3, setKeyHash3);
                }
                NodeUpdater.set(composer3, setModifier3, rowMaterialized3);
                // The box takes weight 1 in the row, so it fills whatever width the clear button
                // leaves.
                Modifier fullWidth = RowWeights.weight(1.0f);
                // Third node, a box inside the row, holding only the subtitle.
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
                int boxKeyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap boxDensity = composer3.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer3, fullWidth);
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(contextRunner3);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(composer3, setMeasurePolicy3, boxPolicy);
                NodeUpdater.set(composer3, setLocals3, boxDensity);
                if (composer3.getInserting() || !Equality.areEqual(composer3.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    HtmlTemplate.updateKeyHash(boxKeyHash, composer3, boxKeyHash, setKeyHash3);
                }
                NodeUpdater.set(composer3, setModifier3, boxMaterialized);
                // The subtitle sits inside the weighted box.
                ComposeTestSetupHelpers.renderSubtitleText("MORE FILTERS", composer3, 6);
                // Closes the box, so the clear button that follows lands in the row beside it.
                composer3.endNode();
                // The clear button appears once any rich filter has a selection or the paediatric filter is on
                boolean hasSelection = false;
                // Stops at the first group whose selected list is not empty; an empty map or
                // all-empty lists leave hasSelection false.
                for (Object selected : (Iterable) ((TestSetupUiState) mutableState.getValue()).selectedRichFilters.values()) {
                    if (!((List) selected).isEmpty()) {
                        hasSelection = true;
                        break;
                    }
                }
                // Each branch opens a replaceable group under its own key, so the composer can
                // tell the with-button and without-button layouts apart; the single
                // endReplaceGroup below closes whichever was opened.
                if (!hasSelection && !((TestSetupUiState) mutableState.getValue()).paediatricAll) {
                    // Empty group: nothing is emitted when there is nothing to clear.
                    composer3.startReplaceableGroup(-1686844589);
                } else {
                    composer3.startReplaceableGroup(-1675549274);
                    boolean changedInstance8 = composer3.changedInstance(browseViewModel);
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == coroutineNameKey) {
                        // Function reference naming clearRichFilters on the view model, remembered
                        // like the other callbacks and rebuilt when the view model instance
                        // changes.
                        rememberedValue8 = new ViewModelFunctionRef(0, browseViewModel, BrowseViewModel.class, "clearRichFilters", "clearRichFilters()V", 0, 6);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    // Button content is a shared constant lambda; the view-model reference is its
                    // click action.
                    Buttons.button((Callback) ((Function0) rememberedValue8), null, false, null, null, null, ComposeConstants.clearButtonContent, composer3, 805306368, 510);
                }
                // Must stay outside both branches, because each branch opens exactly one group.
                composer3.endReplaceGroup();
                // Closes the header row; the cards that follow are children of the column.
                composer3.endNode();
                // Wraps the card loop in its own group so a changing number of cards stays
                // contained between this start and the matching end.
                composer3.startReplaceableGroup(1024608330);
                // Only the first eight groups are shown until the list is expanded
                Iterable richFilterGroups = ((TestSetupUiState) mutableState.getValue()).emediciRichGroups;
                // Filters in group order. Example: 11 groups with showAllRichGroups false keep
                // indices 0 to 7, so eight cards are drawn.
                ArrayList visibleGroups = new ArrayList();
                int index = 0;
                for (Object obj4 : richFilterGroups) {
                    int nextIndex = index + 1;
                    // Guards against the index wrapping negative after overflow, which would need
                    // more groups than an int can count.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    // The flag is read per group, but it is the same state value throughout, so
                    // either every group or only the first eight pass.
                    if (((TestSetupUiState) mutableState.getValue()).showAllRichGroups || index < 8) {
                        visibleGroups.add(obj4);
                    }
                    index = nextIndex;
                }
                Iterator it4 = visibleGroups.iterator();
                while (it4.hasNext()) {
                    EmediciFilterGroup emediciFilterGroup = (EmediciFilterGroup) it4.next();
                    // A group with no entry in the selection map is treated as having an empty
                    // selection.
                    List selectedKeys = (List) ((TestSetupUiState) mutableState.getValue()).selectedRichFilters.get(emediciFilterGroup.getKey());
                    if (selectedKeys == null) {
                        selectedKeys = EmptyList.INSTANCE;
                    }
                    String groupLabel = emediciFilterGroup.getLabel();
                    String summary;
                    // A group keyed "25" shows the paediatric summary with the question count
                    // whenever paediatricAll is on, regardless of its own selections; other keys
                    // use the count rules below.
                    if (Equality.areEqual(emediciFilterGroup.getKey(), "25") && ((TestSetupUiState) mutableState.getValue()).paediatricAll) {
                        summary = TextJoin.join("All paediatric questions (", ((TestSetupUiState) mutableState.getValue()).paediatricQuestionCount, ")");
                    } else {
                        // Summary by count: 0 gives "All", 1 gives the matching option's label,
                        // and two or more give the count joined with " selected".
                        int size = selectedKeys.size();
                        if (size != 0) {
                            if (size == 1) {
                                // Linear search for the first option whose key equals the one
                                // selected key; candidate is null when no option matches.
                                Iterator<EmediciFilterOption> iterator5 = emediciFilterGroup.getOptions().iterator();
                                Object candidate;
                                while (true) {
                                    if (iterator5.hasNext()) {
                                        candidate = iterator5.next();
                                        if (Equality.areEqual(((EmediciFilterOption) candidate).getKey(), selectedKeys.get(0))) {
                                            break;
                                        }
                                    } else {
                                        candidate = null;
                                        break;
                                    }
                                }
                                EmediciFilterOption emediciFilterOption = (EmediciFilterOption) candidate;
                                // Both a missing option and an option without a label fall back to
                                // "1 selected".
                                if (emediciFilterOption != null) {
                                    summary = emediciFilterOption.getLabel();
                                    if (summary == null) {
                                        summary = "1 selected";
                                    }
                                } else {
                                    summary = "1 selected";
                                }
                            } else {
                                // Example: three selected keys give the count 3 joined with "
                                // selected".
                                summary = HtmlTemplate.joinCount(selectedKeys.size(), " selected");
                            }
                        } else {
                            summary = "All";
                        }
                    }
                    ImageVector groupIcon = FilterIcons.filterIcon();
                    // Both checks run with a non-short-circuit or, so each records its value in
                    // the composer; the click is rebuilt when either the view model or the group
                    // instance changes.
                    boolean changedInstance9 = composer3.changedInstance(browseViewModel) | composer3.changedInstance(emediciFilterGroup);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == coroutineNameKey) {
                        // Each card's click carries its own group, so the view model can tell
                        // which group was tapped.
                        rememberedValue9 = new FilterGroupClick(17, browseViewModel, emediciFilterGroup);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    // The key string for each card joins a fixed prefix with the group key, giving
                    // a distinct card per group.
                    SelectionCards.SelectionCard(groupLabel, summary, groupIcon, (Callback) rememberedValue9, null, HtmlTemplate.joinKey("rich_filter_card_", emediciFilterGroup.getKey()), composer3, 0);
                }
                // Closes the card-loop group opened before the loop.
                composer3.endReplaceGroup();
                // The expand button appears only when there are more than eight groups: eleven
                // groups show it, exactly eight do not.
                if (((TestSetupUiState) mutableState.getValue()).emediciRichGroups.size() > 8) {
                    composer3.startReplaceableGroup(1698819814);
                    boolean changedInstance10 = composer3.changedInstance(browseViewModel);
                    Object rememberedValue10 = composer3.rememberedValue();
                    if (changedInstance10 || rememberedValue10 == coroutineNameKey) {
                        // Function reference naming toggleShowAllRichGroups, which the button
                        // calls on the view model.
                        rememberedValue10 = new ViewModelFunctionRef(0, browseViewModel, BrowseViewModel.class, "toggleShowAllRichGroups", "toggleShowAllRichGroups()V", 0, 7);
                        composer3.updateRememberedValue(rememberedValue10);
                    }
                    // Button content is a remembered lambda over the shared state, so its text can
                    // follow the expanded flag.
                    Buttons.button((Callback) ((Function0) rememberedValue10), androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.a, "show_all_rich_filters"), false, null, null, null, ComposableLambdas.rememberLambda(-818849765, new StateContent(11, mutableState), composer3), composer3, 805306416, 508);
                } else {
                    // Empty group for the no-button case, keeping one group opened on both paths.
                    composer3.startReplaceableGroup(1686506831);
                }
                // Closes whichever button group was opened.
                composer3.endReplaceGroup();
                // Closes the column, the last of the three nodes opened in this branch.
                composer3.endNode();
                return unit;
            // Questions: a column with a subtitle and a panel whose body is a remembered lambda.
            case 3:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                Modifier fillElement4 = androidx.compose.foundation.layout.c.a;
                Modifier widthModifier4 = androidx.compose.foundation.layout.c.n(fillElement4, 840.0f);
                ColumnMeasurePolicy columnPolicy4 = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.columnAlignment, composer4, 0);
                int keyHash4 = composer4.getCompoundKeyHash();
                CompositionLocalMap density4 = composer4.getCurrentCompositionLocalMap();
                Modifier materialized4 = ModifierMaterializer.materialize(composer4, widthModifier4);
                Function0 contextRunner4 = UiNodeSetters.factory;
                composer4.startReusableNode();
                if (composer4.getInserting()) {
                    composer4.createNode(contextRunner4);
                } else {
                    composer4.useNode();
                }
                NodeUpdater.set(composer4, UiNodeSetters.setMeasurePolicy, columnPolicy4);
                NodeUpdater.set(composer4, UiNodeSetters.setLocals, density4);
                Function2 setKeyHash4 = UiNodeSetters.setCompositeKeyHash;
                if (composer4.getInserting() || !Equality.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash4))) {
                    HtmlTemplate.updateKeyHash(keyHash4, composer4, keyHash4, setKeyHash4);
                }
                NodeUpdater.set(composer4, UiNodeSetters.setModifier, materialized4);
                ComposeTestSetupHelpers.renderSubtitleText("QUESTIONS", composer4, 6);
                // Panel content is a SectionBody over the same view model and state with variant
                // 0; the additional settings branch uses variant 1.
                Cards.Panel(fillElement4, 0L, 0L, null, ComposableLambdas.rememberLambda(609991923, new SectionBody(browseViewModel, mutableState, 0), composer4), composer4, 24582, 14);
                composer4.endNode();
                return unit;
            // Time limit: a column with a subtitle and a time limit picker.
            case 4:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                Modifier widthModifier5 = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.a, 840.0f);
                ColumnMeasurePolicy columnPolicy5 = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.columnAlignment, composer5, 0);
                int keyHash5 = composer5.getCompoundKeyHash();
                CompositionLocalMap density5 = composer5.getCurrentCompositionLocalMap();
                Modifier materialized5 = ModifierMaterializer.materialize(composer5, widthModifier5);
                Function0 contextRunner5 = UiNodeSetters.factory;
                composer5.startReusableNode();
                if (composer5.getInserting()) {
                    composer5.createNode(contextRunner5);
                } else {
                    composer5.useNode();
                }
                NodeUpdater.set(composer5, UiNodeSetters.setMeasurePolicy, columnPolicy5);
                NodeUpdater.set(composer5, UiNodeSetters.setLocals, density5);
                Function2 setKeyHash5 = UiNodeSetters.setCompositeKeyHash;
                if (composer5.getInserting() || !Equality.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash5))) {
                    HtmlTemplate.updateKeyHash(keyHash5, composer5, keyHash5, setKeyHash5);
                }
                NodeUpdater.set(composer5, UiNodeSetters.setModifier, materialized5);
                ComposeTestSetupHelpers.renderSubtitleText("TIME LIMIT", composer5, 6);
                // Current value and upper bound both come from the same state snapshot, so the
                // picker sees a consistent pair.
                int timeLimitMinutes = ((TestSetupUiState) mutableState.getValue()).selectedTimeLimitMinutes;
                // The maximum is computed by the state object on each composition, not stored in
                // this class.
                int maxTimeLimit = ((TestSetupUiState) mutableState.getValue()).maxTimeLimit();
                boolean changedInstance11 = composer5.changedInstance(browseViewModel);
                Object rememberedValue11 = composer5.rememberedValue();
                if (changedInstance11 || rememberedValue11 == coroutineNameKey) {
                    // Function reference naming selectTimeLimitMinutes, taking the picked minutes
                    // as an int.
                    rememberedValue11 = new IntFunctionRef(1, browseViewModel, BrowseViewModel.class, "selectTimeLimitMinutes", "selectTimeLimitMinutes(I)V", 0, 3);
                    composer5.updateRememberedValue(rememberedValue11);
                }
                // The picker gets the value, the maximum and the setter; choosing a value sends it
                // to the view model, and the new state redraws this section.
                SetupWidgets.TimeLimitPicker(timeLimitMinutes, maxTimeLimit, (Function1) rememberedValue11, null, composer5, 0);
                composer5.endNode();
                return unit;
            // Any section number other than 0 to 4 lands here and draws additional settings.
            default:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                Modifier fillElement6 = androidx.compose.foundation.layout.c.a;
                Modifier widthModifier6 = androidx.compose.foundation.layout.c.n(fillElement6, 840.0f);
                ColumnMeasurePolicy columnPolicy6 = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.columnAlignment, composer6, 0);
                int keyHash6 = composer6.getCompoundKeyHash();
                CompositionLocalMap density6 = composer6.getCurrentCompositionLocalMap();
                Modifier materialized6 = ModifierMaterializer.materialize(composer6, widthModifier6);
                Function0 contextRunner6 = UiNodeSetters.factory;
                composer6.startReusableNode();
                if (composer6.getInserting()) {
                    composer6.createNode(contextRunner6);
                } else {
                    composer6.useNode();
                }
                NodeUpdater.set(composer6, UiNodeSetters.setMeasurePolicy, columnPolicy6);
                NodeUpdater.set(composer6, UiNodeSetters.setLocals, density6);
                Function2 setKeyHash6 = UiNodeSetters.setCompositeKeyHash;
                if (composer6.getInserting() || !Equality.areEqual(composer6.rememberedValue(), Integer.valueOf(keyHash6))) {
                    HtmlTemplate.updateKeyHash(keyHash6, composer6, keyHash6, setKeyHash6);
                }
                NodeUpdater.set(composer6, UiNodeSetters.setModifier, materialized6);
                // Same column setup as the questions section, under a different subtitle.
                ComposeTestSetupHelpers.renderSubtitleText("ADDITIONAL SETTINGS", composer6, 6);
                // Panel body is a SectionBody with variant 1 and its own remember key, so it stays
                // apart from the questions panel.
                Cards.Panel(fillElement6, 0L, 0L, null, ComposableLambdas.rememberLambda(-1346154990, new SectionBody(browseViewModel, mutableState, 1), composer6), composer6, 24582, 14);
                // Closes the only node opened in this branch.
                composer6.endNode();
                return unit;
        }
    }
}
