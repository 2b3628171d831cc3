package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyframes of a progress indicator animation as ProgressIndicatorKt writes them: a duration
 * and values at times, each with the easing from its time on. ProgressDrawing.infinite turns them
 * into Compose keyframes.
 */
public final class KeyframesConfig {
    public int durationMillis = 300;
    public final List<KeyframeEntry> entries = new ArrayList<>();

    /** The value at timeMillis; the returned entry's easing may be set. */
    public KeyframeEntry at(Object value, int timeMillis) {
        KeyframeEntry entry = new KeyframeEntry(value, timeMillis);
        entries.add(entry);
        return entry;
    }
}
