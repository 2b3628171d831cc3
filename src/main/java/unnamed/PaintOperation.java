/*
 * Base for drawing steps; each subclass implements draw using the given paint parameters.
 */
package unnamed;

public abstract class PaintOperation {
    public abstract void draw(float f, long j, PaintParams paintParams);
}
