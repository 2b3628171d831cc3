/*
 * Draws a surface-styled box around caller content when Compose invokes it. It resolves a color
 * from colorValue and strokeWidth, then builds the surface modifier from the shape, that color,
 * the border and the elevation scaled by the current density. It then emits one reusable layout
 * node with a top-start box policy. The content lambda runs inside that node, between
 * startReusableNode and endNode, so whatever it emits becomes the box's children.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableBlock extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final Shape colors;
    public final long colorValue;
    public final float strokeWidth;

    public final BorderStroke shape;
    public final float elevation;

    public final Function2 content;

    public ComposableBlock(Modifier modifier, Shape borderColors, long colorValue, float strokeWidth, BorderStroke borderShape, float elevation, Function2 function22) {
        super(2);
        this.modifier = modifier;
        this.colors = borderColors;
        this.colorValue = colorValue;
        this.strokeWidth = strokeWidth;
        this.shape = borderShape;
        this.elevation = elevation;
        this.content = function22;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // When the low two flag bits equal 2 and the composer is skipping, the whole block is
        // skipped and no node is emitted.
        if ((((Number) flags).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        long borderColorResolved = SurfaceParts.surfaceColorAtElevation(this.colorValue, this.strokeWidth, composer, 0);
        Object consume = composer.consume(CompositionLocals.LocalDensity);
        // The elevation is multiplied by the density from LocalDensity, e.g. density 2.0 and
        // elevation 4 pass 8.0 to surface.
        Modifier contentModifier = SurfaceParts.container(SurfaceParts.surface(this.modifier, this.colors, borderColorResolved, this.shape, ((androidx.compose.ui.unit.Density) consume).getDensity() * this.elevation));
        MeasurePolicy rememberCoroutineScope = BoxPolicies.boxPolicy(Alignment.Companion.getTopStart(), true);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialize = DelayUtils.materialize(composer, contentModifier);
        Function0 nodeConstructor = NodeSetters.Constructor;
        composer.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and the setters below update it.
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SetCoroutineScope, rememberCoroutineScope);
        NodeUpdater.set(composer, NodeSetters.SetLocalMap, currentCompositionLocalMap);
        Function2 compositeKeySetter = NodeSetters.SetCompositeKeyHash;
        // The key hash is applied only when inserting or when the remembered value differs from
        // the current compound key hash.
        if (composer.getInserting() || !ArrayEquality.isEqual(composer.rememberedValue(), compoundKeyHash)) {
            HtmlTemplate.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, compositeKeySetter);
        }
        NodeUpdater.set(composer, NodeSetters.SetModifier, materialize);
        // content must run after the setters and before endNode so that its output is nested in
        // this node.
        this.content.invoke(composer, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
