/*
 * Compose content lambda that draws one question-bank summary row: a 44-unit icon surface, a
 * 16-unit spacer, a column that takes the remaining width with the title over a summary line, and
 * a trailing open icon. The composer invokes it with change flags, and it skips all work when
 * nothing changed. The summary text is built from the downloaded count and the medical-library
 * flag. Each layout node is opened with startReusableNode and must be closed by a matching
 * endNode.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.Typography;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QBankSummaryContent implements Function2 {

    public final String title;
    public final int downloadedCount;
    public final boolean hasMedicalLibrary;

    public QBankSummaryContent(String title, int downloadedCount, boolean hasMedicalLibrary) {
        this.title = title;
        this.downloadedCount = downloadedCount;
        this.hasMedicalLibrary = hasMedicalLibrary;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;

        // When the low two flag bits equal 2 and the composer allows skipping, the previous output
        // is kept and the whole group is jumped over.
        if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row: icon surface, spacer, then a column with the title and summary.
            Modifier rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a, 12.0F);
            Alignment.Vertical verticalAlignment = AlignmentDefaults.centerVertically;
            // The row places children from the start and centres them vertically.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(ContextRunner.startArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = DelayUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeNodeSetters.setLocals;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HtmlTemplate.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, rowMaterialized);

            // The badge takes its shape from the theme's medium shape and its colour from the
            // iconColor of the TestResult local.
            Shape shape = ((Shapes) composer.consume(ShapesLocals.LocalShapes)).getMedium();
            ProvidableCompositionLocal<TestResult> colorsKey = TestResultKey.INSTANCE;
            long accent = ((TestResult) composer.consume(colorsKey)).iconColor;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            SurfaceLayout.surface(androidx.compose.foundation.layout.c.i(modifier, 44.0F), shape, accent, 0L, 0.0F, 0.0F, null, SharedComposables.qbankSummaryBadge, composer, 12582918,
                    120);
            RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.m(modifier, 16.0F));

            // A weight of 1 makes the column fill the width left between the badge and the
            // trailing icon.
            Modifier columnModifier = RowScopeWeight.weight(1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ContextRunner.topArrangement, AlignmentDefaults.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = DelayUtils.materialize(composer, columnModifier);
            // Opens the column node inside the row; it is closed before the icon is added, so the
            // icon becomes a row child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HtmlTemplate.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);

            ProvidableCompositionLocal<Typography> typographyKey = TypographyLocals.local;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            String title = this.title;
            TextLabel.text(title, null, 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);

            StringBuilder builder = new StringBuilder();
            int count = this.downloadedCount;
            // Count 3 with the library flag gives "3 downloaded QBanks · Medical Library"; count 1
            // alone gives "1 downloaded QBank"; count 0 without the flag gives an empty summary.
            if (count > 0) {
                builder.append(count + " downloaded " + (count == 1 ? "QBank" : "QBanks"));
            }
            if (this.hasMedicalLibrary) {
                // The separator is added only after earlier text, so the library flag alone gives
                // just "Medical Library".
                if (builder.length() > 0) {
                    builder.append(" \u00b7 ");
                }
                builder.append("Medical Library");
            }
            String summary = builder.toString();
            TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            TextLabel.text(summary, null, ((TestResult) composer.consume(colorsKey)).secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            composer.endNode();

            // The icon's content description is "Open " followed by the title.
            IconView.icon(CoreUtils.openIcon(), HtmlTemplate.concat("Open ", title), null, ((TestResult) composer.consume(colorsKey)).secondaryTextColor, composer, 0, 4);

            // Closes the row node opened at the start.
            composer.endNode();
        }

        return UnitValue.INSTANCE;
    }
}
