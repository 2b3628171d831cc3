package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A horizontal alignment of the screens' columns (Alignment.Horizontal).
 */
public interface HorizontalAlignment extends Alignment.Horizontal {
}
