package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

/**
 * Abstract supplier of TextLinkStyles through its single provide method.
 */
public abstract class ValueSource {
    public abstract TextLinkStyles provide();
}
