/*
 * Abstract subclass of IconSet that declares no members of its own.
 */
package unnamed;

public abstract class AbstractIconSet extends IconSet {
}
