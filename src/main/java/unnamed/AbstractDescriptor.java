/*
 * Abstract subtype of BaseDescriptor that declares no members of its own.
 */
package unnamed;

public abstract class AbstractDescriptor extends BaseDescriptor {
}
