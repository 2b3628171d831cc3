/*
 * Composes one box layout node when invoked with a Composer and a changed-flags integer. The
 * stored modifier is chained with MinimumInteractiveModifier, then passed through SurfaceKt.c with
 * a value from SurfaceKt.d and a density-scaled padding. It then goes through
 * androidx.compose.foundation.a.c with the Indication from Ripples.rememberRipple, the
 * borderStroke field, enabled and the ripple callback. The result becomes the modifier of a node
 * measured with a top-start box policy. The stored content lambda is composed inside that node,
 * between startNode and endNode.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.InteractiveComponentSizeKt;
import kotlin.Unit;

import androidx.compose.material3.MinimumInteractiveModifier;

public final class ContentLambda5 extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final Shape colors;
    public final long size;
    public final float cornerRadius;
    public final BorderStroke shape;
    public final MutableInteractionSource borderStroke;
    public final boolean enabled;
    public final Callback ripple;
    public final float padding;
    public final ComposableLambda content;
    
    public ContentLambda5(Modifier modifier, Shape colors, long size, float cornerRadius, BorderStroke shape, MutableInteractionSource borderStroke, boolean enabled, Callback ripple, float padding, ComposableLambda content) {
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.borderStroke = borderStroke;
        this.enabled = enabled;
        this.ripple = ripple;
        this.padding = padding;
        this.content = content;
    }
    
    @Override
    public final Object invoke(Object composer, Object widthDip) {
        Composer composerObj = (Composer)composer;
        // Skips the whole group when the two lowest bits of the changed value equal 2 and the
        // composer allows skipping: 2 or 6 skip, while 0, 1 or 3 compose normally.
        if ((((Number)widthDip).intValue() & 3) == 2 && composerObj.getSkipping()) {
            composerObj.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal minimumSizeLocal = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize();
            MinimumInteractiveModifier minimumInteractiveModifier = MinimumInteractiveModifier.INSTANCE;
            Modifier sizeModifier = this.modifier.then(minimumInteractiveModifier);
            
            long borderColor = SurfaceKt.d(this.size, this.cornerRadius, composerObj);
            Object densityObj = composerObj.consume(CompositionLocals.localDensity);
            Density density = (Density)densityObj;
            // Scales the padding field by the current density, so padding 4 at density 2.5 gives
            // 10.
            float dpToPx = density.getDensity() * this.padding;
            Modifier borderedModifier = SurfaceKt.c(sizeModifier, this.colors, borderColor, this.shape, dpToPx);
            
            boolean disabled = false;
            Indication interactionSource = Ripples.rememberRipple(disabled, 0.0F, 0L, composerObj, 0, 7);
            Modifier clickableModifier = androidx.compose.foundation.a.c(borderedModifier, this.borderStroke, interactionSource, this.enabled, null, this.ripple, 24);
            
            MeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, true);
            int compositeKeyHash = composerObj.getCompoundKeyHash();
            CompositionLocalMap density2 = composerObj.getCurrentCompositionLocalMap();
            Modifier composedModifier = DelayUtils.materializeModifier(composerObj, clickableModifier);
            
            UiNodeAccess.companion.getClass();
            Function0 createNode = UiNodeCompanion.constructor;
            // startNode must be matched by the endNode at the end. While the composer is
            // inserting, a new node is built from UiNodeCompanion.constructor; otherwise the node
            // already at this position is reused.
            composerObj.startNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(createNode);
            } else {
                composerObj.useNode();
            }
            
            // Measure policy, local map, key hash and modifier are set through NodeUpdater only
            // after the node is started or reused, so they land on this node.
            NodeUpdater.set(composerObj, UiNodeCompanion.setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater.set(composerObj, UiNodeCompanion.setCompositionLocalMap, density2);
            Function2 updateHash = UiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so recomposing with an unchanged hash writes nothing.
            if (composerObj.getInserting() || !EqualityUtil.areEqual(composerObj.rememberedValue(), compositeKeyHash)) {
                OutlinedHelpers.updateCompositeKeyHash(compositeKeyHash, composerObj, compositeKeyHash, updateHash);
            }
            NodeUpdater.set(composerObj, UiNodeCompanion.setModifier, composedModifier);
            
            Integer index = Integer.valueOf(0);
            // Content is composed after the node is configured and before endNode, so whatever it
            // emits becomes this node's children; 0 is passed as its changed flags.
            this.content.invoke(composerObj, index);
            
            composerObj.endNode();
        }
        
        return Unit.INSTANCE;
    }
}
