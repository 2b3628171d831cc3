/*
 * Passes both a WindowInsetsCompat and the raw platform WindowInsets straight to BaseWindowInsets
 * and adds no behavior of its own.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class ApiWindowInsets extends BaseWindowInsets {
    public ApiWindowInsets(WindowInsetsCompat insetsSource, WindowInsets rawWindowInsets) {
        super(insetsSource, rawWindowInsets);
    }
}
