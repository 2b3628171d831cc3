package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Hands a retrieved typeface to a font request's callback, on the executor that runs it. */
public final class CallbackTask implements Runnable {
    public final int kind;
    private final FontsContractCompat.FontRequestCallback callback;
    private final Typeface typeface;

    /** kind and the last argument are kept for the callers' signature; both forms deliver the typeface. */
    public CallbackTask(int kind, FontsContractCompat.FontRequestCallback callback, Typeface typeface, boolean unused) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        this.callback.onTypefaceRetrieved(this.typeface);
    }
}
