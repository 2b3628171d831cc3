/*
 * A composable body with two arguments. When isCompact is true, it emits a top-start Box layout
 * node that holds one inner Box tinted with backgroundColor and clipped to a circle; when it is
 * false, it emits nothing. Both index values run the same steps and differ only in the group keys
 * passed to the composer. The generic invoke unboxes the Composer and the int flags and passes
 * them to the typed invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenContentLambda2 implements Function2 {
    public final int index;
    public final boolean isCompact;
    public final long backgroundColor;

    /**
     * The arguments come in a different order from the fields: index, then color, then flag.
     */
    public ScreenContentLambda2(int i, long backgroundColor, boolean z) {
        this.index = i;
        this.isCompact = z;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        boolean z = this.isCompact;
        int index = this.index;
        Modifier qualifier = Modifier.Companion;
        switch (index) {
            case 0:
                // If the low two bits of i equal 2 and the composer is skipping, skipToGroupEnd
                // keeps the previous output; otherwise the body is rebuilt.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (z) {
                    // Every path closes this replaceable group with endReplaceGroup, which keeps
                    // the composer's group stack balanced.
                    composer.startReplaceableGroup(857510393);
                    boolean z2 = false;
                    BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = unnamed.BoxKt.rememberBoxMeasurePolicy(topStart, z2);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap scopeCurrentCompositeKeyHash = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierSupport.materialize(composer, qualifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = NodeUpdaters.CONSTRUCTOR;
                    // The node steps follow a fixed order. startNode comes first, then createNode
                    // on first insertion or useNode when reusing a node. The setters and the child
                    // content follow, and endNode comes last. Reordering these steps or dropping
                    // endNode leaves the node stack unbalanced.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeUpdaters.SET_MEASURE_POLICY, measurePolicyRememberBoxMeasurePolicy);
                    NodeUpdater.set(composer, NodeUpdaters.SET_SCOPE, scopeCurrentCompositeKeyHash);
                    Function2 keyUpdater = NodeUpdaters.SET_COMPOSITE_KEY;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged recomposition skips the
                    // write.
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        CompositionHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, keyUpdater);
                    }
                    NodeUpdater.set(composer, NodeUpdaters.SET_MODIFIER, materializedModifier);
                    // The inner modifier starts from Modifier with 10f and is clipped to the
                    // circle shape. It is then passed along with backgroundColor and the rectangle
                    // shape; this Box has no children.
                    BoxKt.Box(androidx.compose.foundation.a.a(ClipKt.clip(androidx.compose.foundation.layout.c.i(qualifier, 10.0f), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), this.backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps a group with its own key at this position without
                    // emitting a node.
                    composer.startReplaceableGroup(848574271);
                    composer.endReplaceGroup();
                }
                return;
            default:
                // Repeats the first branch step for step, with different group keys.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (z) {
                    composer.startReplaceableGroup(1672323831);
                    boolean z3 = false;
                    BiasAlignment topStart2 = (BiasAlignment) Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = unnamed.BoxKt.rememberBoxMeasurePolicy(topStart2, z3);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap scopeCurrentCompositeKeyHash2 = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ModifierSupport.materialize(composer, qualifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor2 = NodeUpdaters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeUpdaters.SET_MEASURE_POLICY, measurePolicyRememberBoxMeasurePolicy2);
                    NodeUpdater.set(composer, NodeUpdaters.SET_SCOPE, scopeCurrentCompositeKeyHash2);
                    Function2 keyUpdater2 = NodeUpdaters.SET_COMPOSITE_KEY;
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                        CompositionHelpers.updateCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, keyUpdater2);
                    }
                    NodeUpdater.set(composer, NodeUpdaters.SET_MODIFIER, materializedModifier2);
                    BoxKt.Box(androidx.compose.foundation.a.a(ClipKt.clip(androidx.compose.foundation.layout.c.i(qualifier, 10.0f), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), this.backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(288059859);
                    composer.endReplaceGroup();
                }
                return;
        }
    }
}
