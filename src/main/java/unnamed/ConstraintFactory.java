package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * MutableStateFlow and Compose unit factories under another name.
 */
public final class ConstraintFactory {
    private ConstraintFactory() {
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlowImpl stateFlowOf(T value) {
        return new MutableStateFlowImpl(value);
    }

    public static <T> MutableStateFlowImpl createStateFlow(T value) {
        return new MutableStateFlowImpl(value);
    }

    public static <T> MutableStateFlowImpl mutableStateFlow(T value) {
        return new MutableStateFlowImpl(value);
    }

    public static <T> MutableStateFlowImpl newStateFlow(T value) {
        return new MutableStateFlowImpl(value);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed into a long. */
    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Color(argb), packed into a long. */
    public static long of(long argb) {
        return ColorKt.Color(argb);
    }

    /** The back-to-home button's label. */
    public static final androidx.compose.runtime.internal.ComposableLambda backToHomeContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1369561402, false, new NavButtonLabel("Back to Home"));

    /** The colour as an sRGB ARGB int (see ColorUtils). */
    public static int toArgb(long color) {
        return ColorUtils.toArgb(color);
    }

    /** Room's step before a migration: drops the FTS sync triggers (see MigrationHelper). */
    public static void prepareMigration(androidx.sqlite.SQLiteConnection connection) {
        MigrationHelper.dropFtsSyncTriggers(connection);
    }

    /** The result screen's score mode buttons' labels: c and d "Answered Only", e and f "Overall". */
    public static final androidx.compose.runtime.internal.ComposableLambda c =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1502434523, false, new NavButtonLabel("Answered Only"));

    public static final androidx.compose.runtime.internal.ComposableLambda d =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1150276338, false, new NavButtonLabel("Answered Only"));

    public static final androidx.compose.runtime.internal.ComposableLambda e =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1594726181, false, new NavButtonLabel("Overall"));

    public static final androidx.compose.runtime.internal.ComposableLambda f =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1946884366, false, new NavButtonLabel("Overall"));

    /**
     * The catalogue's search field (CatalogueScreenContent): its placeholder "Search question banks"
     * and its leading search icon (NavigationScreenLambda 8 and 9), and the clear button's "Clear
     * search" icon (NavigationScreenLambda 7, which ScaffoldLambda 0 shows).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda searchPlaceholder =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1914437617, false, new NavigationScreenLambda(8));

    public static final androidx.compose.runtime.internal.ComposableLambda searchLeadingIcon =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1320540752, false, new NavigationScreenLambda(9));

    public static final androidx.compose.runtime.internal.ComposableLambda l =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1536186351, false, new NavigationScreenLambda(7));

    /** The "Retry" label of the catalogue's error message button. */
    public static final androidx.compose.runtime.internal.ComposableLambda retryContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2043411286, false, new NavButtonLabel("Retry"));

    /** The owner AtomicOwnerLockPolicy records while its lock is held. */
    public static final Object ACQUIRED = new Object();

    /**
     * The pin icon (ComposeContentLambda2 10): a pinned QBank is a starred one (case 7's "Tap the
     * star"), so Icons.Filled.Star; the code does not say which.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector pinIcon() {
        return androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
