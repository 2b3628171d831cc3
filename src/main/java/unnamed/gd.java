package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The group alignment of Arrangement.spacedBy(space) under its obfuscated holder name: u places
 * the spaced group at the start of the remaining size (Alignment.Start), as the library's
 * spacedBy does.
 */
public final class gd {
    private gd() {
    }

    public static final Function2<Integer, LayoutDirection, Integer> u =
            (size, layoutDirection) -> Alignment.Companion.getStart().align(0, size, layoutDirection);
}
