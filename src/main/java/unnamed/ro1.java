/*
 * Holds a static ktor AttributeKey named "HttpSend", a static tr built with 7, and a per-instance
 * list that starts empty.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import java.util.ArrayList;

public final class ro1 {
  public static final tr b = new tr(7);
  public static final AttributeKey c = new AttributeKey("HttpSend");
  public final ArrayList a = new ArrayList();
}
