/*
 * Holds two static constants: a tr built with 6 and a Ktor AttributeKey named RequestLifecycle.
 */
package unnamed;

import io.ktor.util.AttributeKey;

public final class LifecycleConstants {
   public static final tr CONFIG;
   public static final AttributeKey REQUEST_LIFECYCLE_KEY;

   static {
      CONFIG = new tr(6);
      REQUEST_LIFECYCLE_KEY = new AttributeKey("RequestLifecycle");
   }
}
