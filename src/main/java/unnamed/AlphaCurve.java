/*
 * Computes a float level for a timestamp from public timing fields that callers set directly. It
 * is zero before startTime, ramps during the rise, and after finishTime ramps again toward one.
 */
package unnamed;

public final class AlphaCurve {
    public int riseDuration;
    public int holdDuration;
    public float startValue;
    public float endValue;
    public long startTime;
    public long lastTime;
    public long finishTime;
    public float finishWeight;
    public int finishDuration;

    // Rises to one half after the start; once finishing, runs from 1 - finishWeight up to 1.
    public final float valueAt(long time) {
        long startTime = this.startTime;
        if (time < startTime) {
            return 0.0F;
        }
        long finishTime = this.finishTime;
        // A negative finishTime keeps the curve in the rise phase however late the time is.
        if (finishTime >= 0L && time >= finishTime) {
            float finishWeight = this.finishWeight;
            return Ranges.coerceIn((float) (time - finishTime) / finishDuration, 0.0F, 1.0F) * finishWeight + (1.0F - finishWeight);
        }
        // For example, riseDuration 200 at time 100 past start gives 100/200 = 0.5, clamped to
        // 0..1, times 0.5 = 0.25; from 200 on it holds at 0.5.
        return Ranges.coerceIn((float) (time - startTime) / riseDuration, 0.0F, 1.0F) * 0.5F;
    }
}
