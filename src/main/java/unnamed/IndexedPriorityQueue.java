/*
 * A binary min-heap of int keys in which each entry gets a stable handle. keys and indices are
 * parallel heap arrays holding each position's key and handle. next maps an in-use handle to its
 * heap position, while free handles form a chain starting at freeHead. insert takes a free handle,
 * places the key, sifts it up and returns the handle, and swap keeps both mappings consistent. All
 * three arrays must already be int arrays before the first insert.
 */
package unnamed;

public final class IndexedPriorityQueue {
  public int size;
  public int freeHead;
  public Object keys;
  public Object indices;
  public Object next;

  public int insert(int key) {
    int capacity = this.size + 1;
    // keys and indices grow together to double length, so they always stay the same size.
    if (capacity > ((int[]) this.keys).length) {
      int[] oldKeys = (int[]) this.keys;
      int newCapacity = oldKeys.length * 2;
      int[] newKeys = new int[newCapacity];
      int[] newIndices = new int[newCapacity];

      vk.y0(0, 0, 14, oldKeys, newKeys);
      vk.y0(0, 0, 14, (int[]) this.indices, newIndices);

      this.keys = newKeys;
      this.indices = newIndices;
    }
    int index = this.size;
    this.size++;
    if (this.freeHead >= ((int[]) this.next).length) {
      int[] old = (int[]) this.next;
      int cap = old.length * 2;
      int[] next = new int[cap];

      // Every slot is first set to i + 1 before the vk.y0 call, so slots past the old length form
      // a free chain; growing from 4 to 8 leaves next[4..7] as 5..8.
      for (int i = 0; i < cap; i++) next[i] = i + 1;

      vk.y0(0, 0, 14, (int[]) this.next, next);
      this.next = next;
    }
    // Takes the head of the free chain as the new handle, then links both ways: indices[position]
    // = handle and next[handle] = position.
    int freeHead = this.freeHead;
    this.freeHead = ((int[]) this.next)[freeHead];
    ((int[]) this.keys)[index] = key;
    ((int[]) this.indices)[index] = freeHead;
    ((int[]) this.next)[freeHead] = index;
    int pos = index;
    key = ((int[]) this.keys)[index];
    // move the new key up while its parent is larger
    while (pos > 0) {
      // Parent of a zero-based position: pos 5 gives ((6 >> 1) - 1) = 2, and pos 1 gives 0.
      int parent = (((pos + 1) >> 1) - 1);
      // The loop stops on an equal key, so a duplicate never rises above an existing equal key.
      if (((int[]) this.keys)[parent] <= key) break;
      swap(parent, pos);
      pos = parent;
    }
    // The handle is returned rather than the position, because positions shift as the heap
    // reorders.
    return freeHead;
  }

  public void swap(int a, int b) {
    int[] keys = (int[]) this.keys;
    int[] indices = (int[]) this.indices;
    int[] next = (int[]) this.next;

    int tmp = keys[a];
    keys[a] = keys[b];
    keys[b] = tmp;
    tmp = indices[a];
    indices[a] = indices[b];
    indices[b] = tmp;
    // After the swap, next is re-pointed so each moved handle still finds its new heap position.
    next[indices[a]] = a;
    next[indices[b]] = b;
  }
}
