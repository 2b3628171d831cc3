/*
 * Callable reference that takes a transform matrix and asks the text input node's current
 * coordinates to transform it to screen space. It does nothing when the node has no coordinates or
 * they are detached.
 */
package unnamed;

public final class LocalToScreenReference extends CallableRef implements UnaryCallback {
    public final TextInputNode node;

    public LocalToScreenReference(final TextInputNode node) {
        super(1, ThemeKeys.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object invoke(final Object o) {
        final float[] matrix = ((TransformMatrix) o).values;
        final LayoutCoords coords = (LayoutCoords) this.node.coordinates.getValue();
        if (coords == null) {
            return VoidResult.INSTANCE;
        }
        // Detached coordinates count as absent, so no transform is applied and the unit result is
        // returned.
        final LayoutCoords attached = (coords.isAttached()) ? coords : null;
        if (attached == null) {
            return VoidResult.INSTANCE;
        }
        attached.transformToScreen(matrix);
        return VoidResult.INSTANCE;
    }
}
