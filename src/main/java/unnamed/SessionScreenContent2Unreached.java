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

/**
 * Switch cases of SessionScreenContent2 for kinds that nothing in the tree constructs (only kinds 3, 4 and 10
 * through StateContentLambda and 5 from SessionScreen are built), naming classes declared nowhere (StateActions,
 * StateUpdates, IconContents, ButtonContents, DialogContents) and members that exist nowhere; moved here
 * unchanged so that SessionScreenContent2 compiles without them (those kinds now fall to the switch default).
 * This file stays outside the build.
 */
abstract class SessionScreenContent2Unreached {
    public int kind;
    public MutableState state;

    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int inProgressCount = 0;
        Modifier modifier = ModifierCompanion.INSTANCE;
        CoroutineNameKey coroutineNameKey = ComposerSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The low two bits of changed equal 2 only when nothing the caller passed has
                // changed; only then, and only if the composer allows skipping, is the whole group
                // skipped.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    // The callback is created once and remembered, so recomposition reuses the
                    // same instance instead of allocating a new one each pass.
                    if (remembered == coroutineNameKey) {
                        remembered = new StateActions(1, state);
                        composer.updateRememberedValue(remembered);
                    }
                    // The callback built with action code 1 on the shared state is what the button
                    // runs when pressed.
                    Buttons.button((Callback) remembered, null, false, null, null, null, CloseUtils.primaryContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        // Same remember pattern as kind 0, but with action code 0.
                        remembered = new StateActions(0, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, CloseUtils.secondaryContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        // Same remember pattern, with action code 8.
                        remembered = new StateActions(8, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, ComposeSupport.buttonContent, composer, 805306374, 510);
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
                    // Items are spaced 16 apart and vertically centered inside 24 padding.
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
                    // The badge background is the accent color at 12% alpha, drawn as a 44-sized
                    // circle.
                    long badgeColor = ColorMath.withAlpha(0.12f, ThemeColors.accent(composer));
                    Surfaces.surface(androidx.compose.foundation.layout.c.i(modifier, 44.0f), circle, badgeColor, 0L, 0.0f, 0.0f, null, IconContents.badgeContent, composer, 12582918, 120);
                    // Weight 1 lets the text column take all width left over by the badge and
                    // trailing icon.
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
                    // The saved count includes every session, completed or not.
                    int size = ((AllTestsUiState) state.getValue()).sessions.size();
                    List sessions = ((AllTestsUiState) state.getValue()).sessions;
                    // Counts sessions that are not completed; an empty list leaves the count at 0.
                    if (sessions == null || !sessions.isEmpty()) {
                        Iterator iterator = sessions.iterator();
                        while (iterator.hasNext()) {
                            // The counter is an int; if it ever wrapped negative the
                            // count-overflow error is raised instead of showing a wrong number.
                            if (!((SessionSummary) iterator.next()).isCompleted() && ++inProgressCount < 0) {
                                CollectionErrors.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // With 5 sessions of which 2 are unfinished this reads "5 saved • 2 in
                    // progress".
                    String summary = size + " saved \u2022 " + inProgressCount + " in progress";
                    TextStyle summaryStyle = ((Typography) composer.consume(TypographyLocals.typography)).getBodySmall();
                    TextComposables.text(summary, null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
                    // The first endNode closes the text column so the open icon sits in the row
                    // after it; the second closes the row.
                    composer.endNode();
                    IconComposables.icon(CoreUtils.openIcon(), "Open All Tests", null, ThemeColors.accent(composer), composer, 48, 4);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        // Remembered once, like the other button branches; here the callback is
                        // StateUpdates with code 15.
                        remembered = new StateUpdates(15, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, ButtonContents.content, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        // Same as kind 8, with StateUpdates code 19.
                        remembered = new StateUpdates(19, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, DialogContents.content, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
