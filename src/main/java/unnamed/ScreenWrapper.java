/*
 * Holds the arguments for one ScreenLayout.content call and replays them each time it is invoked
 * as a two-argument function with a Composer and a boxed integer. Every call returns
 * Application.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.navigation.Navigator;

public final class ScreenWrapper extends LambdaBase implements BinaryFunction {
    public final Modifier scaffoldState;
    public final Renderer viewModel;
    public final Navigator navigator;
    public final int firstValue;
    public final int secondValue;
    public final Theme theme;
    public final ComposableLambda colorSpec;
    public final int defaultFlags;

    public ScreenWrapper(Modifier scaffoldState, Renderer viewModel, Navigator navigator, int i, int i2, Theme theme, ComposableLambda colorSpec, int i3, int i4) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.firstValue = i;
        this.secondValue = i2;
        this.theme = theme;
        this.colorSpec = colorSpec;
        this.defaultFlags = i4;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = SharedUtils.updateFlags(1573297);
        int i = this.firstValue;
        int i2 = this.secondValue;
        // The stored fields are forwarded in constructor order, with the composer and the computed
        // flags placed just before defaultFlags.
        ScreenLayout.content(this.scaffoldState, this.viewModel, this.navigator, i, i2, this.theme, this.colorSpec, composer, changed, this.defaultFlags);
        return Application.INSTANCE;
    }
}
