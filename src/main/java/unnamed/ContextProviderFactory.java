/*
 * A parent-data modifier that sets a child's cross-axis alignment. It reuses the incoming
 * LayoutParentData, or creates one when the input is null or another type, and stores a
 * CrossAlignment built from the current alignment.
 */
package unnamed;

public final class ContextProviderFactory extends ModifierNode implements ParentDataNode {
    public HorizontalAlignment alignment;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        LayoutParentData parentData = obj instanceof LayoutParentData ? (LayoutParentData) obj : null;
        if (parentData == null) {
            parentData = new LayoutParentData();
        }
        HorizontalAlignment alignment = this.alignment;
        parentData.crossAxisAlignment = new CrossAlignment(alignment);
        return parentData;
    }
}
