package unnamed;

import android.text.StaticLayout;

/**
 * Builds a StaticLayout from the given parameters.
 */
public interface LayoutFactory {
    StaticLayout createLayout(StaticLayoutParams params);
}
