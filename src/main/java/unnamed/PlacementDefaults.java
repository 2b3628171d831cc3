package unnamed;

/**
 * The constraints a placeable (PositionedNode) holds before it is measured: Compose's
 * Constraints() (ConstraintsValues.DEFAULT).
 */
public final class PlacementDefaults {
    public static final long CONSTRAINTS = ConstraintsValues.DEFAULT;

    private PlacementDefaults() {
    }
}
