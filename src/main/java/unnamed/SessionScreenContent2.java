/*
 * Holds composable content lambdas, chosen by kind, that each read the shared MutableState and
 * draw one piece of a screen. Kind 3 draws a breadcrumb back header, 4 a bookmarks title, 5 a
 * completion dialog title, 6 an All Tests summary card and 7 a play or pause icon; every other
 * kind draws a filter warning row. Each branch follows Compose's skipping rule: when the changed
 * flags report nothing new and the composer is skipping, it calls skipToGroupEnd and keeps the
 * previous output. Layout branches open a node, create or reuse it, and set its measure policy,
 * locals, key hash and modifier in that order. They then emit children and close each opened node
 * with endNode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.Typography;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.example.domain.model.SessionSummary;

import java.util.Iterator;
import java.util.List;

public final class SessionScreenContent2 implements Function2 {
    /**
     * Selects the branch, and the state's value type must match it: a List for 3, BookmarksUiState
     * for 4, ExamUiState for 5, AllTestsUiState for 6, Boolean for 7 and TestSetupUiState
     * otherwise, or the cast fails.
     */
    public final int kind;
    /**
     * Read on every composition; because the lambda reads getValue, a change to the state makes
     * Compose run it again.
     */
    public final MutableState state;

    public SessionScreenContent2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Used only by kind 6, where it counts the sessions that are not completed.
        int inProgressCount = 0;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the lowest two bits equal 2 the caller reports no changed inputs; only
                // then, and only if the composer is skipping, is the previous output reused.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.a, 12.0f, 10.0f);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    // The row centres its children vertically and packs them from the start.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    // Inserting means this is the first composition at this point, so a new layout
                    // node is created; on recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, measurePolicySetter, rowPolicy);
                    Function2 localValuesSetter = NodeSetters.setLocalValues;
                    NodeUpdater.set(composer, localValuesSetter, rowLocals);
                    Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered one, which avoids updating the node on every recomposition.
                    if (composer.getInserting() || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CompositionHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                    }
                    Function2 modifierSetter = NodeSetters.setModifier;
                    NodeUpdater.set(composer, modifierSetter, rowMaterialized);
                    ImageVector backIcon = NavigationIcons.back();
                    ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                    // Back arrow tinted with the scheme's primary color, with "Back" as its
                    // content description.
                    IconComposables.icon(backIcon, "Back", null, SchemeColors.primary((ColorScheme) composer.consume(colorsLocal)), composer, 48, 4);
                    Widgets.spacer(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    // A column nested inside the row is opened before the row is closed and holds
                    // the two text lines.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposeSupport.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
                    NodeUpdater.set(composer, localValuesSetter, columnLocals);
                    if (composer.getInserting() || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        CompositionHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, modifierSetter, columnMaterialized);
                    // The breadcrumb joins the state's list with " / ", so ["Cardiology",
                    // "Arrhythmias"] reads "Cardiology / Arrhythmias".
                    String path = ListUtils.joinToString((List) state.getValue(), " / ", null, null, null, 62);
                    ProvidableCompositionLocal<Typography> typographyLocal = TypographyLocals.typography;
                    TextStyle pathStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                    TextComposables.text(path, null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, pathStyle, composer, 0, 0, 65530);
                    // The back label names the element that lastOrNull picks from withoutLast of
                    // the same list; when that is null, the label reads "Back to Practice".
                    String parent = (String) ListUtils.lastOrNull(ListUtils.withoutLast((List) state.getValue()));
                    String backLabel = "Back to ".concat(parent == null ? "Practice" : parent);
                    TextStyle backStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                    TextComposables.text(backLabel, null, 0L, 0L, FontWeights.medium, 0L, null, null, 0L, 0, false, 0, 0, backStyle, composer, 196608, 0, 65502);
                    // The first endNode closes the column and the second closes the row, mirroring
                    // the two startReusableNode calls in reverse.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    BookmarkedBank bookmarkedBank = ((BookmarksUiState) state.getValue()).selectedBank;
                    String title;
                    // Falls back to "Bookmarks" when no bank is selected or the selected bank's
                    // title is null.
                    if (bookmarkedBank == null || (title = bookmarkedBank.title) == null) {
                        title = "Bookmarks";
                    }
                    TextComposables.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Timed exams get the block-submission wording, and every other state gets
                    // "Complete Session?".
                    String title = ((ExamUiState) state.getValue()).isTimedExam() ? "Submit Examination Block?" : "Complete Session?";
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.typography)).getTitleMedium();
                    TextComposables.text(title, null, 0L, 0L, FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a, 24.0f);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    // Children are spaced 16 apart and centred vertically.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(16.0f, true, UiLambda.horizontalAlign), centerVertically, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, measurePolicySetter, rowPolicy);
                    Function2 localValuesSetter = NodeSetters.setLocalValues;
                    NodeUpdater.set(composer, localValuesSetter, rowLocals);
                    Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CompositionHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                    }
                    Function2 modifierSetter = NodeSetters.setModifier;
                    NodeUpdater.set(composer, modifierSetter, rowMaterialized);
                    Shape circle = RoundedCornerShapeKt.getCircleShape();
                    // The badge background is the accent color at 12% alpha, drawn inside a circle
                    // shape.
                    long badgeColor = ColorMath.withAlpha(0.12f, ThemeColors.accent(composer));
                    Surfaces.surface(androidx.compose.foundation.layout.c.i(modifier, 44.0f), circle, badgeColor, 0L, 0.0f, 0.0f, null, IconContents.badgeContent, composer, 12582918, 120);
                    // weight(1) makes the text column take the row's leftover width, so the open
                    // icon sits at the row's end.
                    Modifier weighted = RowScopeModifiers.weight(1.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposeSupport.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
                    NodeUpdater.set(composer, localValuesSetter, columnLocals);
                    if (composer.getInserting() || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        CompositionHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, modifierSetter, columnMaterialized);
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.typography)).getTitleMedium();
                    TextComposables.text("All Tests", null, 0L, 0L, FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    // size counts every session, while the loop below counts only the unfinished
                    // ones; the overflow check guards the int counter.
                    int size = ((AllTestsUiState) state.getValue()).sessions.size();
                    List sessions = ((AllTestsUiState) state.getValue()).sessions;
                    if (sessions == null || !sessions.isEmpty()) {
                        Iterator iterator = sessions.iterator();
                        while (iterator.hasNext()) {
                            if (!((SessionSummary) iterator.next()).isCompleted() && ++inProgressCount < 0) {
                                CollectionErrors.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // For example, 5 sessions with 2 not completed give "5 saved • 2 in progress".
                    String summary = size + " saved \u2022 " + inProgressCount + " in progress";
                    TextStyle summaryStyle = ((Typography) composer.consume(TypographyLocals.typography)).getBodySmall();
                    TextComposables.text(summary, null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
                    // Closes the text column before the trailing icon, so the icon becomes a
                    // sibling in the row; the final endNode closes the row.
                    composer.endNode();
                    IconComposables.icon(CoreUtils.openIcon(), "Open All Tests", null, ThemeColors.accent(composer), composer, 48, 4);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // A true state shows the pause icon described as "Pause audio", and a false
                    // state shows the play icon described as "Play audio".
                    IconComposables.icon(((Boolean) state.getValue()).booleanValue() ? MediaIcons.pause() : Widgets.playIcon(), ((Boolean) state.getValue()).booleanValue() ? "Pause audio" : "Play audio", null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Any kind without its own case lands here, so its state must hold a
                // TestSetupUiState.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier rowModifier = androidx.compose.foundation.layout.a.i(modifier, 12.0f);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalValues, rowLocals);
                    Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CompositionHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, rowMaterialized);
                    // Info icon tinted with the scheme's error color, with no content description.
                    IconComposables.icon(StatusIcons.info(), null, null, SchemeColors.error((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)), composer, 48, 4);
                    Widgets.spacer(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    // topicSelectionTooBroad selects the message asking for fewer topics;
                    // otherwise the text says that no questions match the filters.
                    String message = ((TestSetupUiState) state.getValue()).topicSelectionTooBroad ? "These topics cover more than 1,000 questions. Select fewer topics to make a test." : "No questions match these filters.";
                    TextStyle messageStyle = ((Typography) composer.consume(TypographyLocals.typography)).getBodyMedium();
                    TextComposables.text(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65534);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
