package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * One keyframe of a KeyframesConfig: a value at a time, and the easing used from there (null is
 * Compose's default).
 */
public final class KeyframeEntry {
    public final Object value;
    public final int timeMillis;
    public Easing easing;

    public KeyframeEntry(Object value, int timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }
}
