/*
 * Lifecycle observer that, when resumed, posts a DeferredLoader to the main thread with a 500 ms
 * delay and then unregisters itself. On API 28 and later it posts through an async Handler,
 * otherwise through a plain main-looper Handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitCallback implements DefaultLifecycleObserver {
    public final Lifecycle loadCallback;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, Lifecycle prevLoadCallback) {
        this.loadCallback = prevLoadCallback;
    }

    @Override
    public final void onResume(LifecycleOwner emojiCompat) {
        (Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new DeferredLoader(), 500L);
        // Removing itself after the first resume means later resumes never post the loader again.
        this.loadCallback.removeObserver(this);
    }
}
