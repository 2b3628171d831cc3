/*
 * Immutable pairing of an int index with a dx value.
 */
package unnamed;

public final class IndexedValue2 {
   public final int index;
   public final dx value;

   public IndexedValue2(int index, dx value) {
      this.index = index;
      this.value = value;
   }
}
