package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * foundation-layout's Arrangement values under their obfuscated holder name, lettered in the
 * object's declaration order (a Start, c Top, f SpaceEvenly).
 */
public final class jy2 {
    public static final Arrangement.Horizontal a_2 = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    /**
     * The test setup screen's top bar title (ComposeBlock kind 13).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda r =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1187470811, false, new TopBarTitle("Create a test"));

    /** The label of the test setup screen's reset button ("reset_test_config_button"). */
    public static final androidx.compose.runtime.internal.ComposableLambda t =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1640219387, false, new NavButtonLabel("Reset"));

    /** The label of the test set-up's question ID field ("question_id_input"). */
    public static final androidx.compose.runtime.internal.ComposableLambda v =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1519164413, false, new FieldLabel("Question ID"));
    private jy2() {
    }
}
