package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Filled.Topic icon, built on first use by the test setup sections and cached here. */
public final class TopicIcon {
    public static ImageVector cached;

    private TopicIcon() {
    }
}
