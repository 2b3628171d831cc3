package unnamed;

/**
 * Rendering modes; declaration order fixes each constant's ordinal.
 */
public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;

    RenderMode() {}
}
