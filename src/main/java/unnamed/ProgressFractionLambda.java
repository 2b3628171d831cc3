package unnamed;

/**
 * The progress indicator's fraction for a download: downloaded over total, clamped to 0..1.
 * The index is kept for the one kind there is (0).
 */
public final class ProgressFractionLambda implements Callback<Float> {
    public final int index;
    public final DownloadProgress progress;

    public ProgressFractionLambda(int index, DownloadProgress progress) {
        this.index = index;
        this.progress = progress;
    }

    @Override
    public Float invoke() {
        long total = progress.totalBytes;
        if (total <= 0L) {
            return 0.0F;
        }
        float fraction = (float) progress.downloadedBytes / (float) total;
        return Math.max(0.0F, Math.min(1.0F, fraction));
    }
}
