package unnamed;

import android.view.WindowInsets;

/**
 * Adds nothing to BaseWindowInsets beyond the constructor.
 */
public class ApiWindowInsets extends BaseWindowInsets {
    public ApiWindowInsets(InsetsSource insetsSource, WindowInsets rawWindowInsets) {
        super(insetsSource, rawWindowInsets);
    }
}
