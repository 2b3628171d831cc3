package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The group alignment of Arrangement.spacedBy(space, Alignment.CenterHorizontally)
 * (SpacedArrangement.centerHorizontally), under the name the reference topic list and the
 * screen rows use.
 */
public final class NodeSetter {
    public static final Function2 spacingAlignment = SpacedArrangement.centerHorizontally;

    private NodeSetter() {
    }
}
