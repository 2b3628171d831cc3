/*
 * A three-argument function type that restates Function3's invoke with Object parameters and
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
  Object invoke(Object first, Object second, Object third);
}
