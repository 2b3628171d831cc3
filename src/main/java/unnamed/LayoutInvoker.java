/*
 * Stores every argument of one layout call so Compose can run it again. invoke takes the Composer
 * and calls DataStoreUtils.renderLayout with the stored fields plus that composer, then returns
 * Unit, matching the Function2 shape Compose uses for restartable content.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LayoutInvoker implements Function2 {
    public final Callback headerSpec;
    public final Callback bodySpec;
    public final SettingsViewModel layoutScope;
    public final Modifier modifierChain;
    public final Callback scrollSource;
    public final Callback widthSpec;
    public final Callback heightSpec;
    public final Callback paddingSpec;
    public final Callback marginSpec;
    public final Callback borderSpec;
    public final Callback shadowSpec;
    public final Callback alignSpec;
    public final boolean clipEnabled;
    public final Function1 footerSpec;

    /**
     * The final int parameter is accepted but never stored or used.
     */
    public LayoutInvoker(final Callback headerSpec, final Callback bodySpec, final Callback scrollSource, final Function1 footerSpec, final Callback widthSpec, final Callback heightSpec, final Callback paddingSpec, final Callback marginSpec, final Callback borderSpec, final Callback shadowSpec, final Callback alignSpec, final boolean clipEnabled, final Modifier modifierChain, final SettingsViewModel layoutScope, final int n) {
        this.headerSpec = headerSpec;
        this.bodySpec = bodySpec;
        this.scrollSource = scrollSource;
        this.footerSpec = footerSpec;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.paddingSpec = paddingSpec;
        this.marginSpec = marginSpec;
        this.borderSpec = borderSpec;
        this.shadowSpec = shadowSpec;
        this.alignSpec = alignSpec;
        this.clipEnabled = clipEnabled;
        this.modifierChain = modifierChain;
        this.layoutScope = layoutScope;
    }

    @Override
    public final Object invoke(final Object o, final Object changed) {
        final Composer composer = (Composer) o;
        ((Integer) changed).intValue();

        // The incoming changed mask is unboxed (a null would throw) and then discarded. The flags
        // passed on are always computed from 1 by updateChangedFlags, so every re-run hands
        // renderLayout that same fixed value whatever the caller reported.
        final int i = RecomposeScopeImplKt.updateChangedFlags(1);

        // Argument order must stay in step with renderLayout's parameters. footerSpec is the only
        // Function1 among them and sits fourth, between scrollSource and widthSpec.
        DataStoreUtils.renderLayout(this.headerSpec, this.bodySpec, this.scrollSource, this.footerSpec, this.widthSpec, this.heightSpec, this.paddingSpec, this.marginSpec, this.borderSpec, this.shadowSpec, this.alignSpec, this.clipEnabled, this.modifierChain, this.layoutScope, composer, i);
        return Unit.INSTANCE;
    }
}
