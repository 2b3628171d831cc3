package unnamed;

import java.util.ArrayList;

public final class ro1 {
  public static final tr b = new tr(7);
  /**
   * The "HttpSend" name is the key for this attribute; the list starts empty.
   */
  public static final xl c = new xl("HttpSend");
  public final ArrayList a = new ArrayList();
}
