/*
 * A Compose function of (composer, flags) that repeats a TextStyleResolver.taxonomyOptionItem
 * call. It uses the option, selection state, click callback, label, weight and enabled flag
 * captured at construction. Each invocation sends these to the given composer, along with the
 * stored change flags (with bit 0 set) and the stored default flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.example.domain.model.TestTaxonomyOption;

public final class TaxonomyOptionItem implements Function2 {
    public final TestTaxonomyOption option;
    public final boolean selected;
    public final Callback onClick;
    public final String label;
    public final float weight;
    public final boolean enabled;
    public final int changed;
    /**
     * This value is passed through unchanged as the final argument of the item call.
     */
    public final int defaultFlags;

    public TaxonomyOptionItem(TestTaxonomyOption testTaxonomyOption, boolean z, Callback callback, String str, float f, boolean z2, int i, int i2) {
        this.option = testTaxonomyOption;
        this.selected = z;
        this.onClick = callback;
        this.label = str;
        this.weight = f;
        this.enabled = z2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before updateChangedFlags. For example, stored flags of 0 become 1.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextStyleResolver.taxonomyOptionItem(this.option, this.selected, this.onClick, this.label, this.weight, this.enabled, composer, interleaveBits, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
