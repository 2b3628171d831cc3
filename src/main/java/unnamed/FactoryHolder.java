/*
 * Immutable holder for one Callback factory, fixed at construction.
 */
package unnamed;

public final class FactoryHolder {
   public final Callback factory;

   public FactoryHolder(Callback factory) {
      this.factory = factory;
   }
}
