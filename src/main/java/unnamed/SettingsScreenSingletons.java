package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * The settings list's section headers, built once: Appearance, Question Experience, Test
 * Experience, Data, Cloud & Account Status and About (ContentSwitchLambda 9 to 14). They are
 * lazy-list item contents, so they are typed as the item's three-argument lambda.
 */
public final class SettingsScreenSingletons {
    public static final Function3 firstSectionHeader = ComposableLambdaKt.composableLambdaInstance(-1590327429, false, new ContentSwitchLambda(9));
    public static final Function3 secondSectionHeader = ComposableLambdaKt.composableLambdaInstance(1085379331, false, new ContentSwitchLambda(10));
    public static final Function3 thirdSectionHeader = ComposableLambdaKt.composableLambdaInstance(-532901562, false, new ContentSwitchLambda(11));
    public static final Function3 fourthSectionHeader = ComposableLambdaKt.composableLambdaInstance(2143782753, false, new ContentSwitchLambda(12));
    public static final Function3 fifthSectionHeader = ComposableLambdaKt.composableLambdaInstance(-1474498140, false, new ContentSwitchLambda(13));
    public static final Function3 sixthSectionHeader = ComposableLambdaKt.composableLambdaInstance(1202186269, false, new ContentSwitchLambda(14));

    private SettingsScreenSingletons() {
    }
}
