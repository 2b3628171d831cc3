package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 FilterChip under its obfuscated holder name. The mask is FilterChip's own default mask
 * (bit 3 modifier, 4 enabled, 5 leading icon, 6 trailing icon, 7 shape, 8 colors, 9 elevation,
 * 10 border, 11 interaction source); the callers never pass a border or an interaction source.
 */
public final class t20 {
    private t20() {
    }

    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon,
            Function2 trailingIcon, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, Composer composer,
            int changed, int mask) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, null, null,
                composer, changed, 0, mask | 0xC00);
    }
}
