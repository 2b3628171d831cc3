/*
 * Download callback in which only onComplete is required; the other hooks default to doing nothing
 * and to index 0.
 */
package unnamed;

public interface DownloadListener {
    default int getIndex() {
        return 0;
    }

    default void onStateChanged(BundleFilter bundleFilter) {
    }

    default void onProgress(int index, long total) {
    }

    void onComplete();
}
