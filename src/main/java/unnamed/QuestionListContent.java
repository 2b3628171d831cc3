/*
 * A four-argument Compose item lambda taking (scope, index, composer, flags), where kind selects
 * one of three rows built from items[index] and the captured data. Kind 0 draws a clickable
 * bookmarked-bank row: a bookmark icon, a column with title and count, an arrow, then a divider.
 * Kind 1 draws a question card whose icon and colour depend on the session's attempt for that
 * question id. Any other kind draws a chip for a LibraryTopic that calls the captured Function2.
 * Every branch first folds scope and index into the change flags and may skip its body when
 * neither changed.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlin.Unit;


import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.QuestionSession;

import java.util.ArrayList;
import java.util.List;

public final class QuestionListContent extends LambdaBase implements Function4 {
    /**
     * Only 0 and 1 are matched explicitly; every other value takes the topic-chip branch.
     */
    public final int kind;
    /**
     * The element type depends on kind: BookmarkedBank for 0, a question id String for 1, and
     * LibraryTopic otherwise. The default branch also needs an ArrayList.
     */
    public final List items;
    /**
     * data is cast per branch to BookmarkSource, QuestionSession or Function2, so a kind that does
     * not match it throws ClassCastException.
     */
    public final Object data;

    public QuestionListContent(List list, Object obj, int i) {
        // 4 is the arity, matching Function4.
        super(4);
        this.kind = i;
        this.items = list;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        long color;
        ImageVector imageVector;
        int i = this.kind;
        // This is the marker rememberedValue returns for an empty slot; the branches compare
        // against it to decide whether to create a click handler.
        Object emptyMarker = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Object obj5 = this.data;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                BookmarkSource bookmarkSource = (BookmarkSource) obj5;
                // Mask 6 holds the scope's change state. If the caller left it unset, it records 4
                // when the composer reports the scope changed and 2 when not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(columnScope) ? 4 : 2;
                }
                // Mask 48 holds the index's change state in the same way: 32 when it changed, 16
                // when not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Skipping needs bit 0 clear and bits 1, 4 and 7 set. For example, 2|16|128 = 146
                // qualifies. A changed scope (4) or index (32) leaves bit 1 or bit 4 clear, and a
                // forced call (bit 0) also prevents the skip.
                if ((intValue2 & 147) == 146) {
                    // Matching flags are not enough: the body is skipped only when the composer
                    // currently allows skipping; otherwise it falls through and draws.
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        // The skip path leaves before any replace group opens, so it must not call
                        // endReplaceGroup.
                        break;
                    }
                }
                // The index goes straight into the list, so an index out of range throws
                // IndexOutOfBoundsException.
                BookmarkedBank bookmarkedBank = (BookmarkedBank) list.get(intValue);
                // This group is closed by the endReplaceGroup at the end of the branch, and every
                // node and group inside must be balanced before that point.
                composer.startReplaceGroup(2097766616);
                Modifier fillElement = androidx.compose.foundation.layout.c.a;
                // The non-short-circuit | makes both changed checks always run, so the composer's
                // slot usage is the same on every composition.
                boolean bankChanged = composer.changedInstance(bookmarkSource) | composer.changed(bookmarkedBank);
                Object onBankClick = composer.rememberedValue();
                // A new ClickHandler is created and stored only on first composition or when the
                // source or bank changed; otherwise the remembered handler is reused.
                if (bankChanged || onBankClick == emptyMarker) {
                    onBankClick = new ClickHandler(2, bookmarkSource, bookmarkedBank, false);
                    composer.updateRememberedValue(onBankClick);
                }
                // The modifier wraps the remembered handler and ends by attaching
                // "bookmarked_bank_" plus the bank's qbankId, for example "bookmarked_bank_42" for
                // id 42.
                Modifier rowModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.d(fillElement, false, null, null, (Callback) onBankClick, 7), 0.0f, 14.0f, 1), "bookmarked_bank_" + bookmarkedBank.qbankId);
                Alignment.Vertical vertical = Alignments.rowVerticalAlignment;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(ContextRunner.rowArrangement, vertical, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = DelayUtils.materializeModifier(composer, rowModifier);
                ComposeNodeHolder.companion.getClass();
                Function0 nodeFactory = NodeOps.factory;
                // Node emission order: start a reusable node, create it on insert or reuse the
                // existing one, then set the measure policy, locals, key hash and modifier. The
                // second endNode below closes this row node.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, NodeOps.setLocals, rowLocals);
                Function2 setKeyHash = NodeOps.setKeyHash;
                // The key hash is written only on insert or when the remembered value differs from
                // the current hash.
                if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    KeyFormat.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, NodeOps.setModifier, rowMaterialized);
                // The bookmark icon is tinted with the primary colour of the colour scheme read
                // from the composition local.
                IconRenderer.render(Checksums.bookmarkIcon(), null, null, SchemeColors.primary((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)), composer, 48, 4);
                Modifier columnModifier = androidx.compose.foundation.layout.a.k(NavEntry.weight(1.0f), 14.0f, 0.0f, 2);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ContextRunner.columnArrangement, Alignments.columnHorizontalAlignment, composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = DelayUtils.materializeModifier(composer, columnModifier);
                // A column node nested in the row uses the same emission steps. The first endNode
                // below closes it and the second closes the row, so their order cannot change.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composer, NodeOps.setLocals, columnLocals);
                if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    KeyFormat.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, NodeOps.setModifier, columnMaterialized);
                // The title uses the theme's titleMedium style with FontWeights.emphasized.
                TextViews.text(bookmarkedBank.title, null, 0L, 0L, FontWeights.emphasized, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.local)).getTitleMedium(), composer, 196608, 0, 65502);
                // The count is joined to the suffix; for example, 3 gives "3 bookmarked questions"
                // in bodyMedium.
                TextViews.text(KeyFormat.join(bookmarkedBank.count, " bookmarked questions"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.local)).getBodyMedium(), composer, 0, 0, 65534);
                composer.endNode();
                // The arrow icon comes after the column but is still inside the row.
                IconRenderer.render(EqualityUtil.arrowIcon(), null, null, 0L, composer, 48, 12);
                composer.endNode();
                // The divider is emitted after the row closes, so it sits below it, not inside it.
                ListFactory.divider(null, 0.0f, 0L, composer, 0, 7);
                composer.endReplaceGroup();
                break;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(columnScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        break;
                    }
                }
                // Here the element is a question id, which is used as the key into the session's
                // attempts map.
                String questionId = (String) list.get(intValue3);
                composer2.startReplaceGroup(-512974780);
                QuestionSession questionSession = (QuestionSession) obj5;
                // A missing attempt counts as neither submitted nor correct.
                QuestionAttempt questionAttempt = (QuestionAttempt) questionSession.getAttempts().get(questionId);
                boolean submitted = questionAttempt != null && questionAttempt.isSubmitted();
                boolean correct = questionAttempt != null && questionAttempt.isCorrect();
                // Colour cases: not submitted uses the theme's onSurfaceVariant; submitted and
                // correct uses StatusColors.correct; submitted and wrong uses
                // StatusColors.incorrect. Each case has its own replace group key, so switching
                // cases replaces the group content.
                if (!submitted) {
                    composer2.startReplaceGroup(676194035);
                    color = SchemeColors.onSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeLocals.localColorScheme));
                    composer2.endReplaceGroup();
                } else if (correct) {
                    composer2.startReplaceGroup(676195476);
                    composer2.endReplaceGroup();
                    color = StatusColors.correct;
                } else {
                    composer2.startReplaceGroup(676196468);
                    composer2.endReplaceGroup();
                    color = StatusColors.incorrect;
                }
                // The icon follows the same three cases. For example, a submitted attempt with
                // isCorrect false gets the incorrect colour and the cancel icon.
                if (!submitted) {
                    imageVector = TextStyleResolver.helpOutlineIcon;
                    // The vector is built on first use and cached in a static field, and later
                    // calls reuse the cached instance.
                    if (imageVector == null) {
                        // The builder is named "Filled.HelpOutline" and its path is filled with a
                        // solid black brush.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int stable = VectorGraphics.stable;
                        SolidColor brush = new SolidColor(ColorConstants.black);
                        PathCommandBuilder path = new PathCommandBuilder(1);
                        path.moveTo(11.0f, 18.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        path.close();
                        path.moveTo(12.0f, 6.0f);
                        path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        path.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                        path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        path.close();
                        // The finished path nodes must be added before build(), or the vector
                        // would have no path.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        imageVector = builder.build();
                        TextStyleResolver.helpOutlineIcon = imageVector;
                    }
                } else if (correct) {
                    // For a correct answer, the icon comes from the material icons library instead
                    // of being built here.
                    imageVector = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                } else {
                    // The cancel icon uses the same build-once static caching, held in
                    // ContextRunner.cancelIcon.
                    imageVector = ContextRunner.cancelIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int stable = VectorGraphics.stable;
                        SolidColor brush = new SolidColor(ColorConstants.black);
                        PathCommandBuilder path = new PathCommandBuilder(1);
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(17.0f, 15.59f);
                        path.lineTo(15.59f, 17.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineTo(8.41f, 17.0f);
                        path.lineTo(7.0f, 15.59f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(7.0f, 8.41f);
                        path.lineTo(8.41f, 7.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(15.59f, 7.0f);
                        path.lineTo(17.0f, 8.41f);
                        path.lineTo(13.41f, 12.0f);
                        path.lineTo(17.0f, 15.59f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        imageVector = builder.build();
                        ContextRunner.cancelIcon = imageVector;
                    }
                }
                // The card's content is a remembered lambda with a fixed key, holding the icon,
                // colour, index, session, question id and attempt for QuestionCellContent.
                CloseUtils.card(androidx.compose.foundation.layout.c.a, 0L, 0L, null, ComposableLambdas.rememberLambda(-1254246559, new QuestionCellContent(imageVector, color, intValue3, questionSession, questionId, questionAttempt), composer2), composer2, 24582, 14);
                composer2.endReplaceGroup();
                break;
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Function2 function2 = (Function2) obj5;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(columnScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 147) == 146) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        break;
                    }
                }
                // The cast requires an ArrayList; any other List implementation throws
                // ClassCastException here.
                LibraryTopic libraryTopic = (LibraryTopic) ((ArrayList) list).get(intValue5);
                composer3.startReplaceGroup(-364719415);
                String title = libraryTopic.title;
                // | again makes both changed checks always run, keeping the slot layout the same
                // across compositions.
                boolean topicChanged = composer3.changed(function2) | composer3.changedInstance(libraryTopic);
                Object onTopicClick = composer3.rememberedValue();
                // The remembered handler is reused unless the callback or the topic changed.
                if (topicChanged || onTopicClick == emptyMarker) {
                    onTopicClick = new ClickHandler(24, function2, libraryTopic, false);
                    composer3.updateRememberedValue(onTopicClick);
                }
                // The chip shows the topic title and uses the remembered handler as its click
                // action.
                Crypto.labelChip(title, false, true, (Callback) onTopicClick, composer3, 432);
                composer3.endReplaceGroup();
                break;
        }
        return unit;
    }
}
