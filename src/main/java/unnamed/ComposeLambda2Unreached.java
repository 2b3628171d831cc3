/*
 * Runs one of several composable bodies chosen by caseIndex, with a single captured object cast to
 * the type that body needs. Case 7 emits a column node step by step: it creates or reuses the
 * node, sets the measure policy, locals, key hash and modifier, and fills it with a warning icon,
 * two texts and a reset button. Case 12 shows a text button bound to clearError of the error
 * state, and case 13 forwards to renderBreakdown. Every other index shows the test result card.
 * Click actions are remembered and keyed on the captured state, so they keep their identity
 * between recompositions.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.BiasAlignment;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.ParentJob;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.flow.internal.SafeCollector;
import com.example.domain.model.QuestionStatus;
import com.example.domain.model.Subject;
import com.example.domain.model.content.AnswerChoice;
import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.ContentImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Switch cases of ComposeLambda2 for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that ComposeLambda2 compiles without them (that kind now falls to the
 * switch default; only kinds 1, 2, 8 and 17 are built). The old default body, which named ResultCard
 * (declared nowhere), is here too; ComposeLambda2's default now returns Unit. This file stays
 * outside the build.
 */
abstract class ComposeLambda2Unreached {
    /**
     * Chooses the body. Only 7, 12 and 13 have their own case; any other value, negative ones
     * included, takes the default.
     */
    public int caseIndex;
    /**
     * The single captured value: a FilterState for 7, an ErrorState for 12, a BreakdownModel for
     * 13 and a TestResult otherwise. A mismatch throws ClassCastException.
     */
    public Object captured;

    /**
     * o is the Composer and o2 the Integer changed flags.
     */
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Object emptyValue = EmptyMarker.EMPTY;
        final Modifier companion = ModifierCompanion.INSTANCE;
        Object result = null;
        final Unit unit = Unit.INSTANCE;
        final Object captured = this.captured;
        switch (caseIndex) {
                case 7: {
                    final FilterState filterState = (FilterState) captured;
                    final Composer composer6 = (Composer) o;
                    // Skips the whole body when the low two bits of o2 are 2 and the composer is
                    // skipping. For example, o2 = 2 gives 2 & 3 = 2, while o2 = 3 always draws.
                    if ((((Integer) o2).intValue() & 3) == 2 && composer6.getSkipping()) {
                        composer6.skipToGroupEnd();
                    }
                    else {
                        final Modifier i4 = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a,
                                16.0f);
                        // ColumnSpacing(8.0f, true, CENTER_VERTICALLY) with CENTER alignment gives
                        // the measure policy that is set on the node below.
                        final ColumnMeasurePolicy rememberColumn3 = ColumnLayouts.rememberColumn(new ColumnSpacing(8.0f, true, Alignments.CENTER_VERTICALLY), Alignments.CENTER, composer6, 54);
                        // Read before the node starts; it is compared further down with the
                        // remembered value to decide whether it must be stored again.
                        final int compoundKeyHash4 = composer6.getCompoundKeyHash();
                        final CompositionLocalMap currentCompositionLocalScope4 = composer6.getCurrentCompositionLocalMap();
                        // DelayUtils.materialize turns i4 into g4, which is the last value set on
                        // the node.
                        final Modifier g4 = DelayUtils.materialize(composer6, i4);
                        ComposeUiNode.Companion.getClass();
                        final Function0 constructor4 = TextStyleDefaults.DEFAULT_RULE;
                        // Opens the node that endNode closes at the end of this branch; every
                        // Updater.set in between writes to it.
                        composer6.startReusableNode();
                        // On first composition a new node is created with constructor4; on later
                        // passes the existing node is reused.
                        if (composer6.getInserting()) {
                            composer6.createNode(constructor4);
                        }
                        else {
                            composer6.useNode();
                        }
                        // The setters run in a fixed sequence: measure policy, local map, key
                        // hash, then modifier.
                        Updater.set(composer6, TextStyleDefaults.DEFAULT_SHADOW, rememberColumn3);
                        Updater.set(composer6, TextStyleDefaults.DEFAULT_BRUSH, currentCompositionLocalScope4);
                        final Function2 setKeyHash4 = TextStyleDefaults.DEFAULT_FILTER;
                        // The hash is written only when the node is being inserted or the
                        // remembered value differs. For example, a hash of 42 stored last pass and
                        // 42 now skips the write.
                        if (composer6.getInserting() || !EqualityUtil.areEqual(composer6.rememberedValue(), compoundKeyHash4)) {
                            ComposeHelpers.applyKeyHash(compoundKeyHash4, composer6, compoundKeyHash4, setKeyHash4);
                        }
                        Updater.set(composer6, TextStyleDefaults.DEFAULT_PAINT, g4);
                        final ImageVector warningIcon = AppUtils.getWarningIcon();
                        final long onSurfaceVariant = MaterialColors.onSurfaceVariant;
                        // The warning icon is tinted with onSurfaceVariant and has no content
                        // description.
                        IconView.show(warningIcon, null, androidx.compose.foundation.layout.c.i(companion, 32.0f), onSurfaceVariant, composer6, 3504, 0);
                        final CompositionLocal local13 = ScreenStateKt.LocalScreenState;
                        final TextStyle h = ((ScreenState) composer6.consume(local13)).titleMedium;
                        // Title line, styled with titleMedium and drawn in ButtonStyle.semiBold.
                        AppButton.text("No Matching Questions", null, 0L, 0L, ButtonStyle.semiBold, 0L, null, null, 0L,
                                0, false, 0, 0,
                                h, composer6, 196614, 0, 65502);
                        final TextStyle l = ((ScreenState) composer6.consume(local13)).bodySmall;
                        // Explanatory line in bodySmall, coloured with secondaryTextColor read
                        // from LocalTestResultColors.
                        AppButton.text("No questions match your current combination of subject, topic, and status filters.",
                                null, ((TestResult) composer6.consume(ResultCardKt.LocalTestResultColors)).secondaryTextColor, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0,
                                l, composer6, 6, 0, 65530);
                        RoundingUtil.spacer(composer6, androidx.compose.foundation.layout.c.c(companion, 4.0f));
                        // The reset action is rebuilt only on first composition or when
                        // filterState changes; otherwise the button keeps the same onClick
                        // instance.
                        final boolean b3 = composer6.changed(filterState);
                        Object value4 = composer6.rememberedValue();
                        if (b3 || value4 == emptyValue) {
                            value4 = new FilterResetAction(filterState, 1);
                            composer6.updateRememberedValue(value4);
                        }
                        // Clicking runs the remembered FilterResetAction, and
                        // EqualityUtil.resetFiltersContent supplies the button's content.
                        ActionButtons.filledButton((Callback) value4, androidx.compose.ui.platform.a.a(companion, "reset_filters_empty_button"), false,
                                null, null, null, null, EqualityUtil.resetFiltersContent, composer6, 805306416, 508);
                        // Ends the node opened by startReusableNode above.
                        composer6.endNode();
                    }
                    return unit;
                }
                case 12: {
                    final ErrorState errorState = (ErrorState) captured;
                    final Composer composer10 = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer10.getSkipping()) {
                        composer10.skipToGroupEnd();
                    }
                    else {
                        // Keyed on errorState alone, so the reference is rebuilt only when the
                        // error state object changes.
                        final boolean b4 = composer10.changed(errorState);
                        Object value6 = composer10.rememberedValue();
                        if (b4 || value6 == emptyValue) {
                            // A function reference to clearError on errorState; clicking the text
                            // button calls it on the state captured when the reference was made.
                            value6 = new FunctionRefAdapter(0, errorState, ErrorState.class, "clearError", "clearError()V", 0, 3);
                            composer10.updateRememberedValue(value6);
                        }
                        ActionButtons.textButton((Callback) (FunctionReference) value6, null, false, null, null,
                                null, ErrorCallbacks.clearErrorContent, composer10, 805306368, 510);
                    }
                    return unit;
                }
                case 13: {
                    final BreakdownModel breakdownModel = (BreakdownModel) captured;
                    final Composer composer11 = (Composer) o;
                    ((Integer) o2).getClass();
                    // o2 is only cast, so a null or non-Integer value throws; renderBreakdown gets
                    // updateChangedFlags(1) as its flags.
                    TypeCheckerVariants.renderBreakdown(breakdownModel, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
                default: {
                    final TestResult testResult = (TestResult) captured;
                    final Composer composer14 = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer14.getSkipping()) {
                        composer14.skipToGroupEnd();
                    }
                    else {
                        // Shows the result card with the default typography; reached for every
                        // caseIndex that has no case of its own.
                        ResultCard.show(testResult, null, DefaultTypography.defaultTypography, composer14, 384);
                    }
                    return unit;
                }
        }
        return null;
    }
}
