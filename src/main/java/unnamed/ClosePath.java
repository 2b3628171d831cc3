package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The close node of a vector path, as the icon blocks add it to a node list. */
public final class ClosePath {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;

    private ClosePath() {
    }
}
