/*
 * Composes one row of a lazy list for the library at the given index. An outer column is tagged
 * with the library id. Inside it sits a row holding a status icon and a weighted text column with
 * the title, followed by a download-state panel. Two remembered SwitchingAction callbacks bind the
 * primary and secondary actions to that library. The composition is skipped when the scope and
 * index are unchanged and the composer allows skipping.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.Typography;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

public final class HighlightListContent extends LambdaBase implements Function4 {
    public final ArrayList $items;
    public final Map $itemStates;
    public final Function1 $onPrimaryAction;
    public final Function1 $onSecondaryAction;
    public final long $dividerColor;
    public final long $accentColor;
    public final long $backgroundColor;
    public final long $contentColor;

    public HighlightListContent(ArrayList arrayList, Map map, Function1 function1, Function1 function12, long j, long j2, long j3, long j4) {
        super(4);
        this.$items = arrayList;
        this.$itemStates = map;
        this.$onPrimaryAction = function1;
        this.$onSecondaryAction = function12;
        this.$dividerColor = j;
        this.$accentColor = j2;
        this.$backgroundColor = j3;
        this.$contentColor = j4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope columnScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        SharedLambda spacedAlignment = SharedLambda.spacedAlignment;
        // Bits 1–2 of the changed mask describe the scope: 4 means changed and 2 means unchanged.
        // They are filled in only when the caller left them undetermined.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(columnScope) ? 4 : 2;
        }
        // Bits 4–5 do the same for the index, using 32 for changed and 16 for unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping requires the masked value to equal 146. That means bit 2 and bit 16 are set
        // (scope and index unchanged), bit 128 is set and bit 0 is clear. For example, a mask of
        // 146 with skipping allowed skips, while 148 (scope changed) recomposes.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be valid for $items, otherwise ArrayList.get throws.
            LibraryInfo libraryInfo = (LibraryInfo) this.$items.get(intValue);
            composer.startReplaceGroup(488775196);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier tagged = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.k(companion, 0.0f, 20.0f, 1), "reference_".concat(libraryInfo.id));
            // The outer column and the inner row both space their children 12 apart.
            SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, spacedAlignment);
            Alignment.Horizontal horizontal = AlignmentDefaults.columnHorizontal;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, horizontal, composer, 6);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = DelayUtils.materializeModifier(composer, tagged);
            DebuggerFactory.INSTANCE.getClass();
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            // Each node follows the same order: start a reusable node, create it when inserting or
            // reuse the existing one, set the measure policy and locals, then set the modifier.
            // The compound key hash is written only when inserting or when the remembered hash
            // differs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocals, columnLocals);
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                HtmlTemplate.updateCompositeKeyHash(i, composer, i, UiNodeSetters.setCompositeKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, columnModifier);
            // The row is nested inside the outer column because that column's node is not yet
            // ended.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, spacedAlignment), AlignmentDefaults.rowVertical, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = DelayUtils.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocals, rowLocals);
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                HtmlTemplate.updateCompositeKeyHash(i2, composer, i2, UiNodeSetters.setCompositeKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, rowModifier);
            // The leading icon is tinted with dividerColor.
            DownloadComposablesKt.StatusIcon(IoUtils.iconVector(), this.$dividerColor, composer, 0);
            Modifier weighted = NavEntry.weightModifier(1.0f);
            ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementDefaults.columnArrangement, horizontal, composer, 0);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = DelayUtils.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocals, textColumnLocals);
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                HtmlTemplate.updateCompositeKeyHash(i3, composer, i3, UiNodeSetters.setCompositeKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, textColumnModifier);
            String str = libraryInfo.title;
            // The title uses the labelMedium style from the current Typography, an emphasized
            // weight and contentColor. All other text parameters keep their defaults.
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.local)).getLabelMedium();
            FontWeight weight = TextWeight.emphasized;
            TextComposables.text(str, null, this.$contentColor, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65498);
            // The first endNode closes the text column and the second closes the row. The panel
            // below is therefore a direct child of the outer column.
            composer.endNode();
            composer.endNode();
            LibraryDownloadState downloadState = (LibraryDownloadState) this.$itemStates.get(libraryInfo);
            // A library with no entry in $itemStates gets a freshly built default state on every
            // composition.
            if (downloadState == null) {
                downloadState = new LibraryDownloadState(1023, null, null, false);
            }
            Function1 function1 = this.$onPrimaryAction;
            // Non-short-circuit | makes both changed() calls run, so both slots are recorded. The
            // callback is rebuilt when the function or the library's ordinal changes, or when
            // nothing has been remembered yet.
            boolean primaryChanged = composer.changed(function1) | composer.changed(libraryInfo.ordinal());
            Object primaryRemembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (primaryChanged || primaryRemembered == empty) {
                primaryRemembered = new SwitchingAction(function1, libraryInfo, 1);
                composer.updateRememberedValue(primaryRemembered);
            }
            Callback callback = (Callback) primaryRemembered;
            Function1 function12 = this.$onSecondaryAction;
            boolean secondaryChanged = composer.changed(function12) | composer.changed(libraryInfo.ordinal());
            Object secondaryRemembered = composer.rememberedValue();
            // The secondary callback follows the same rule but is built with code 2 instead of 1,
            // which keeps the two actions distinct.
            if (secondaryChanged || secondaryRemembered == empty) {
                secondaryRemembered = new SwitchingAction(function12, libraryInfo, 2);
                composer.updateRememberedValue(secondaryRemembered);
            }
            DownloadComposablesKt.DownloadStatePanel(downloadState, callback, (Callback) secondaryRemembered, this.$dividerColor, this.$accentColor, this.$backgroundColor, composer, 0);
            // Closes the outer column, and endReplaceGroup then closes the group opened under key
            // 488775196.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
