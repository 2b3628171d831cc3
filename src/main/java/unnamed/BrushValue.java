package unnamed;

/** A brush that paints with a shader (Compose's ShaderBrush), as a BrushStyle holds it. */
public abstract class BrushValue extends PaintOperation {
}
