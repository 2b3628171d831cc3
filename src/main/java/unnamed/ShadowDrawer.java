package unnamed;

public final class ShadowDrawer extends LambdaBase implements UnaryFunction {
    public final long color;
    public final float size;

    public ShadowDrawer(float size, long color) {
        super(1);
        this.size = size;
        this.color = color;
    }

    // Draws across the full width at half the stroke height.
    @Override
    public final Object invoke(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        float size = this.size;
        // The stroke width and the line's y offset both come from size in pixels, so the line lies
        // flush with the top edge: a 4 px stroke drawn at y 2 covers 0 to 4.
        float strokeWidth = scope.toPx(size);
        long start = SharedUtils.packFloatPair(0.0f, scope.toPx(size) / 2.0f);
        long end = SharedUtils.packFloatPair(SizeUtils.width(scope.size()), scope.toPx(size) / 2.0f);
        CanvasScope.drawShadow(scope, color, start, end, strokeWidth, 0, 496);
        return VoidResult.INSTANCE;
    }
}
