/*
 * Acts as a two-argument composable lambda whose behaviour is chosen by kind, which is set by the
 * constructor that built it. Kind 0 replays a call to ContentRenderer.renderImage with the stored
 * image, modifier, text, flag and two ints. Kind 1 emits a padded column holding a header row, a
 * divider and five label/value summary rows; the header row holds a title and a rounded count
 * badge. The shared fields hold different types per kind, so each branch casts them back to what
 * its constructor stored. Nodes are closed innermost first with endNode: badge box, then row, then
 * column.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;


import com.example.domain.model.QuestionStatus;
import com.example.domain.model.Subject;
import com.example.domain.model.content.ContentImage;

/**
 * Invoked with a Composer and an Integer of changed flags; always returns Unit.
 */
public final class ConfigSummaryContent implements Function2 {
    /**
     * 0 when built from the ContentImage constructor, 1 when built from the Subject constructor;
     * any value other than 0 takes the summary branch.
     */
    public final int kind;
    /**
     * A ContentImage in kind 0 and a Subject, possibly null, in kind 1.
     */
    public final Object subject;
    public final String topic;
    /**
     * A Modifier in kind 0 and a QuestionStatus in kind 1.
     */
    public final Object status;
    /**
     * In kind 1 this is the requested count shown in the summary; in kind 0 it is turned into the
     * changed flags for the replayed call.
     */
    public final int questionCount;
    public final boolean randomized;
    /**
     * In kind 1 this is the count that drives the badge text and colours; in kind 0 it is passed
     * through as the last argument of renderImage.
     */
    public final int availableCount;

    /**
     * Kind 0: stores the arguments of one renderImage call so that the call can be replayed later.
     */
    public ConfigSummaryContent(ContentImage contentImage, Modifier modifier2, String str, boolean z, int i, int i2) {
        this.kind = 0;
        this.subject = contentImage;
        this.status = modifier2;
        this.topic = str;
        this.randomized = z;
        this.questionCount = i;
        this.availableCount = i2;
    }

    /**
     * Kind 1: stores the filter settings that the summary card displays.
     */
    public ConfigSummaryContent(Subject subject, String str, QuestionStatus questionStatus, int i, boolean z, int i2) {
        this.kind = 1;
        this.subject = subject;
        this.topic = str;
        this.status = questionStatus;
        this.questionCount = i;
        this.randomized = z;
        this.availableCount = i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        int i = this.questionCount;
        Object obj3 = this.status;
        Object obj4 = this.subject;
        switch (this.kind) {
            case 0:
                ContentImage contentImage = (ContentImage) obj4;
                Modifier modifier2 = (Modifier) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the low bit of questionCount and passes it through updateChangedFlags as
                // the flags. availableCount is passed unchanged as the final argument.
                ContentRenderer.renderImage(contentImage, modifier2, this.topic, this.randomized, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.availableCount);
                return unit;
            default:
                Subject subject = (Subject) obj4;
                QuestionStatus questionStatus = (QuestionStatus) obj3;
                Composer composer2 = (Composer) obj;
                // The low two bits of the incoming flags equal 2 only when nothing has changed. In
                // that case, if the composer is also skipping, the whole card is skipped instead
                // of being emitted again.
                boolean z2 = (((Integer) obj2).intValue() & 3) != 2;
                if (z2 || !composer2.getSkipping()) {
                    Modifier fillElement = androidx.compose.foundation.layout.c.a;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.i(fillElement, 16.0f);
                    // Column policy with 8 spacing between children. The trailing 6 is the
                    // changed-flags argument of the policy call.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0f, z, NodeSetter.spacingAlignment), Alignments.columnAlignment, composer2, 6);
                    // The key hash and the current locals are read before the node opens, because
                    // they describe this position and are written into the node below.
                    int i2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap receiver = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2MaterializeModifier = DelayUtils.materializeModifier(composer2, paddedModifier);
                    TextStyleDefaults textStyleDefaults = TextStyleDefaults.INSTANCE;
                    textStyleDefaults.getClass();
                    Function0 composeBlock = TextStyleDefaults.DEFAULT_RULE;
                    // Opens the column node. A new node is created on first composition
                    // (inserting); otherwise the node already in this slot is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeBlock);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_SHADOW, columnPolicy);
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_BRUSH, receiver);
                    Function2 nodeKey = TextStyleDefaults.DEFAULT_FILTER;
                    // The compound key is written only on insert, or when the remembered value no
                    // longer equals the current hash. This avoids writing it on every
                    // recomposition.
                    if (composer2.getInserting() || !EqualityUtil.areEquivalent(composer2.rememberedValue(), Integer.valueOf(i2))) {
                        HtmlTemplate.setCompoundKey(i2, composer2, i2, nodeKey);
                    }
                    // The materialized modifier is written last, after the policy, the locals and
                    // the key.
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_PAINT, modifier2MaterializeModifier);
                    // Header row whose children are pushed apart by spaceBetween. It reuses
                    // fillElement without the 16 padding applied to the column.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ContextRunner.spaceBetween, Alignments.rowAlignment, composer2, 54);
                    int i3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap receiver2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2MaterializeModifier2 = DelayUtils.materializeModifier(composer2, fillElement);
                    // Same create-or-reuse node sequence as the column, now for the row.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeBlock);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_SHADOW, rowPolicy);
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_BRUSH, receiver2);
                    if (composer2.getInserting() || !EqualityUtil.areEquivalent(composer2.rememberedValue(), Integer.valueOf(i3))) {
                        HtmlTemplate.setCompoundKey(i3, composer2, i3, nodeKey);
                    }
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_PAINT, modifier2MaterializeModifier2);
                    CompositionLocal textStylesKey = ScreenStateKey.INSTANCE;
                    // Title style comes from the ScreenState local and title colour from the
                    // TestResult local. Both are read during composition, so a change to either
                    // local recomposes the card.
                    TextStyle screenStateTitleStyle = ((ScreenState) composer2.consume(textStylesKey)).titleStyle;
                    FontWeight buttonStyle = ButtonStyle.DEFAULT;
                    CompositionLocal compositionLocal = TestResultKey.INSTANCE;
                    AppButton.text("Configuration Summary", null, ((TestResult) composer2.consume(compositionLocal)).titleColor, 0L, buttonStyle, 0L, null, null, 0L, 0, false, 0, 0, screenStateTitleStyle, composer2, 196614, 0, 65498);
                    Shape shape = ShapeFactory.roundedCorner(12.0f);
                    Modifier shapedModifier = androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, shape);
                    int i4 = this.availableCount;
                    long b;
                    // Badge background: a count above 0 gives the highlight colour at 15 % alpha,
                    // and 0 or less gives the muted background. Each branch opens its own replace
                    // group with a distinct key, so switching branches replaces the group's slots
                    // rather than reusing the other branch's slots.
                    if (i4 > 0) {
                        composer2.startReplaceGroup(1403548951);
                        composer2.endReplaceGroup();
                        b = ColorUtils.withAlpha(0.15f, ColorPalette.highlight);
                    } else {
                        composer2.startReplaceGroup(1403551026);
                        b = ((TestResult) composer2.consume(compositionLocal)).mutedBackground;
                        composer2.endReplaceGroup();
                    }
                    // The badge modifier starts from a Modifier clipped to a rounded shape of
                    // radius 12. Background colour b is then applied, and the result is passed
                    // with 8 and 4 to the layout helper.
                    Modifier badgeModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(shapedModifier, b, Checksums.defaultShape), 8.0f, 4.0f);
                    // Box node for the badge, nested inside the row; it holds the count text.
                    MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxAlignment, false);
                    int i5 = composer2.getCompoundKeyHash();
                    CompositionLocalMap receiver3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2MaterializeModifier3 = DelayUtils.materializeModifier(composer2, badgeModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeBlock);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_SHADOW, boxPolicy);
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_BRUSH, receiver3);
                    if (composer2.getInserting() || !EqualityUtil.areEquivalent(composer2.rememberedValue(), Integer.valueOf(i5))) {
                        HtmlTemplate.setCompoundKey(i5, composer2, i5, nodeKey);
                    }
                    NodeUpdater.set(composer2, TextStyleDefaults.DEFAULT_PAINT, modifier2MaterializeModifier3);
                    // A count of 0 or below, including a negative one, shows the fixed text "0
                    // Questions". Any positive count is formatted by pluralize together with "
                    // Available".
                    String countText = i4 > 0 ? HtmlTemplate.pluralize(i4, " Available") : "0 Questions";
                    TextStyle screenStateBodyStyle = ((ScreenState) composer2.consume(textStylesKey)).captionStyle;
                    long textColor;
                    // Text colour follows the same test as the background: full-alpha highlight
                    // when questions are available, muted text otherwise. Again each branch has
                    // its own keyed group.
                    if (i4 > 0) {
                        composer2.startReplaceGroup(1171203643);
                        composer2.endReplaceGroup();
                        textColor = ColorPalette.highlight;
                    } else {
                        composer2.startReplaceGroup(1171205583);
                        textColor = ((TestResult) composer2.consume(compositionLocal)).mutedText;
                        composer2.endReplaceGroup();
                    }
                    AppButton.text(countText, null, textColor, 0L, buttonStyle, 0L, null, null, 0L, 0, false, 0, 0, screenStateBodyStyle, composer2, 196608, 0, 65498);
                    // Closes the badge box and then the header row; the column stays open for the
                    // rows below.
                    composer2.endNode();
                    composer2.endNode();
                    // Divider between the header and the rows, using the theme divider colour at
                    // half alpha.
                    ListFactory.divider(null, 0.0f, ColorUtils.withAlpha(0.5f, ((TestResult) composer2.consume(compositionLocal)).dividerColor), composer2, 0, 3);
                    String displayName;
                    // A null subject and a subject with a null display name both show "All
                    // Subjects".
                    if (subject == null || (displayName = subject.getDisplayName()) == null) {
                        displayName = "All Subjects";
                    }
                    EqualityUtil.summaryRow("Subject", displayName, composer2, 6);
                    // A null topic shows "All Topics".
                    EqualityUtil.summaryRow("Topic", this.topic == null ? "All Topics" : this.topic, composer2, 6);
                    // There is no null fallback here, so a kind 1 instance needs a non-null
                    // QuestionStatus.
                    EqualityUtil.summaryRow("Question Status", questionStatus.getLabel(), composer2, 6);
                    // The count is shown as stored, e.g. 20 becomes "20 Questions", including 0.
                    EqualityUtil.summaryRow("Requested Count", i + " Questions", composer2, 6);
                    EqualityUtil.summaryRow("Order", this.randomized ? "Randomized / Shuffled" : "Sequential", composer2, 6);
                    // Closes the column opened at the start of this branch.
                    composer2.endNode();
                } else {
                    // Nothing changed and skipping is allowed, so the group's existing slots are
                    // kept untouched.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
