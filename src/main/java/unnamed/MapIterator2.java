package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * Iterator state shared by a map iterator and a buffer reader; which fields apply depends on the
 * subclass's use.
 */
public abstract class MapIterator2 {

  public Object map;
  public int expectedModCount;
  public int index;
  public int offset;

  public MapIterator2() {
    // Creates the shared instance on first use.
    if (SharedState.instance == null) {
      // Only the first construction creates the instance; later constructions reuse it. The check
      // is unsynchronized, so concurrent first use can create it more than once.
      SharedState.instance = new SharedState(19);
    }
  }

  // Reads a short relative to the current offset, or 0 past the limit.
  public int readShort(int offset) {
    // Here expectedModCount acts as the readable length. A relative offset at or beyond it yields
    // 0 instead of reading the buffer.
    return (offset < expectedModCount)
        ? ((ByteBuffer) map).getShort(MapIterator2.this.offset + offset)
        : 0;
  }

  /**
   * Fails fast when the map changed outside this iterator since the last sync of expectedModCount.
   */
  public void checkForComodification() {
    if (((CompactHashMap) map).modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }
  }

  /**
   * A negative key marks a removed slot. This advances index to the next live entry, or to size if
   * none remain.
   */
  public void skipRemovedEntries() {
    while (index < ((CompactHashMap) map).size && ((CompactHashMap) map).keys[index] < 0) {
      index += 1;
    }
  }

  public boolean hasNext() {
    // Valid only after skipRemovedEntries, since a removed slot below size would still count as
    // remaining.
    return index < ((CompactHashMap) map).size;
  }

  /**
   * Removes the entry last returned, whose position is kept in offset; -1 means nothing is
   * pending.
   */
  public void remove() {
    CompactHashMap hashMap = ((CompactHashMap) map);
    checkForComodification();
    if (offset != -1) {
      // Compacts before removing, so the stored position and the cursor are resolved against the
      // compacted layout.
      int removedBefore = 0;
      for (int i = 0; i < offset; i++) {
        if (hashMap.keys[i] < 0) {
          removedBefore += 1;
        }
      }
      hashMap.compact();
      index -= removedBefore;
      hashMap.removeEntry(offset - removedBefore);
      // Clearing the position makes a second remove() without next() fail.
      offset = -1;
      // The iterator's own removal changed modCount, so it resyncs to avoid a spurious
      // ConcurrentModificationException.
      expectedModCount = hashMap.modCount;
      return;
    }
    Failures.illegalState("Call next() before removing element from the iterator.");
  }

  /**
   * Leaves the shared instance untouched, unlike the no-argument constructor.
   */
  public MapIterator2(int variant) {}
}
