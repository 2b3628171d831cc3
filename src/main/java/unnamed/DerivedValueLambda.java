/*
 * Computes one of five values from a shared AnchorState, picked by caseId each time invoke runs.
 * The five are the anchor set, the anchors paired with the pending value, a value picked from the
 * anchors by the current offset, a progress fraction, or a value from computeTarget. The state's
 * fields are read on every call, so each result reflects the state at that moment.
 */
package unnamed;

public final class DerivedValueLambda extends LambdaBase implements Callback {
    public final int caseId;
    public final AnchorState state;

    public DerivedValueLambda(AnchorState state, int caseId) {
        super(0);
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AnchorState state = this.state;
        // Any caseId other than 0 to 3 takes the default branch instead of failing.
        switch (this.caseId) {
            case 0:
                return state.anchors();
            case 1:
                return new DbResult(state.anchors(), state.pendingValue.getValue());
            case 2:
                // A non-null dragTarget is returned as is; only without one is a value picked from
                // the offset.
                Object value = state.dragTarget.getValue();
                if (value == null) {
                    float offset = state.offsetState.floatValue();
                    boolean offsetIsNaN = Float.isNaN(offset);
                    ValueState current = state.currentValue;
                    if (!offsetIsNaN) {
                        Object currentValue = current.getValue();

                        AnchorSet anchors = state.anchors();

                        float currentPosition = anchors.positionOf(currentValue);
                        // A NaN position means the current value has no anchor, so it is kept; so
                        // is it when the offset already sits exactly on it.
                        if (currentPosition == offset || Float.isNaN(currentPosition)) {
                            value = currentValue;
                        } else if (currentPosition < offset) {
                            // The offset lies beyond the current position, so the search runs with
                            // true; if it finds no anchor, the current value is kept.
                            value = anchors.closestAnchor(offset, true);
                            if (value == null) {
                                value = currentValue;
                            }
                        } else {
                            // The offset lies below the current position: the same search with
                            // false, and the same fallback.
                            value = anchors.closestAnchor(offset, false);
                            if (value == null) {
                                value = currentValue;
                            }
                        }
                    } else {
                        // A NaN offset gives nothing to compare, so the current value stands.
                        value = current.getValue();
                    }
                }
                return value;
            case 3:
                // The fraction of the way from the current value's position to the target's.
                // Example: from 100 to target 300 with offset 150 gives 50 / 200 = 0.25.
                float fraction = 0.0f;
                float fromPosition = state.anchors().positionOf(state.currentValue.getValue());
                float distance = state.anchors().positionOf(state.targetValue.getValue()) - fromPosition;
                float abs = Math.abs(distance);
                // If the positions coincide within 1e-6, or either is NaN, the move counts as
                // complete and the result is 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    fraction = (state.requireOffset() - fromPosition) / distance;
                    // Snaps near-end results to exactly 0 or 1, and clamps offsets past either
                    // end: offset 90 gives -0.05, which becomes 0. A NaN offset fails both tests
                    // and is returned as NaN.
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    fraction = 1.0f;
                }
                return Float.valueOf(fraction);
            default:
                // Matches case 2 up to the offset check, but computeTarget makes the pick, with 0f
                // as its second argument.
                Object value2 = state.dragTarget.getValue();
                if (value2 == null) {
                    float offset = state.offsetState.floatValue();

                    boolean offsetIsNaN = Float.isNaN(offset);
                    ValueState current = state.currentValue;
                    if (!offsetIsNaN) {
                        value2 = state.computeTarget(offset, 0.0f, current.getValue());
                    } else {
                        value2 = current.getValue();
                    }
                }
                return value2;
        }
    }
}
