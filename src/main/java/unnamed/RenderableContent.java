/*
 * Extends Wrapper without adding any members of its own.
 */
package unnamed;

public interface RenderableContent extends Wrapper {
}
