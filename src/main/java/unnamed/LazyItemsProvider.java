/*
 * Serves a lazy column's items through ItemProvider. The item count, content types and fallback
 * keys come from itemsSource, explicit keys and key lookups from itemFactory, and pinning from
 * itemsState. Equality and the hash code depend on itemsSource alone.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class LazyItemsProvider implements ItemProvider {

    public final ListState itemsState;
    public final IntervalContent itemsSource;
    public final ColumnScope scope;
    public final KeyIndexMap itemFactory;

    public LazyItemsProvider(
            ListState objects,
            IntervalContent itemsSource,
            ColumnScope columnScope,
            KeyIndexMap itemFactory
    ) {
        this.itemsState = objects;
        this.itemsSource = itemsSource;
        this.scope = columnScope;
        this.itemFactory = itemFactory;
    }

    @Override // unnamed.ItemProvider
    public final int indexOf(Object key) {
        return this.itemFactory.getIndex(key);
    }

    @Override // unnamed.ItemProvider
    public final int getItemCount() {
        return this.itemsSource.getIntervals().size;
    }

    @Override // unnamed.ItemProvider
    public final void RenderItem(final int i, final Object obj, Composer composer, int i2) {
        composer.startRestartGroup(-462424778);
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changed(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // With i2 = 0, an unchanged i, obj and this give 2 | 16 | 128 = 146, so the item is
        // skipped while the composer is skipping. A changed i adds 4 instead of 2, the masked
        // value drops to 144, and the item renders.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundingUtil.pinnableItem(obj, i, this.itemsState.pinnedItems, ComposableLambdaFactory.composableLambda(-824725566, new CompositeContentLambda(i, 1, this), composer), composer, ((i3 >> 3) & 14) | 3072 | ((i3 << 3) & 112));
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Hands the composer a RestartLambda holding this provider, the index, the item and
            // the incoming flags, so the group can be rerun with the same arguments.
            updateScope.updateScope(new RestartLambda(this, i, obj, i2, 8));
        }
    }

    @Override // unnamed.ItemProvider
    public final Object getKey(int i) {
        Object key = this.itemFactory.getKey(i);
        // A null key from itemFactory falls back to the key that itemsSource gives for the same
        // index.
        return key == null ? this.itemsSource.getKey(i) : key;
    }

    @Override // unnamed.ItemProvider
    public final Object getContentType(int i) {
        return this.itemsSource.getContentType(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LazyItemsProvider
                && ArrayEquality.areEqual(this.itemsSource, ((LazyItemsProvider) obj).itemsSource);
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
