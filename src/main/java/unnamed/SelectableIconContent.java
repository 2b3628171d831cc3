/*
 * A composable body for a selectable, bordered surface. On each composition it chains the caller's
 * modifier with a minimum interactive size, a border whose color comes from the container color
 * and elevation and whose width is converted from dp to pixels, and a selectable behaviour with a
 * ripple. It then emits one Box node carrying that modifier and runs the content lambda inside it.
 * All inputs are fixed when the object is built, so changing any of them needs a new instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.BorderKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.material3.MinimumInteractiveModifier;

public final class SelectableIconContent extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final SurfaceShape colors;
    public final long containerColor;
    public final float elevation;
    public final SurfaceBorder interactionSource;
    public final boolean checked;
    public final InteractionSource role;
    public final boolean enabled;
    public final Callback onClick;
    public final float width;
    public final ComposableLambda content;

    public SelectableIconContent(Modifier modifier, SurfaceShape colors, long containerColor, float elevation, SurfaceBorder interactionSource, boolean checked, InteractionSource role, boolean enabled, Callback onClick, float width, ComposableLambda content) {
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.role = role;
        this.enabled = enabled;
        this.onClick = onClick;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skips when the composer allows it and the flags & 3 equal 2, the no-change case. For
        // example, flags 2 skip and flags 3 compose.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableLocal theme = SurfaceLocals.localElevation;
            MinimumInteractiveModifier minimumModifier = MinimumInteractiveModifier.INSTANCE;
            // The minimum interactive modifier comes right after the caller's modifier, so the
            // size enforcement applies before the border and click handling.
            Modifier sized = this.modifier.then(minimumModifier);
            long resolvedColor = BorderKt.resolveBorderColor(containerColor, elevation, composer);
            Object density = composer.consume(UiLocals.localDensity);
            float width = this.width;
            // The stored width is in dp and is converted through the current Density. On a density
            // of 2, a 1 dp width becomes 2 px.
            float widthPx = ((Density) density).dpToPx(width);
            Modifier bordered = BorderKt.borderModifier(sized, colors, resolvedColor, this.interactionSource, widthPx);
            Indication indicator = Ripples.ripple(false, 0.0F, 0L, composer, 0, 7);
            boolean enabled = this.enabled;
            Callback onClick = this.onClick;
            // Follows the selectable argument order: checked becomes the selected flag, role is
            // passed as the interaction source and the ripple as the indication. enabled gates the
            // click, and no semantic role is set.
            Modifier selectable = androidx.compose.foundation.selection.SelectableKt.selectable(bordered, checked, role, indicator, enabled, null, onClick);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = DelayUtils.materialize(composer, selectable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeOps.constructor;
            // The node is created on first insertion and reused afterwards, and the measure
            // policy, locals, key hash and modifier are applied before the content is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
            Function2 setter = UiNodeOps.setKeyHash;
            if (composer.getInserting() || !EqualityUtil.equal(composer.rememberedValue(), keyHash)) {
                HtmlTemplate.applyKeyHash(keyHash, composer, keyHash, setter);
            }
            NodeUpdater.set(composer, UiNodeOps.setModifier, composed);
            Integer integer = 0;
            // The content runs with changed flags 0, so it cannot skip based on flags passed from
            // here.
            content.invoke(composer, integer);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
