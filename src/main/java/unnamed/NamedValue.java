/*
 * An immutable pair of a name and its ValueDescriptor, with no behaviour of its own.
 */
package unnamed;

public final class NamedValue {
  public final String name;
  public final ValueDescriptor descriptor;

  public NamedValue(String name, ValueDescriptor descriptor) {
    this.name = name;
    this.descriptor = descriptor;
  }
}
