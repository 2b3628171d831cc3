package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Cases of ScreenLambda.invoke(Composer, int) for indexes that nothing in the tree constructs (0 and
 * 1, and 8, whose title ScaffoldDefaults.TITLE is declared nowhere), naming classes declared nowhere
 * (ActionIcons, ScreenSetupKt); moved here unchanged so that ScreenLambda compiles without them (those
 * indexes now fall to the switch default). This file stays outside the build.
 */
abstract class ScreenLambdaUnreached {
    public Callback action;
    public int index;

    public final void invoke(Composer composer, int i) {
        Callback action = this.action;
        Modifier modifier = Modifier.Companion;
        switch (this.index) {
            case 0:
                // When the low two bits of i equal 2 and the composer allows skipping, the earlier
                // output is kept.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda ACTION_ICON = ActionIcons.ACTION_ICON;
                    IconButtonKt.IconButton(action, null, false, null, ACTION_ICON, composer, 196608, 30);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                // Case 1 has no skip check. It ignores i and always passes changedFlags(1).
                ScreenSetupKt.Content(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // Case 8 nests index 9, the plain navigation icon, around the same action.
                    ScaffoldKt.Scaffold(ScaffoldDefaults.TITLE, null, ComposableLambdas.composableLambda(-275460468, new ScreenLambda(action, 9, (byte) 0), composer), null, 0.0f, null, null, composer, 390, 250);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
    }
}
