/*
 * Resolves the current text color of an InteractiveNode in priority order: the node's own text
 * style color, then a ColorOverride read through the node's theme locals, then the content color
 * local.
 */
package unnamed;

public final class TextColorProvider implements ColorSource {
    public final Object source;

    public TextColorProvider(Object obj) {
        this.source = obj;
    }

    @Override
    public final long currentColor() {
        InteractiveNode node = (InteractiveNode) this.source;
        long j = ((TextStyleSpec) node.clickHandler.state).textColor;
        // At each of the first two steps, a value equal to 16 falls through to the next source.
        if (j != 16) {
            return j;
        }
        ColorOverride colorOverride = (ColorOverride) ThemeKeys.read(node, TextLocals.colorOverride);
        if (colorOverride != null) {
            long j2 = colorOverride.overrideColor;
            if (j2 != 16) {
                return j2;
            }
        }
        return ((ColorValue) ThemeKeys.read(node, ContentLocals.contentColor)).colorValue;
    }
}
