package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default value factories of the renderers' composition locals; selector picks the local.
 */
public final class DefaultShapeFactory implements Function0 {
    public final int selector;

    public DefaultShapeFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            default: // case 26:
                // HtmlBlockRenderer.defaultShape: the web view's scroll handler, a (Float) -> Unit
                // that does nothing unless a caller provides one.
                return new TypeDispatcher(28);
        }
    }
}
