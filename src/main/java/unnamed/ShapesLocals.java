package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalShapes under the name the screens use.
 */
public final class ShapesLocals {
    public static final ProvidableCompositionLocal<Shapes> LocalShapes = ShapesKt.getLocalShapes();

    private ShapesLocals() {
    }
}
