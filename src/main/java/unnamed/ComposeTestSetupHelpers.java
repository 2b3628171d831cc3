/*
 * Renders the test setup screen and its smaller pieces with the Compose runtime: a selectable
 * option card, a banner for the chosen question bank and a subtitle line. It also builds a summary
 * string for a selection list. The screen method resolves its BrowseViewModel and reads one
 * TestSetupUiState holder. That state drives a scaffold, three launched effects and six bottom
 * sheets, each shown only while its flag is set. Handlers given to the sheets are remembered per
 * view model instance. Every composable opens a restart group and registers a restart lambda
 * carrying its own arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.domain.model.CorrectAnswerSuggestion;
import com.example.domain.model.EmediciFilterGroup;
import com.example.domain.model.QBank;
import com.example.domain.model.QuestionStatus;
import com.example.domain.model.TestTaxonomyKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ComposeTestSetupHelpers {
    /**
     * Draws a card whose colours follow selected. When selected it uses primaryContainer with a
     * primary border; otherwise surface with an outlineVariant border. The shape is the theme's
     * medium shape and the stroke width is 1.0. OptionCardContent draws icon, title and subtitle
     * inside the surface.
     */
    public static final void renderSelectableOption(int changed, Composer composer, Callback onClick, ImageVector icon, Modifier modifier, String title, String subtitle, boolean selected) {
        composer.startRestartGroup(-826672397);
        // Each checked parameter adds one of two bits to the mask, depending on whether the
        // composer reports it changed. The body is skipped only when the masked value shows no
        // change and the composer is allowed to skip.
        if (((changed | (composer.changed(icon) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536)) & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long containerColor;
            if (selected) {
                // The two branches open replace groups under different keys. This keeps the slot
                // table aligned when selected flips between recompositions.
                composer.startReplaceGroup(136783843);
                containerColor = SchemeColors.primaryContainer(composer, 0);
            } else {
                composer.startReplaceGroup(136785370);
                containerColor = SchemeColors.surface(composer, 0);
            }
            // Closes whichever replace group was opened above; each branch needs exactly one
            // matching end.
            composer.endReplaceGroup();
            CornerBasedShape shape = ((Shapes) composer.consume(ShapesLocals.LocalShapes)).getMedium();
            long borderColor;
            // Same pattern as the container colour: separate group keys for the selected and
            // unselected border lookups.
            if (selected) {
                composer.startReplaceGroup(136790586);
                borderColor = SchemeColors.primary(composer, 0);
            } else {
                composer.startReplaceGroup(136791841);
                borderColor = SchemeColors.outlineVariant(composer, 0);
            }
            composer.endReplaceGroup();
            BorderStroke border = UiFactories.borderStroke(1.0f, borderColor);
            SurfaceLayout.surface(androidx.compose.foundation.a.d(modifier, false, null, null, onClick, 7), shape, containerColor, 0L, 0.0f, 0.0f, border, ComposableLambdas.rememberComposableLambda(1882858616, new OptionCardContent(icon, title, subtitle), composer), composer, 12582912, 56);
        }
        // A null scope means there is nothing to restart. Otherwise the lambda re-invokes this
        // method with the same arguments.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SelectableOptionRestart(title, subtitle, icon, selected, onClick, modifier, changed));
        }
    }

    /**
     * Shows a row with a leading icon, a spacer and a column holding the selected bank's name and
     * the count of matching questions.
     */
    public static final void renderQBankBanner(TestSetupUiState testSetupUiState, Composer composer, int i) {
        composer.startRestartGroup(-1749191957);
        // Only the state object is compared, and by instance, so any new TestSetupUiState instance
        // makes the banner recompose.
        if (((i | (composer.changedInstance(testSetupUiState) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Uses the default locale's integer format. For example, 1234 becomes "1,234" in a US
            // locale, and the second text line then reads "1,234 available".
            String formatted = NumberFormat.getIntegerInstance().format(Integer.valueOf(testSetupUiState.matchingQuestionCount));
            Modifier bannerModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0.0f, 0.0f, 0.0f, 8.0f, 7), "selected_qbank_banner");
            Alignment.Vertical verticalAlignment = AlignmentConstants.rowVerticalAlignment;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The key hash, the current locals and the materialized modifier are captured first,
            // then applied to the node right after it is created or reused.
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, bannerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeFactory = ComposeUiNodeCompanion.constructor;
            composer.startNode();
            // On first insertion a new layout node is created from the factory; on recomposition
            // the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeCompanion.setResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocalMap, rowLocalMap);
            Function2 setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is written on insertion, or later only when the remembered value
            // differs from the current hash. This avoids redundant node updates.
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNodeCompanion.setModifier;
            NodeUpdater.set(composer, setModifier, rowModifier);
            ImageVector bannerIcon = UiFactories.bannerIcon();
            long iconTint = SchemeColors.primary(composer, 0);
            Modifier modifier = ModifierCompanion.INSTANCE;
            IconLayout.icon(bannerIcon, null, androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.a.m(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), 18.0f), iconTint, composer, 432, 0);
            ComponentHelpers.spacer(composer, androidx.compose.foundation.layout.c.m(modifier, 6.0f));
            // Weight 1.0 makes the text column take the width left in the row after the icon and
            // spacer.
            Modifier columnWeight = RowWeights.weight(1.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), AlignmentConstants.columnHorizontalAlignment, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, columnWeight);
            // The column node reuses the factory and setter functions captured for the row; only
            // the policy, locals, key hash and modifier differ.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnModifier);
            QBank qBank = testSetupUiState.selectedQBank;
            String displayName;
            // Falls back to "Installed QBank" when no bank is selected or the bank's display name
            // is null.
            if (qBank == null || (displayName = qBank.getDisplayName()) == null) {
                displayName = "Installed QBank";
            }
            TextStyle bodyMedium = ((Typography) composer.consume(TypographyLocals.LocalTypography)).getBodyMedium();
            Texts.text(displayName, null, 0L, 0L, FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 196608, 0, 65502);
            String availableText = formatted + " available";
            TextStyle labelMedium = ((Typography) composer.consume(TypographyLocals.LocalTypography)).getLabelMedium();
            Texts.text(availableText, null, SchemeColors.primary(composer, 0), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelMedium, composer, 0, 0, 65530);
            // The first endNode closes the column and the second closes the row, the reverse order
            // of the two startNode calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda2(i, 17, testSetupUiState));
        }
    }

    /**
     * Draws str in the theme's labelMedium style with the primary colour and
     * FontWeights.subtitleWeight.
     */
    public static final void renderSubtitleText(String str, Composer composer, int i) {
        composer.startRestartGroup(-75417706);
        // Only the caller's flags are consulted here; the body is skipped when they mark the
        // argument unchanged and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle labelMedium = ((Typography) composer.consume(TypographyLocals.LocalTypography)).getLabelMedium();
            FontWeight fontWeight = FontWeights.subtitleWeight;
            long color = SchemeColors.primary(composer, 0);
            Texts.text(str, androidx.compose.foundation.layout.a.m(ModifierCompanion.INSTANCE, 0.0f, 2.0f, 0.0f, 6.0f, 5), color, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelMedium, composer, 196614, 0, 65496);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentActionLambda(i, 17, str));
        }
    }

    /**
     * Builds the setup screen around a scaffold plus six conditional bottom sheets. callback goes
     * to the top bar, function1 to the bottom bar and content, and str keys the question bank
     * effect.
     */
    public static final void renderTestSetupScreen(Callback callback, Function1 function1, Modifier modifierArg, String str, BrowseViewModel browseViewModel, Composer composer, int i) {
        Modifier modifier;
        BrowseViewModel viewModel;
        // Calling getClass() on each required argument throws NullPointerException at once if that
        // argument is null.
        callback.getClass();
        function1.getClass();
        composer.startRestartGroup(1028641293);
        // callback and function1 are compared by instance and str by value. The bits for modifier
        // and viewModel are set to constants rather than compared.
        int dirty = i | (composer.changedInstance(callback) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 384 | (composer.changed(str) ? 2048 : 1024) | 8192;
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            // In this branch the passed modifierArg and browseViewModel are ignored. The modifier
            // becomes ModifierCompanion.INSTANCE and the view model is looked up from the current
            // ViewModelStoreOwner.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composer);
                // With no owner in scope the error is reported and the method returns before
                // emitting any UI.
                if (owner == null) {
                    ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Creation extras come from the owner's default factory when it offers one;
                // otherwise EmptyCreationExtras.INSTANCE is used.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ScopedViewModel scopedViewModel = ViewModelLookup.viewModel(ReflectionSupport.factory.getOrCreateKotlinClass(BrowseViewModel.class), owner, creationExtras, composer);
                composer.endReplaceGroup();
                BrowseViewModel createdViewModel = (BrowseViewModel) scopedViewModel;
                Modifier defaultModifier = ModifierCompanion.INSTANCE;
                dirty &= -57345;
                modifier = defaultModifier;
                viewModel = createdViewModel;
            } else {
                // Defaults are still valid, so the caller's modifier and view model are kept as
                // passed.
                composer.skipToGroupEnd();
                viewModel = browseViewModel;
                dirty &= -57345;
                modifier = modifierArg;
            }
            composer.endDefaults();
            // Every later read of TestSetupUiState goes through this holder's getValue(), so the
            // sheets and effects all see its current value.
            MutableState state = StateFlows.collectAsState(viewModel.state, composer);
            Object rememberedHost = composer.rememberedValue();
            Object empty = ComposerConstants.Empty;
            // The snackbar host state is created only while the slot still holds
            // ComposerConstants.Empty, that is on first composition. Later recompositions get back
            // the same instance.
            if (rememberedHost == empty) {
                rememberedHost = new SnackbarHostState();
                composer.updateRememberedValue(rememberedHost);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedHost;
            // Six sheet states are remembered unconditionally and in fixed order, one per bottom
            // sheet. Remembered slots are matched by position, so this sequence must not become
            // conditional.
            SheetState optionsSheetState = ComponentHelpers.rememberSheetState(composer);
            SheetState testSystemSheetState = ComponentHelpers.rememberSheetState(composer);
            SheetState choicesSheetState = ComponentHelpers.rememberSheetState(composer);
            SheetState filterGroupSheetState = ComponentHelpers.rememberSheetState(composer);
            SheetState questionStatusSheetState = ComponentHelpers.rememberSheetState(composer);
            SheetState correctAnswerSheetState = ComponentHelpers.rememberSheetState(composer);
            List testSystems = ((TestSetupUiState) state.getValue()).availableSystems;
            String qbankKey = ((TestSetupUiState) state.getValue()).selectedQBankId;
            // The grouped taxonomy is recomputed only on first composition or when
            // availableSystems or selectedQBankId compares unequal to the previous value.
            // Otherwise the remembered list is reused.
            boolean groupingChanged = composer.changed(testSystems) | composer.changed(qbankKey);
            Object groupedTestSystems = composer.rememberedValue();
            if (groupingChanged || groupedTestSystems == empty) {
                List currentTestSystems = ((TestSetupUiState) state.getValue()).availableSystems;
                Set defaultKeys = TaxonomyFilter.defaultKeys;
                // The selected bank id picks the taxonomy filter passed to groupTestSystems.
                groupedTestSystems = TestTaxonomyKt.groupTestSystems(currentTestSystems, TaxonomyFilter.fromKey(((TestSetupUiState) state.getValue()).selectedQBankId));
                composer.updateRememberedValue(groupedTestSystems);
            }
            List groupedList = (List) groupedTestSystems;
            // The question bank effect is rebuilt when str's bit in dirty reports a change or a
            // different view model instance arrives. Because launchedEffect is keyed on str, the
            // effect restarts for each new str.
            boolean qbankEffectChanged = (dirty & 7168) == 2048 | composer.changedInstance(viewModel);
            Object qbankEffect = composer.rememberedValue();
            if (qbankEffectChanged || qbankEffect == empty) {
                qbankEffect = new QBankEffect(str, viewModel, null, 16);
                composer.updateRememberedValue(qbankEffect);
            }
            UiFactories.launchedEffect(composer, (Function2) qbankEffect, str);
            String message = ((TestSetupUiState) state.getValue()).userMessage;
            // Both snackbar effects are rebuilt when the state holder or the view model instance
            // changes. Each is keyed on its message, so a new message relaunches it.
            boolean messageEffectChanged = composer.changed(state) | composer.changedInstance(viewModel);
            Object rememberedMessageEffect = composer.rememberedValue();
            Function2 messageEffect;
            if (messageEffectChanged || rememberedMessageEffect == empty) {
                // The last constructor argument tells the two SnackbarEffect instances apart: 0
                // for the user message here and 1 for the error message below.
                messageEffect = new SnackbarEffect(state, snackbarHostState, viewModel, null, 0);
                composer.updateRememberedValue(messageEffect);
            } else {
                messageEffect = (Function2) rememberedMessageEffect;
            }
            UiFactories.launchedEffect(composer, messageEffect, message);
            String errorMessage = ((TestSetupUiState) state.getValue()).errorMessage;
            boolean errorEffectChanged = composer.changed(state) | composer.changedInstance(viewModel);
            Object rememberedErrorEffect = composer.rememberedValue();
            Function2 errorEffect;
            if (errorEffectChanged || rememberedErrorEffect == empty) {
                errorEffect = new SnackbarEffect(state, snackbarHostState, viewModel, null, 1);
                composer.updateRememberedValue(errorEffect);
            } else {
                errorEffect = (Function2) rememberedErrorEffect;
            }
            UiFactories.launchedEffect(composer, errorEffect, errorMessage);
            Modifier screenModifier = androidx.compose.ui.platform.a.a(modifier.then(androidx.compose.foundation.layout.c.c), "test_setup_screen");
            DefaultWindowInsets windowInsets = new DefaultWindowInsets();
            // Each slot lambda is remembered under its own fixed key. The top bar gets callback
            // and the view model; the bottom bar and content get function1, the state holder and
            // the view model.
            ComposableLambda topBar = ComposableLambdas.rememberComposableLambda(903118801, new ComposeBlock(callback, viewModel, 13), composer);
            ComposableLambda bottomBar = ComposableLambdas.rememberComposableLambda(-910673902, new QuestionSearchLambda(viewModel, function1, state, 0), composer);
            ComposableLambda snackbarHost = ComposableLambdas.rememberComposableLambda(1570500691, new SnackbarHostContent(snackbarHostState, 4), composer);
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(134225756, new SetupContent(state, viewModel, function1), composer);
            ScaffoldLayout.scaffold(screenModifier, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, windowInsets, content, composer, 805309872, 240);
            // Each sheet is emitted only while its open flag is set. When closed, an empty replace
            // group with the shared key -342931659 is opened instead, so the endReplaceGroup after
            // each sheet always has a partner.
            if (((TestSetupUiState) state.getValue()).isSubjectSheetOpen) {
                composer.startReplaceGroup(-323800474);
                List options = ((TestSetupUiState) state.getValue()).availableSubjects;
                List selectedOptions = ((TestSetupUiState) state.getValue()).selectedSubjects;
                // The ViewModelAction and ViewModelSelection handlers are remembered separately,
                // both keyed only on the view model instance. Each sheet passes them a different
                // number, here 2 and 0.
                boolean actionChanged = composer.changedInstance(viewModel);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ViewModelAction(viewModel, 2);
                    composer.updateRememberedValue(rememberedAction);
                }
                Callback actionCallback = (Callback) rememberedAction;
                boolean selectChanged = composer.changedInstance(viewModel);
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new ViewModelSelection(viewModel, 0);
                    composer.updateRememberedValue(rememberedSelect);
                }
                FilterSheets.optionsSheet(options, selectedOptions, optionsSheetState, actionCallback, (Function1) rememberedSelect, composer, 0);
            } else {
                composer.startReplaceGroup(-342931659);
            }
            composer.endReplaceGroup();
            if (((TestSetupUiState) state.getValue()).isSystemSheetOpen) {
                composer.startReplaceGroup(-323435108);
                List selectedTestSystems = ((TestSetupUiState) state.getValue()).selectedSystems;
                boolean actionChanged = composer.changedInstance(viewModel);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ViewModelAction(viewModel, 3);
                    composer.updateRememberedValue(rememberedAction);
                }
                Callback actionCallback = (Callback) rememberedAction;
                boolean selectChanged = composer.changedInstance(viewModel);
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new ViewModelSelection(viewModel, 1);
                    composer.updateRememberedValue(rememberedSelect);
                }
                // The system sheet receives the grouped list computed above, not the raw
                // availableSystems list.
                FilterSheets.testSystemSheet(groupedList, selectedTestSystems, testSystemSheetState, actionCallback, (Function1) rememberedSelect, composer, 0);
            } else {
                composer.startReplaceGroup(-342931659);
            }
            composer.endReplaceGroup();
            if (((TestSetupUiState) state.getValue()).isTopicSheetOpen) {
                composer.startReplaceGroup(-323090326);
                List choices = ((TestSetupUiState) state.getValue()).availableTopics;
                List selectedChoices = ((TestSetupUiState) state.getValue()).selectedTopics;
                // The topic sheet also gets the result of isEmediciClinicalMedicine() as a flag.
                boolean choicesEnabled = ((TestSetupUiState) state.getValue()).isEmediciClinicalMedicine();
                boolean actionChanged = composer.changedInstance(viewModel);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ViewModelAction(viewModel, 4);
                    composer.updateRememberedValue(rememberedAction);
                }
                Callback actionCallback = (Callback) rememberedAction;
                boolean selectChanged = composer.changedInstance(viewModel);
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new ViewModelSelection(viewModel, 2);
                    composer.updateRememberedValue(rememberedSelect);
                }
                FilterSheets.choicesSheet(choices, selectedChoices, choicesEnabled, choicesSheetState, actionCallback, (Function1) rememberedSelect, composer, 0);
            } else {
                composer.startReplaceGroup(-342931659);
            }
            composer.endReplaceGroup();
            // Find the filter group whose key matches the active one, if any
            Iterator it = ((TestSetupUiState) state.getValue()).emediciRichGroups.iterator();
            // Linear search returning the first group whose key equals openRichGroupKey under
            // EqualityUtil.areEqual. next is left null when no group matches, including when the
            // list is empty.
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (EqualityUtil.areEqual(((EmediciFilterGroup) next).getKey(), ((TestSetupUiState) state.getValue()).openRichGroupKey)) {
                    break;
                }
            }
            EmediciFilterGroup emediciFilterGroup = (EmediciFilterGroup) next;
            // With no matching group no sheet is drawn, but a group under its own key is still
            // opened for the shared endReplaceGroup.
            if (emediciFilterGroup == null) {
                composer.startReplaceGroup(-322646097);
            } else {
                composer.startReplaceGroup(-322646096);
                // Options already chosen for this group are looked up by its key. A missing entry
                // becomes an empty list, so the sheet always gets a non-null list.
                List groupOptions = (List) ((TestSetupUiState) state.getValue()).selectedRichFilters.get(emediciFilterGroup.getKey());
                if (groupOptions == null) {
                    groupOptions = EmptyList.INSTANCE;
                }
                List resolvedOptions = groupOptions;
                // The flag is true only for the group keyed "25" and only while paediatricAll is
                // set. paediatricQuestionCount is passed for every group.
                boolean z = EqualityUtil.areEqual(emediciFilterGroup.getKey(), "25") && ((TestSetupUiState) state.getValue()).paediatricAll;
                int filterSetting = ((TestSetupUiState) state.getValue()).paediatricQuestionCount;
                boolean actionChanged = composer.changedInstance(viewModel);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ViewModelAction(viewModel, 12);
                    composer.updateRememberedValue(rememberedAction);
                }
                Callback actionCallback = (Callback) rememberedAction;
                // This handler captures the group itself, so it is rebuilt when either the view
                // model or the group instance changes.
                boolean groupChanged = composer.changedInstance(viewModel) | composer.changedInstance(emediciFilterGroup);
                Object rememberedGroupAction = composer.rememberedValue();
                if (groupChanged || rememberedGroupAction == empty) {
                    rememberedGroupAction = new ComposeBlock(14, viewModel, emediciFilterGroup);
                    composer.updateRememberedValue(rememberedGroupAction);
                }
                FilterSheets.filterGroupSheet(emediciFilterGroup, resolvedOptions, z, filterSetting, filterGroupSheetState, actionCallback, (Function2) rememberedGroupAction, composer, 0);
            }
            composer.endReplaceGroup();
            if (((TestSetupUiState) state.getValue()).isStatusSheetOpen) {
                composer.startReplaceGroup(-322139029);
                QuestionStatus questionStatus = ((TestSetupUiState) state.getValue()).selectedQuestionStatus;
                boolean actionChanged = composer.changedInstance(viewModel);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ViewModelAction(viewModel, 0);
                    composer.updateRememberedValue(rememberedAction);
                }
                Callback actionCallback = (Callback) rememberedAction;
                boolean selectChanged = composer.changedInstance(viewModel);
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    // A callable reference to BrowseViewModel.selectQuestionStatus is remembered
                    // as the status sheet's selection handler.
                    rememberedSelect = new DispatchingFunction2(1, viewModel, BrowseViewModel.class, "selectQuestionStatus", "selectQuestionStatus(Lcom/example/domain/model/QuestionStatus;)V", 0, 27);
                    composer.updateRememberedValue(rememberedSelect);
                }
                FilterSheets.questionStatusSheet(questionStatus, questionStatusSheetState, actionCallback, (Function1) rememberedSelect, composer, 0);
            } else {
                composer.startReplaceGroup(-342931659);
            }
            composer.endReplaceGroup();
            if (((TestSetupUiState) state.getValue()).isCorrectAnswerSheetOpen) {
                composer.startReplaceGroup(-321858975);
                String correctAnswerSearch = ((TestSetupUiState) state.getValue()).correctAnswerSearchQuery;
                List suggestions = ((TestSetupUiState) state.getValue()).correctAnswerSuggestions;
                CorrectAnswerSuggestion correctAnswerSuggestion = ((TestSetupUiState) state.getValue()).selectedCorrectAnswer;
                boolean correctAnswerLoading = ((TestSetupUiState) state.getValue()).isCorrectAnswerSearchLoading;
                // The search, answer and action handlers are each remembered in their own slot,
                // all keyed only on the view model instance. The search handler targets
                // updateCorrectAnswerSearch and the answer handler targets selectCorrectAnswer.
                boolean searchChanged = composer.changedInstance(viewModel);
                Object rememberedSearch = composer.rememberedValue();
                Object searchValue = rememberedSearch;
                if (searchChanged || rememberedSearch == empty) {
                    DispatchingFunction2 searchReference = new DispatchingFunction2(1, viewModel, BrowseViewModel.class, "updateCorrectAnswerSearch", "updateCorrectAnswerSearch(Ljava/lang/String;)V", 0, 28);
                    composer.updateRememberedValue(searchReference);
                    searchValue = searchReference;
                }
                Function1 onSearch = (Function1) searchValue;
                boolean answerChanged = composer.changedInstance(viewModel);
                Object rememberedAnswer = composer.rememberedValue();
                Object answerValue = rememberedAnswer;
                if (answerChanged || rememberedAnswer == empty) {
                    DispatchingFunction2 answerReference = new DispatchingFunction2(1, viewModel, BrowseViewModel.class, "selectCorrectAnswer", "selectCorrectAnswer(Lcom/example/domain/model/CorrectAnswerSuggestion;)V", 0, 29);
                    composer.updateRememberedValue(answerReference);
                    answerValue = answerReference;
                }
                Function1 onAnswerSelected = (Function1) answerValue;
                boolean actionChanged = composer.changedInstance(viewModel);
                Object rememberedAction = composer.rememberedValue();
                Object actionValue = rememberedAction;
                if (actionChanged || rememberedAction == empty) {
                    actionValue = new ViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(actionValue);
                }
                SelectionAction.correctAnswerSheet(correctAnswerSearch, suggestions, correctAnswerSuggestion, correctAnswerLoading, correctAnswerSheetState, onSearch, onAnswerSelected, (Callback) actionValue, composer, 0);
            } else {
                composer.startReplaceGroup(-342931659);
            }
            composer.endReplaceGroup();
        } else {
            // When the whole body is skipped, the previously passed modifier and view model are
            // kept so the restart lambda can capture them.
            composer.skipToGroupEnd();
            modifier = modifierArg;
            viewModel = browseViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the resolved modifier and view model, together with i,
            // for re-running this screen.
            restartScope.updateScope(new SetupScreenRestart(callback, function1, modifier, str, viewModel, i, 8));
        }
    }

    /**
     * Summarises a selection: no items gives str, one gives that item, two are joined with ", ",
     * and three or more give a count. For example, ["A","B"] gives "A, B", while ["A","B","C"]
     * gives "3 selected".
     */
    public static final String selectionSummary(String str, ArrayList arrayList) {
        int size = arrayList.size();
        return size == 0 ? str : size == 1 ? (String) CollectionJoiner.first(arrayList) : size != 2 ? arrayList.size() + " selected" : CollectionJoiner.joinToString(arrayList, ", ", null, null, null, 62);
    }
}
