package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Compose helpers under the names the media and session screens use: snapshot state
 * (SnapshotStateKt), modifier materialization (ComposedModifierKt), coerceIn (RangesKt) and
 * material3 IconButton (through ButtonCalls).
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** mutableStateOf(value, policy). */
    public static MutableState createState(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** rememberUpdatedState(value): the remembered state always holds the latest value. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * IconButton(onClick, modifier, enabled) { content }; the mask is IconButton's own (bit 1
     * modifier, bit 2 enabled, bit 3 colors, bit 4 interaction source; the callers leave colors
     * and the interaction source to their defaults).
     */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content, Composer composer,
            int changed, int mask) {
        ButtonCalls.iconButton(onClick, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (mask & 4) != 0 || enabled,
                content, composer, 0);
    }
}
