package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * The content of the themed root surface: the app's shared root screen (ToolbarIconContent body
 * 20), as a composable lambda.
 */
public final class RootLambdas {
    public static final Function2 surfaceContent = ComposableLambdaKt.composableLambdaInstance(-1517309170, false, new ToolbarIconContent(20));

    private RootLambdas() {
    }
}
