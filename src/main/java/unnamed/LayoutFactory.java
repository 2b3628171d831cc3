/*
 * Declares a single factory method that turns StaticLayoutParams into a StaticLayout.
 */
package unnamed;

import androidx.compose.ui.text.android.StaticLayoutParams;

import android.text.StaticLayout;

public interface LayoutFactory {
    StaticLayout createLayout(StaticLayoutParams params);
}
