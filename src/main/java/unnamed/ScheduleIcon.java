package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Filled.Schedule icon, built on first use by the test setup sections and cached here. */
public final class ScheduleIcon {
    public static ImageVector cached;

    private ScheduleIcon() {
    }
}
