package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HtmlBlockRenderer.showGalleries: recomposes the gallery dialog with the same
 * arguments. variant 1 is registered on the early return for an empty list, 0 at the end; both
 * run the same call.
 */
public final class ShowGalleriesRestarter implements Function2 {
    public final List figures;
    public final Callback onDismiss;
    public final int changedFlags;
    public final int variant;

    public ShowGalleriesRestarter(List figures, Callback onDismiss, int changedFlags, int variant) {
        this.figures = figures;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        HtmlBlockRenderer.showGalleries(figures, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
