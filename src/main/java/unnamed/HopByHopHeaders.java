/*
 * Holds a fixed, two-entry list of HTTP header names: Transfer-Encoding and Upgrade.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class HopByHopHeaders {
  public static final List hopByHopHeaders;

  static {
    // Arrays.asList returns a fixed-size list, so add or remove on it throws
    // UnsupportedOperationException.
    List<String> headers = Arrays.asList("Transfer-Encoding", "Upgrade");
    hopByHopHeaders = headers;
  }
}
