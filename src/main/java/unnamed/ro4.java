/*
 * Defines the fully qualified name kotlin.suspend. The static block builds a CallableId for
 * suspend in the builtins package and keeps no reference to it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.CallableId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class ro4 {
  public static final FqName a = new FqName("kotlin.suspend");

  static {
    // The CallableId is built and immediately discarded; a is the only value this class exposes.
    new CallableId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Name.identifier("suspend"));
  }
}
