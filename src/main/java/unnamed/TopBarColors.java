package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/**
 * TopAppBarDefaults.topAppBarColors(containerColor) under an invented holder name
 * (TopBarCalls.topAppBarColors); the callers leave every other color to its default.
 */
public final class TopBarColors {
    private TopBarColors() {
    }

    public static TopAppBarColors colorsFor(long containerColor, long scrolledContainerColor, Composer composer, int mask) {
        return TopBarCalls.topAppBarColors((mask & 1) != 0 ? null : Long.valueOf(containerColor), composer, 0);
    }
}
