/*
 * Creates a ModifierNode that packs its width and height into one long at construction. It reports
 * Integer.MIN_VALUE as its minimum intrinsic width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntrinsicLayoutModifier extends ModifierNode {
    /**
     * Read by the constructor and by minIntrinsicWidth. In both, every branch behaves the same.
     */
    public final int variant;

    public IntrinsicLayoutModifier(int width, int height, int variant) {
        super();
        this.variant = variant;

        // Each variant packs width and height with RoundingUtil.pack and passes the result to
        // setSize, after super() has run.
        switch (variant) {
            case 0:
                long packedSize = RoundingUtil.pack(width, height);
                setSize(packedSize);

                break;
            case 1:
                long packedSize2 = RoundingUtil.pack(width, height);
                setSize(packedSize2);

                break;
            case 2:
                long packedSize3 = RoundingUtil.pack(width, height);
                setSize(packedSize3);
                break;
            default:
                long packedSize4 = RoundingUtil.pack(width, height);
                setSize(packedSize4);

                break;
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope) {
        // Every variant returns Integer.MIN_VALUE, whatever the scope.
        switch (variant) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void drawLayer(long packedSize, float alpha, Function1 block) {
        int variant = this.variant;
    }

    private final void drawOverlay(long packedSize, float alpha, Function1 block) {
    }

    private final void drawBackground(long packedSize, float alpha, Function1 block) {
    }

    private final void drawForeground(long packedSize, float alpha, Function1 block) {
    }


}
