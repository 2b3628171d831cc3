/*
 * Single-method factory that builds a CreatedResult from a given CreationContext.
 */
package unnamed;

public interface ResultFactory {
    CreatedResult create(CreationContext context);
}
