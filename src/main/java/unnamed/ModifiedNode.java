/*
 * Builds a layout node that, besides the NodeBase geometry, carries modifier data, a style table,
 * a background table, a direction table and a parent source, and returns them through the
 * SourcedNode getters. createCopy makes a new ModifiedNode from fresh geometry arguments while
 * sharing those five values and the copyMode.
 */
package unnamed;

public final class ModifiedNode extends NodeBase implements SourcedNode {
    public final ModifierData modifier;
    public final StyleTable style;
    public final BackgroundTable background;
    public final DirectionTable textLayoutDirection;
    public final ParentSource parent;

    public ModifiedNode(ShapeOwner baseShape, NodeBase delegate, EffectSet elevationEffect, NodeName name, int overflow,
                        ModifierData modifier, StyleTable style, BackgroundTable background, DirectionTable textLayoutDirection,
                        ParentSource parent, ClipSource clipRect) {
        // A null clipRect becomes ClipSource.NONE before reaching the base class, so the base
        // never receives a null clip.
        super(baseShape, delegate, elevationEffect, name, overflow,
                clipRect == null ? ClipSource.NONE : clipRect);

        // baseShape, elevationEffect, modifier, style, background and textLayoutDirection must be
        // non-null, and overflow must be non-zero, or a NullPointerException is thrown. parent may
        // be null.
        baseShape.getClass();
        elevationEffect.getClass();
        if (overflow == 0) throw null;
        modifier.getClass();
        style.getClass();
        background.getClass();
        textLayoutDirection.getClass();

        this.modifier = modifier;
        this.style = style;
        this.background = background;
        this.textLayoutDirection = textLayoutDirection;
        this.parent = parent;
    }

    @Override
    public final MessageData getModifier() {
        return this.modifier;
    }

    @Override
    public final NodeCopy createCopy(int overflow, EffectSet elevationEffect, ShapeOwner baseShape, NodeRef delegate, NodeName name,
                 ClipSource clipRect) {
        baseShape.getClass();
        if (overflow == 0) throw null;
        elevationEffect.getClass();

        NodeBase delegateNode = (NodeBase) delegate;
        NodeName copyName = name;
        // A null name falls back to this node's current name, which must itself be non-null.
        if (name == null) {
            copyName = getName();
            copyName.getClass();
        }

        NodeCopy output = new ModifiedNode(baseShape, delegateNode, elevationEffect, copyName, overflow, this.modifier,
                this.style, this.background, this.textLayoutDirection, this.parent, clipRect);
        // The constructor does not set copyMode, so it is carried over here by hand.
        output.copyMode = this.copyMode;
        return output;
    }

    @Override
    public final BackgroundTable getBackground() {
        return this.background;
    }

    @Override
    public final StyleTable getStyle() {
        return this.style;
    }

    @Override
    public final ParentSource getParent() {
        return this.parent;
    }
}
