/*
 * Emits a Compose column node made selectable with a tab role. Its children are centred
 * horizontally and arranged by centerArrangement. The node is built in a fixed order: start or
 * reuse the node, set the measure policy, the composition-local map, the composite key hash and
 * the modifier, then compose the children and end the node. The captured content lambda fills the
 * column.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SelectableItemContent extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final androidx.compose.foundation.Indication interactionSource;
    public final boolean enabled;
    public final Callback onClick;
    public final ComposableLambda content;

    public SelectableItemContent(Modifier modifier2, boolean selected, androidx.compose.foundation.Indication interactionTracker, boolean enabled, Callback callback, ComposableLambda colorSpec) {
        super(2);
        this.modifier = modifier2;
        this.selected = selected;
        this.interactionSource = interactionTracker;
        this.enabled = enabled;
        this.onClick = callback;
        this.content = colorSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean nothing changed; the work is skipped only if the composer also
        // allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Object role = androidx.compose.foundation.selection.b.tab;
            Callback callback = this.onClick;
            // The selectable modifier is built from the captured modifier, selected flag,
            // interactionSource, enabled flag, a tab role and onClick, and is then combined with
            // layout.c.a.
            Modifier selectable = androidx.compose.foundation.selection.b.a(this.modifier, this.selected, null, this.interactionSource, this.enabled, role, callback).then(androidx.compose.foundation.layout.c.a);
            Alignment.Horizontal horizontal = Alignments.centerHorizontally;
            // The column measure policy is obtained with flags 54 for the given arrangement and
            // horizontal alignment.
            androidx.compose.foundation.layout.ColumnMeasurePolicy maybeCache = ColumnPolicies.columnMeasurePolicy(ContextRunner.centerArrangement, horizontal, composer, 54);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against the current composition before being set on the
            // node.
            Modifier materialized = DelayUtils.materializeModifier(composer, selectable);
            UiNodeFactory.COMPANION.getClass();
            Function0 constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            // On insertion a new node is created with the constructor; otherwise the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, maybeCache);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, currentCompositionLocalMap);
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one.
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                HtmlTemplate.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            // content receives ColumnScopeInstance, so column-scoped modifiers work inside it.
            this.content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 6);
            // This closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
