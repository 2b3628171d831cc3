package unnamed;

import androidx.core.provider.FontsContractCompat;

/** Reports a failed font request's reason to its callback, on the executor that runs it. */
public final class FontFailureTask implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final int reason;

    public FontFailureTask(FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        this.callback.onTypefaceRequestFailed(this.reason);
    }
}
