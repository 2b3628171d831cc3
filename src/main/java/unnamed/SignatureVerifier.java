package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The image source of a question bank bundled in the app's assets: an image reference is read
 * from the assets under assetRoot (root/images/name, root/path, images/name, then the bare path;
 * SuspendTask4 kind 12 does the reading off the main thread).
 */
public final class SignatureVerifier {
    public final Context context;
    public final String assetRoot;

    public SignatureVerifier(Context context, String assetRoot) {
        this.context = context;
        this.assetRoot = assetRoot;
    }

    /** Suspends until the image bytes are read on the IO dispatcher; null when no asset path is readable. */
    public final Object loadImage(String path, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SuspendTask4(path, this, null, 12), continuation);
    }
}
