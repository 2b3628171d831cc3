/*
 * A zero-argument callback that recomputes a popup's offset and writes it into
 * positionState.value. The offset comes from the stored density, anchor bounds and popup size plus
 * the parent layout direction.
 */
package unnamed;

import kotlin.Unit;

public final class PopupPositionLambda extends LambdaBase implements Callback {

    public final SerializableLong positionState;
    public final PopupView positionProvider;
    public final BoundsRect density;
    public final long anchorBounds;
    public final long popupSize;

    public PopupPositionLambda(SerializableLong objects, PopupView positionProvider, BoundsRect density, long anchorBounds, long popupSize) {
        super(0);
        this.positionState = objects;
        this.positionProvider = positionProvider;
        this.density = density;
        this.anchorBounds = anchorBounds;
        this.popupSize = popupSize;
    }

    @Override
    public final Object invoke() {
        // The layout direction is read from the popup view on each call rather than captured, so
        // it follows later changes.
        long offset = this.positionProvider.getPositionProvider().calculatePosition(this.density, this.anchorBounds, this.positionProvider.getParentLayoutDirection(), this.popupSize);
        this.positionState.value = offset;
        return Unit.INSTANCE;
    }
}
