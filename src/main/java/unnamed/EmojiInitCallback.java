package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements LifecycleCallback {
    public final LifecycleHandle loadCallback;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, LifecycleHandle prevLoadCallback) {
        this.loadCallback = prevLoadCallback;
    }

    @Override
    public final void onInitialized(LifecycleOwnerHandle emojiCompat) {
        (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new DeferredLoader(), 500L);
        // The observer removes itself, so this runs once per registration.
        this.loadCallback.removeObserver(this);
    }
}
