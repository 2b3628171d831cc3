package unnamed;

/**
 * A flag that ResetFlagLambda clears.
 */
public final class ToggleState {
    public boolean active;
}
