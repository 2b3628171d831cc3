/*
 * Turns one of several sources into an Iterator, chosen by kind: 0 means an Object array, 1 an
 * Iterable, 2 a GeneratedIterator over the source, and any other value the lines of a String.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterable implements ValueSequence {
  public final int kind;
  public final Object source;

  public SwitchIterable(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
      case 0:
        Object[] array = (Object[]) source;
        return new ElementArrayIterator(array);
      case 1:
        return ((Iterable) source).iterator();
      case 2:
        return new GeneratedIterator(0, source);
      default:
        return new TextLineIterator((String) source);
    }
  }
}
