package unnamed;

/**
 * Material 3 color roles of the light scheme as packed Color values.
 */
public final class MaterialColors {
    /** ColorLightTokens.OnSurfaceVariant (PaletteTokens.NeutralVariant30). */
    public static final long onSurfaceVariant = ColorPalette.y;

    private MaterialColors() {
    }
}
