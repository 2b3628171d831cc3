package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Button and icon contents of the setup and QBank screens, built once.
 */
public final class ScreenSingletons {
    /** The label of the button that confirms deleting a QBank. */
    public static final ComposableLambda DELETE_QBANK_CONFIRM_LABEL = ComposableLambdaKt.composableLambdaInstance(-2107560171, false, new NavButtonLabel("Delete"));

    /** The test setup screen's back navigation icon. */
    public static final ComposableLambda TEST_SETUP_NAV_ICON = ComposableLambdaKt.composableLambdaInstance(318404066, false, new BackIconContent());

    private ScreenSingletons() {
    }
}
