/*
 * Adapts one of two sources to PlacementBase: kind 0 forwards layout direction and intrinsic size
 * to a MeasuredNode, and any other kind reads them from a HostView.
 */
package unnamed;

public final class LayoutDirectionProvider extends PlacementBase {
    public final int kind;
    public final Object source;

    public LayoutDirectionProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.PlacementBase
    public final AlignmentContext getLayoutDirection2() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((MeasuredNode) obj).getLayoutDirection();
            default:
                return ((HostView) obj).getLayoutDirectionValue();
        }
    }

    @Override // unnamed.PlacementBase
    public final int getIntrinsicSize() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((MeasuredNode) obj).getIntrinsicSize();
            default:
                // For a HostView the size is the width recorded in its root's current measure
                // pass.
                return ((HostView) obj).getRoot().layoutState.measurePass.width;
        }
    }
}
