package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under the name the decompiled modifier nodes extend. */
public abstract class NodeBase extends Modifier.Node {
}
