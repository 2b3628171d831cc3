/*
 * Abstract base requiring an int typeCode; toString yields the runtime class's simple name.
 */
package unnamed;

public abstract class TypeCodeItem {
   public abstract int typeCode();

   @Override
   public final String toString() {
      return this.getClass().getSimpleName();
   }
}
