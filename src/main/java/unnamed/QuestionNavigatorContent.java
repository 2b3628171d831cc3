/*
 * Compose content for a question-navigator panel. It emits an outer column holding a header row
 * (title, question total and an icon button calling onNavigate), a row of status chips, a divider,
 * and a grid of question items. A submit button is added only when submitting is allowed. Every
 * layout node is opened the same way and closed with endNode in reverse order, and each
 * conditional branch opens and ends a replace group. Keep these calls balanced when editing, or
 * the composer's slot table falls out of step.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import android.widget.ProgressBar;
import kotlin.Unit;

import androidx.compose.ui.platform.TestTagKt;

import java.util.List;

/**
 * Captures the navigator's data and callbacks. The counts feed the chips and the submit label.
 */
public final class QuestionNavigatorContent implements TriFunction {
    public final int answeredCount;
    public final boolean canSubmit;
    public final int markedCount;
    public final Function1 onItemClick;
    public final Callback onNavigate;
    public final Callback onSubmit;
    public final List questions;
    public final int unansweredCount;

    /**
     * Argument order: question list, item click handler, navigate callback, submit flag, submit
     * callback, then the answered, unanswered and marked counts.
     */
    public QuestionNavigatorContent(List list, Function1 function1, Callback callback, boolean z, Callback callback2, int i, int i2, int i3) {
        this.questions = list;
        this.onItemClick = function1;
        this.onNavigate = callback;
        this.canSubmit = z;
        this.onSubmit = callback2;
        this.answeredCount = i;
        this.unansweredCount = i2;
        this.markedCount = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        SharedLambda spacedAlignment = SharedLambda.spacedAlignment;
        // Skipping needs bit 4 set and bit 0 clear, plus a composer that allows it. Flags 16 can
        // skip, while 17 or 0 always recompose.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = SizeKt.FillWholeMaxWidth;
            Modifier modifierM = PaddingKt.m(PaddingKt.k(fillElement, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            Arrangement.Vertical columnArrangement = ComposeAlign.columnArrangement;
            HorizontalAlignment columnHorizontal = SlotAlign.columnHorizontal;
            MeasurePolicy measurePolicyA = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnHorizontal, composer, 0);
            // Standard node emission: capture the key hash, the locals and the materialized
            // modifier, then either create a node while inserting or reuse the existing one.
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap composeStorageM = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = SharedUtils.materializeModifier(composer, modifierM);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SharedLambda setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, measurePolicyA);
            SharedLambda setCompositionLocals = ComposeNode.SetResolvedCompositionLocals;
            Updater.set(composer, setCompositionLocals, composeStorageM);
            SharedLambda setKeyHash = ComposeNode.SetCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered hash differs,
            // which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                KeyFormat.applyKeyHash(i, composer, i, setKeyHash);
            }
            SharedLambda setModifier = ComposeNode.SetModifier;
            Updater.set(composer, setModifier, modifierC);
            // Header row: the title column on one side and the navigate icon button on the other.
            MeasurePolicy measurePolicyB = RowPolicies.rowMeasurePolicy(ComposeAlign.rowArrangement, SlotAlign.headerVertical, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap composeStorageM2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = SharedUtils.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, measurePolicyB);
            Updater.set(composer, setCompositionLocals, composeStorageM2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                KeyFormat.applyKeyHash(i2, composer, i2, setKeyHash);
            }
            Updater.set(composer, setModifier, modifierC2);
            // Inner column stacking the title above the total count.
            MeasurePolicy measurePolicyA2 = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnHorizontal, composer, 0);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap composeStorageM3 = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = Modifier.Companion;
            Modifier modifierC3 = SharedUtils.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, measurePolicyA2);
            Updater.set(composer, setCompositionLocals, composeStorageM3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                KeyFormat.applyKeyHash(i3, composer, i3, setKeyHash);
            }
            Updater.set(composer, setModifier, modifierC3);
            CompositionLocal typographyLocal = TypographyLocal.LOCAL;
            TextStyle textStyleHolder = ((TypeScale) composer.consume(typographyLocal)).titleStyle;
            FontWeight titleWeight = TextWeight.title;
            CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL;
            TextBlock.text("Question Navigator", null, ((AppColors) composer.consume(colorsLocal)).headerColor, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder, composer, 196614, 0, 65498);
            List list = this.questions;
            // For example, 25 questions give "25 Questions Total".
            String strF = KeyFormat.concat(list.size(), " Questions Total");
            TextStyle textStyleHolder4 = ((TypeScale) composer.consume(typographyLocal)).bodyStyle;
            TextBlock.text(strF, null, ((AppColors) composer.consume(colorsLocal)).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder4, composer, 0, 0, 65530);
            // Closes the title column, so the icon button below becomes a sibling inside the
            // header row.
            composer.endNode();
            Function2 headerIcon = NavigatorIcons.headerIcon;
            Callback callback = this.onNavigate;
            CommonKt.iconButton(callback, null, false, null, headerIcon, composer, 196608, 30);
            // Closes the header row.
            composer.endNode();
            Spacers.spacer(composer, SizeKt.c(baseModifier, 8.0f));
            // Chip row with items spaced 8 apart.
            MeasurePolicy measurePolicyB2 = RowPolicies.rowMeasurePolicy(new ScrollConfig(8.0f, true, spacedAlignment), SlotAlign.countsVertical, composer, 6);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap composeStorageM5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC5 = SharedUtils.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, measurePolicyB2);
            Updater.set(composer, setCompositionLocals, composeStorageM5);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                KeyFormat.applyKeyHash(i4, composer, i4, setKeyHash);
            }
            Updater.set(composer, setModifier, modifierC5);
            // Produces, for example, "5 Answered" in the accent color. The unanswered chip uses
            // the muted color at 60% alpha.
            StatusChips.chip(this.answeredCount + " Answered", ((AppColors) composer.consume(colorsLocal)).accentColor, composer, 0);
            int i5 = this.unansweredCount;
            StatusChips.chip(KeyFormat.build(new StringBuilder(), i5, " Unanswered"), ColorMath.withAlpha(0.6f, ((AppColors) composer.consume(colorsLocal)).mutedColor), composer, 0);
            int i6 = this.markedCount;
            // The marked chip appears only for a positive count. The two branches use distinct
            // group keys so Compose can tell the chip's presence apart between recompositions.
            if (i6 > 0) {
                composer.startReplaceGroup(362290689);
                StatusChips.chip(i6 + " Marked", Palette.markedColor, composer, 48);
            } else {
                composer.startReplaceGroup(357696892);
            }
            composer.endReplaceGroup();
            // Closes the chip row.
            composer.endNode();
            Spacers.spacer(composer, SizeKt.c(baseModifier, 16.0f));
            // Divider in the divider color at half alpha, with a 16 gap above and below.
            ListFactory.divider(null, 0.0f, ColorMath.withAlpha(0.5f, ((AppColors) composer.consume(colorsLocal)).dividerColor), composer, 0, 3);
            Spacers.spacer(composer, SizeKt.c(baseModifier, 16.0f));
            FlowLayout flowLayout = new FlowLayout();
            if (Float.compare(54.0f, 0.0f) <= 0) {
                Preconditions.fail(DpValue.describe(54.0f), " should be larger than zero.", "Provided min size ");
                return null;
            }
            ScrollConfig scrollConfig = new ScrollConfig(8.0f, true, spacedAlignment);
            ScrollConfig scrollConfig2 = new ScrollConfig(8.0f, true, spacedAlignment);
            Modifier modifierE = SizeKt.e(fillElement, 0.0f, 320.0f, 1);
            // The item factory is rebuilt only when the list instance, onItemClick or onNavigate
            // changes, or when nothing is stored yet (ComposerEmpty.EMPTY). Otherwise the cached
            // lambda is reused.
            boolean zH = composer.changedInstance(list) | composer.changed(this.onItemClick) | composer.changed(callback);
            Object objJ = composer.rememberedValue();
            if (zH || objJ == ComposerEmpty.EMPTY) {
                objJ = new ItemClickLambda(list, this.onItemClick, this.onNavigate, 9);
                composer.updateRememberedValue(objJ);
            }
            // The grid receives the full-width-based modifier, two 8-spaced arrangements and the
            // remembered item factory.
            FlowContent.grid(flowLayout, modifierE, null, null, scrollConfig2, scrollConfig, null, false, (Function1) objJ, composer, 1769520);
            Callback callback2 = this.onSubmit;
            // Both canSubmit and a non-null onSubmit are required. Distinct group keys again
            // separate the two branches.
            if (this.canSubmit && callback2 != null) {
                composer.startReplaceGroup(2127572626);
                Spacers.spacer(composer, SizeKt.c(baseModifier, 24.0f));
                // For example, 5 of 20 answered reads "Submit Test (5 / 20 Answered)".
                String str = "Submit Test (" + this.answeredCount + " / " + list.size() + " Answered)";
                Shape buttonContent = ComposeAlign.buttonContent();
                // The test tag lets UI tests find this button.
                Modifier modifierA = TestTagKt.testTag(fillElement, "navigator_submit_test_button");
                // The click action is remembered and rebuilt only when onNavigate or onSubmit
                // changes.
                boolean zF = composer.changed(callback) | composer.changed(callback2);
                Object objJ2 = composer.rememberedValue();
                if (zF || objJ2 == ComposerEmpty.EMPTY) {
                    objJ2 = new ClickAction(11, callback, callback2);
                    composer.updateRememberedValue(objJ2);
                }
                Widgets.primaryButton(str, (Callback) objJ2, modifierA, buttonContent, false, composer, 384, 16);
            } else {
                composer.startReplaceGroup(2121945847);
            }
            composer.endReplaceGroup();
            // Closes the outer column opened at the start.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
