package unnamed;

import androidx.core.util.DebugUtils;

/**
 * One registered loader: the loader, the observer that receives its results, the last result
 * (LiveDataSentinel.NOT_SET until one arrives) and how many observers are active.
 */
public final class LoaderEntry {
    public final int id;
    public final ContentLoader loader;
    public LoaderObserver observer;
    public Object data = LiveDataSentinel.NOT_SET;
    public int activeCount;

    public LoaderEntry(int id, ContentLoader loader) {
        this.id = id;
        this.loader = loader;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.id);
        sb.append(" : ");
        DebugUtils.buildShortClassTag(this.loader, sb);
        sb.append("}}");
        return sb.toString();
    }
}
