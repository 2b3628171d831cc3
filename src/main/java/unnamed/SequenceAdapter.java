/*
 * A b84 sequence with four behaviours, one per constructor. Each constructor records a mode from 0
 * to 3 along with a source and a transform, and iterator() switches on that mode. Modes 0, 1 and 3
 * pass this object to an iterator class; mode 2 builds its own iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class SequenceAdapter implements b84 {
  public final Object source;
  public final Object transform;
  public final int mode;

  public SequenceAdapter(CharSequence charSequence, ge1 transform) {
    this.mode = 0;
    this.source = charSequence;
    this.transform = transform;
  }

  public SequenceAdapter(rd1 initial, ce1 transform) {
    this.mode = 1;
    this.source = initial;
    this.transform = transform;
  }

  public SequenceAdapter(m61 sequence, Comparator comparator) {
    this.mode = 2;
    this.source = sequence;
    this.transform = comparator;
  }

  public SequenceAdapter(b84 sequence, ce1 transform) {
    this.mode = 3;
    this.source = sequence;
    this.transform = transform;
  }

  @Override
  public final Iterator iterator() {
    switch (this.mode) {
      case 0:
        return new qp0(this);
      case 1:
        return new cg1(this);
      case 2:
        m61 sequence = (m61) this.source;
        // Mode 2 copies the entire source into a new list and passes that list with the stored
        // comparator to o50.X before iterating it. Each iterator() call therefore reads the source
        // again from the start, and a source that never ends never returns.
        ArrayList list = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
          list.add(it.next());
        }
        o50.X(list, (Comparator) this.transform);
        return list.iterator();
      default:
        return new l61(this);
    }
  }
}
