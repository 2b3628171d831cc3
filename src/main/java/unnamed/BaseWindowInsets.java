package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The per-API part of a WindowInsetsCompat: the compat object it belongs to and the platform
 * insets it wraps (androidx.core keeps its own copy package-private).
 */
public class BaseWindowInsets {
    public final WindowInsetsCompat host;
    public final WindowInsets rawWindowInsets;

    public BaseWindowInsets(WindowInsetsCompat host, WindowInsets rawWindowInsets) {
        this.host = host;
        this.rawWindowInsets = rawWindowInsets;
    }
}
