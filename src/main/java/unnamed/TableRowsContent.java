/*
 * Compose content for a formatted table, driven by kind. Kind 0 places a box whose content is a
 * composable lambda holding a kind 1 copy of the same fields. Kind 1 receives a
 * BoxWithConstraintsScope and sizes the table to the available width or a minimum set by
 * widthScale, whichever is larger. It puts the table in a horizontally scrolling row, adds a
 * remembered GradientDraw and lays cells out with a remembered WeightedColumnsMeasurePolicy. Each
 * merged cell's formatted text is rendered with a weight chosen by header and an alignment chosen
 * per cell.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.Unit;

import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.TableCellAlignment;

import java.util.List;

public final class TableRowsContent implements TriFunction {
    public final int kind;
    public final List cellStyles;
    public final long lineHeight;
    public final TableLayout model;
    public final List styles;
    public final long tableEnd;
    public final long tableStart;
    public final long textColor;
    public final String tokenId;

    /**
     * tableStart and tableEnd feed GradientDraw; textColor, lineHeight and cellStyles shape each
     * cell's text.
     */
    public TableRowsContent(TableLayout tableLayout, List list, long j, long j2, String str, long j3, long j4, List list2, int i) {
        this.kind = i;
        this.model = tableLayout;
        this.styles = list;
        this.tableStart = j;
        this.tableEnd = j2;
        this.tokenId = str;
        this.textColor = j3;
        this.lineHeight = j4;
        this.cellStyles = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Skips the whole group when the changed flags masked with 0x11 equal 16 and the
                // composer allows skipping.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content is a new kind 1 instance with identical fields, so both kinds
                    // render the same table data.
                    Closeables.box(androidx.compose.foundation.layout.c.a, null,
                            RegionEventsKt.composableLambda(-400096246, new TableRowsContent(this.model, this.styles, this.tableStart, this.tableEnd, this.tokenId, this.textColor, this.lineHeight, this.cellStyles, 1), composer),
                            composer, 3078, 6);
                }
                return unit;
            }
            default: {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                Alignment alignment = Alignments.topStart;
                // When bits 1 and 2 are unset, the flags first gain 4 if the scope changed or 2 if
                // not. For example, flags 16 with an unchanged scope give 18, and 18 & 0x13 = 18,
                // so the group is skipped when skipping is allowed.
                if ((((intValue & 6) == 0 ? intValue | (composer2.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    DpValue tableWidth = new DpValue(TableCells.maxWidth(boxWithConstraintsScope));
                    TableLayout tableLayout = this.model;
                    // For example, widthScale 2.5 gives a 280dp minimum, so in a 240dp box
                    // tableWidth becomes 280.
                    DpValue minWidth = new DpValue(112.0f * tableLayout.widthScale);
                    // Never narrower than 112dp per width unit; wider tables scroll horizontally.
                    if (tableWidth.compareTo(minWidth) < 0) {
                        tableWidth = minWidth;
                    }
                    // The remembered scroll state keeps the horizontal position across
                    // recompositions.
                    ScrollState scrollState = Scrolling.rememberScrollState(composer2);
                    Modifier companion = ModifierCompanion.INSTANCE;
                    Modifier scrollModifier = Scrolling.horizontalScroll(companion, scrollState);
                    MeasurePolicy boxMeasurePolicy = RowLayouts.rowMeasurePolicy(alignment, false);
                    int i6 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = MiscUtils.materializeModifier(composer2, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0 = ComposeUiNodeCompanion.Constructor;
                    // Opens the outer scrolling node: a new node is created on first insertion and
                    // the existing one is reused otherwise. The matching endNode is the last call
                    // in this branch.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                    LazyKt.setImpl(composer2, setMeasurePolicy, boxMeasurePolicy);
                    Function2 setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                    LazyKt.setImpl(composer2, setLocals, currentCompositionLocalMap);
                    Function2 function2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i6)) {
                        KeyFormat.updateKeyHash(i6, composer2, i6, function2);
                    }
                    Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
                    LazyKt.setImpl(composer2, setModifier, materializeModifier);
                    Modifier widthModifier = androidx.compose.foundation.layout.c.m(companion, tableWidth.value);
                    List list = this.styles;
                    boolean changed = composer2.changedInstance(list) | composer2.changedInstance(tableLayout);
                    long tableStart = this.tableStart;
                    boolean changed1 = changed | composer2.changed(tableStart);
                    long tableEnd = this.tableEnd;
                    boolean changed2 = changed1 | composer2.changed(tableEnd);
                    Object rememberedValue = composer2.rememberedValue();
                    Object empty = ComposerConstants.Empty;
                    // The draw callback is rebuilt only when styles, the model, tableStart or
                    // tableEnd change, or on first composition when nothing is remembered yet.
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = new GradientDraw(1, tableStart, tableEnd, list, tableLayout);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Modifier drawModifier = androidx.compose.ui.draw.a.a(widthModifier, (Function1) rememberedValue);
                    boolean changed3 = composer2.changedInstance(tableLayout) | composer2.changedInstance(list);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The measure policy is likewise cached, keyed on the model and the styles.
                    if (changed3 || rememberedValue2 == empty) {
                        rememberedValue2 = new WeightedColumnsMeasurePolicy(tableLayout, list);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue2;
                    int i7 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = MiscUtils.materializeModifier(composer2, drawModifier);
                    // Opens the inner node that holds the cells; it is closed by the
                    // second-to-last endNode.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    LazyKt.setImpl(composer2, setMeasurePolicy, measurePolicy);
                    LazyKt.setImpl(composer2, setLocals, currentCompositionLocalMap2);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i7)) {
                        KeyFormat.updateKeyHash(i7, composer2, i7, function2);
                    }
                    LazyKt.setImpl(composer2, setModifier, materializeModifier2);
                    // A replace group with a fixed key wraps the loop, so the varying number of
                    // cell nodes stays in one group; it ends at endReplaceGroup.
                    composer2.startReplaceGroup(83124848);
                    // Each merged cell gets its own node, opened here and closed by the endNode at
                    // the end of the loop body.
                    for (Object item : tableLayout.cells) {
                        MergedTableCell mergedTableCell = (MergedTableCell) item;
                        MeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(alignment, false);
                        int i9 = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = MiscUtils.materializeModifier(composer2, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNodeCompanion.Constructor;
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        LazyKt.setImpl(composer2, ComposeUiNodeCompanion.SetMeasurePolicy, rowMeasurePolicy);
                        LazyKt.setImpl(composer2, ComposeUiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap3);
                        Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i9)) {
                            KeyFormat.updateKeyHash(i9, composer2, i9, setKeyHash);
                        }
                        LazyKt.setImpl(composer2, ComposeUiNodeCompanion.SetModifier, materializeModifier3);
                        FormattedText formattedText = mergedTableCell.text;
                        String str = mergedTableCell.regionSuffix;
                        Modifier padding = androidx.compose.foundation.layout.a.j(companion, 12.0f, 10.0f);
                        String tokenId = this.tokenId;
                        // tokenId plus the cell's regionSuffix makes a per-cell string; it is
                        // passed to this modifier call and again as testTag below.
                        Modifier tagged = androidx.compose.ui.platform.a.a(padding, tokenId.concat(str));
                        TextStyle textStyle = ((Typography) composer2.consume(TypographyLocals.LocalTypography)).getBodyMedium();
                        // Header cells use bold weight and every other cell uses normal weight.
                        FontWeight fontWeight = mergedTableCell.header ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                        TableCellAlignment tableCellAlignment = mergedTableCell.alignment;
                        int textAlign;
                        // Each alignment maps to a fixed int passed to cellStyle. Any other value
                        // is reported as unreachable and the whole invoke returns null.
                        switch (tableCellAlignment) {
                            case START:
                                textAlign = 5;
                                break;
                            case CENTER:
                                textAlign = 3;
                                break;
                            case END:
                                textAlign = 6;
                                break;
                            default:
                                ErrorReporter.unreachable();
                                return null;
                        }
                        TextStyle cellStyle = TableCells.cellStyle(textStyle, this.textColor, fontWeight, textAlign, this.lineHeight);
                        String testTag = tokenId.concat(str);
                        ContentRenderer.renderFormattedText(formattedText, tagged, cellStyle, 0L, this.cellStyles, 0L, null, testTag, composer2, 0, 232);
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    // The inner cell container is closed before the outer scrolling node, in the
                    // reverse order of opening.
                    composer2.endNode();
                    composer2.endNode();
                }
                return unit;
            }
        }
    }
}
