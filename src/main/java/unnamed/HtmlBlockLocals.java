package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Composition locals of the HTML block renderer, kept apart from the renderer so that the small
 * lambdas which only touch the local (TypeDispatcher case 28) do not need the whole renderer.
 */
public final class HtmlBlockLocals {
    // The web view's scroll handler, a (Float) -> Unit that does nothing unless a caller provides
    // one; HtmlBlockRenderer.defaultShape is this same local.
    public static final StaticProvidableCompositionLocal defaultShape = new StaticProvidableCompositionLocal(new DefaultShapeFactory(26));

    private HtmlBlockLocals() {
    }
}
