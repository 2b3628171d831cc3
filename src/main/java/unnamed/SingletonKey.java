/*
 * Every instance equals every other, and all share one hash taken from the class, so any two
 * instances act as the same map key.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonKey implements Marker {
   @Override
   public final boolean equals(Object other) {
      return other instanceof SingletonKey;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{SingletonKey.class});
   }
}
