/*
 * Draws three parts of a completion summary UI from one BreakdownReport, chosen by mode. Mode 0
 * gives a header with the title, the answered count and a badge, then a completion bar and an
 * accuracy line. Mode 1 renders the report as a breakdown card inside a lazy list item. Any other
 * mode lays out two rows of stat cells and a completion bar. Each row or column is emitted by
 * hand: startNode, then the setters for measure policy, locals, key hash and modifier, then a
 * matching endNode. Every startNode must stay paired with an endNode in the same order.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;


public final class CompletionSummaryContent implements TriFunction {
    /**
     * Values 0 and 1 each select their own body; every other value falls through to the stat grid
     * in the default branch.
     */
    public final int mode;
    public final BreakdownReport summary;

    public CompletionSummaryContent(BreakdownReport breakdownReport, int i) {
        this.mode = i;
        this.summary = breakdownReport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        BreakdownReport summary = this.summary;
        switch (mode) {
            case 0: {
                // The three arguments are the layout scope, the Composer and the change flags; the
                // scope is only null-checked through getClass.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // When the change flags masked with 0x11 equal 16 and the composer permits
                // skipping, the whole body is skipped and the previous output is kept.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical centerVertically = AlignmentDefaults.centerVertically;
                    Arrangement.Horizontal rowStart = Arrangements.rowStart;
                    // Header row with items start-aligned and vertically centered; it holds the
                    // title column and then the badge surface.
                    RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int headerKey = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before it is set on the
                    // node.
                    Modifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    Function0 constructor = UiNodeSetters.constructor;
                    // startNode opens the row; a new node is created only while the composer is
                    // inserting, otherwise the node from the last composition is reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, headerPolicy);
                    Function2 setLocalMap = UiNodeSetters.setLocalMap;
                    Updater.set(composer, setLocalMap, headerLocals);
                    Function2 setKeyHash = UiNodeSetters.setKeyHash;
                    // The compound key hash is written only on first insertion or when it differs
                    // from the remembered value, so unchanged keys cause no update.
                    if (composer.getInserting() || !ComposeHelpers.isEqual(composer.rememberedValue(), headerKey)) {
                        InlineHelpers.updateCompositeKeyHash(headerKey, composer, headerKey, setKeyHash);
                    }
                    Function2 setModifier = UiNodeSetters.setModifier;
                    Updater.set(composer, setModifier, headerModifier);
                    // Weight 1 lets the title column take all the width left over after the badge.
                    Modifier titleModifier = NavEntry.weight(1.0F);
                    // The title column stacks the title and the answered count from the top,
                    // start-aligned.
                    ColumnMeasurePolicy titlePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.columnTop, AlignmentDefaults.start, composer, 0);
                    int titleKey = composer.getCompoundKeyHash();
                    CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, titlePolicy);
                    Updater.set(composer, setLocalMap, titleLocals);
                    if (composer.getInserting() || !ComposeHelpers.isEqual(composer.rememberedValue(), titleKey)) {
                        InlineHelpers.updateCompositeKeyHash(titleKey, composer, titleKey, setKeyHash);
                    }
                    Updater.set(composer, setModifier, titleMaterialized);
                    // The counts are read once from summary; correct feeds only the accuracy line
                    // further down.
                    String title = summary.title;
                    int correct = summary.correctCount;
                    int total = summary.totalCount;
                    int answered = summary.answeredCount;
                    ProvidableCompositionLocal<Typography> typographyLocal = TypographyLocals.localTypography;
                    // Typography is read from the composition local at this point, so a theme
                    // change recomposes these texts.
                    TextStyle titleStyle = composer.consume(typographyLocal).getTitleMedium();
                    FontWeight bold = TextWeight.bold;
                    TextComposables.text(title, null, AppColors.primaryText(composer), 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                    // For 8 answered out of 20 total this reads "8 of 20 answered".
                    String answeredText = answered + " of " + total + " answered";
                    TextStyle bodyStyle = composer.consume(typographyLocal).getBodyMedium();
                    TextComposables.text(answeredText, null, AppColors.secondaryText(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    // Closes the title column; the endNode after the surface closes the header
                    // row, so the badge sits inside the row after the column.
                    composer.endNode();
                    // Rounded 10dp surface whose color follows the dark-theme flag from
                    // ThemeLocals; BreakdownBadgeContent is remembered under a fixed key as its
                    // content.
                    Surfaces.surface(null, ShapeFactory.rounded(10.0F), ((Boolean) composer.consume(ThemeLocals.isDark)).booleanValue() ? AppColors.darkSurface : AppColors.lightSurface, 0L, 0.0F,
                            0.0F, null, ComposableLambdas.remember(1145611336, new BreakdownBadgeContent(summary), composer), composer, 12582912, 121);
                    composer.endNode();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 12.0F));
                    // Completion uses integer division and is 0 when total is 0, which avoids
                    // dividing by zero. For example, 7 answered of 20 gives 700 / 20 = 35, which
                    // is then passed to SummaryComponents.clamp with bounds 0 and 100.
                    SummaryComponents.progressRow(total == 0 ? 0 : SummaryComponents.clamp(answered * 100 / total, 0, 100), 6, 0L, composer, "Completion");
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 10.0F));
                    Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                    // The stats row fills the width so that the weighted spacer can push the
                    // counts to the far end.
                    RowMeasurePolicy statsPolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int statsKey = composer.getCompoundKeyHash();
                    CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier statsModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, statsPolicy);
                    Updater.set(composer, setLocalMap, statsLocals);
                    if (composer.getInserting() || !ComposeHelpers.isEqual(composer.rememberedValue(), statsKey)) {
                        InlineHelpers.updateCompositeKeyHash(statsKey, composer, statsKey, setKeyHash);
                    }
                    Updater.set(composer, setModifier, statsModifier);
                    // Accuracy is correct over answered, not over total: 5 correct of 7 answered
                    // gives 500 / 7 = 71. With no answers it shows 0 instead of dividing by zero.
                    TextComposables.text(InlineHelpers.intConcat(answered == 0 ? 0 : SummaryComponents.clamp(correct * 100 / answered, 0, 100), "% accuracy"), null, AppColors.primaryText(composer), 0L, bold,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // The weighted spacer takes the leftover width and pushes the correct count,
                    // the bullet and the incorrect count to the row's end.
                    Spacers.spacer(composer, NavEntry.weight(1.0F));
                    TextComposables.text(correct + " correct", null, AppColors.correct(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            composer.consume(typographyLocal).getLabelMedium(), composer, 0, 0, 65530);
                    // Bullet separator padded with two spaces on each side, drawn in the secondary
                    // text color.
                    TextComposables.text("  \u2022  ", null, AppColors.secondaryText(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131066);
                    // incorrectCount comes straight from summary; it is not derived as answered
                    // minus correct.
                    TextComposables.text(InlineHelpers.intConcat(summary.incorrectCount, " incorrect"), null, AppColors.incorrect(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            composer.consume(typographyLocal).getLabelMedium(), composer, 0, 0, 65530);
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                // Lazy list item body; the whole report is handed to
                // SummaryComponents.breakdownCard.
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SummaryComponents.breakdownCard(summary, composer, 0);
                }
                return unit;
            }
            default: {
                // Default branch, the stat-cell grid used for every mode other than 0 and 1.
                int correct = summary.correctCount;
                int answered = summary.answeredCount;
                int total = summary.totalCount;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangements.spaceBetween;
                    Alignment.Vertical top = AlignmentDefaults.top;
                    // spaceBetween spreads the three cells across the full width, each aligned to
                    // the top.
                    RowMeasurePolicy countsPolicy = RowLayout.rowMeasurePolicy(spaceBetween, top, composer, 6);
                    int countsKey = composer.getCompoundKeyHash();
                    CompositionLocalMap countsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier countsModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    UiNodeFactory.companion.getClass();
                    Function0 constructor = UiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, countsPolicy);
                    Function2 setLocalMap = UiNodeSetters.setLocalMap;
                    Updater.set(composer, setLocalMap, countsLocals);
                    Function2 setKeyHash = UiNodeSetters.setKeyHash;
                    if (composer.getInserting() || !ComposeHelpers.isEqual(composer.rememberedValue(), countsKey)) {
                        InlineHelpers.updateCompositeKeyHash(countsKey, composer, countsKey, setKeyHash);
                    }
                    Function2 setModifier = UiNodeSetters.setModifier;
                    Updater.set(composer, setModifier, countsModifier);
                    SummaryComponents.statCell(String.valueOf(total), "Total", 0L, composer, 48, 4);
                    SummaryComponents.statCell(String.valueOf(answered), "Solved", 0L, composer, 48, 4);
                    // This goes negative when answered exceeds total; for example, total 10 and
                    // answered 12 gives -2, which is shown as 0.
                    int unanswered = total - answered;
                    SummaryComponents.statCell(String.valueOf(unanswered < 0 ? 0 : unanswered), "Unanswered", 0L, composer, 48, 4);
                    composer.endNode();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 16.0F));
                    // The results row reuses the arrangement, node constructor and setters of the
                    // counts row.
                    RowMeasurePolicy resultsPolicy = RowLayout.rowMeasurePolicy(spaceBetween, top, composer, 6);
                    int resultsKey = composer.getCompoundKeyHash();
                    CompositionLocalMap resultsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier resultsModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, resultsPolicy);
                    Updater.set(composer, setLocalMap, resultsLocals);
                    if (composer.getInserting() || !ComposeHelpers.isEqual(composer.rememberedValue(), resultsKey)) {
                        InlineHelpers.updateCompositeKeyHash(resultsKey, composer, resultsKey, setKeyHash);
                    }
                    Updater.set(composer, setModifier, resultsModifier);
                    // The second row colors the correct and incorrect cells; accuracy keeps the
                    // default color.
                    SummaryComponents.statCell(String.valueOf(correct), "Correct", AppColors.correct(composer), composer, 48, 0);
                    SummaryComponents.statCell(String.valueOf(summary.incorrectCount), "Incorrect", AppColors.incorrect(composer), composer, 48, 0);
                    // Same accuracy formula as mode 0, but with only "%" as the suffix.
                    SummaryComponents.statCell(InlineHelpers.intConcat(answered == 0 ? 0 : SummaryComponents.clamp(correct * 100 / answered, 0, 100), "%"), "Accuracy", 0L, composer, 48, 4);
                    composer.endNode();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 16.0F));
                    // Completion bar as in mode 0, placed after the two stat rows.
                    SummaryComponents.progressRow(total == 0 ? 0 : SummaryComponents.clamp(answered * 100 / total, 0, 100), 6, 0L, composer, "Completion");
                }
                return unit;
            }
        }
    }
}
