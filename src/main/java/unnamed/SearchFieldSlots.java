package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * The reference topic search field's slots, built once: its "Search topics and articles" text and
 * its list icon (ToolbarIconContent 26 and 27, beside the reader's top bar icons 23 to 25).
 */
public final class SearchFieldSlots {
    public static final Function2 placeholder = ComposableLambdaKt.composableLambdaInstance(-1087362012, false, new ToolbarIconContent(26));
    public static final Function2 leadingIcon = ComposableLambdaKt.composableLambdaInstance(1629830757, false, new ToolbarIconContent(27));

    private SearchFieldSlots() {
    }
}
