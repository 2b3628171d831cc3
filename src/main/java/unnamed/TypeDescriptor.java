/*
 * Names a type by its enclosing FqName and a simple name. indexedName appends a number to the
 * simple name to make an identifier, and toString prints the enclosing name, a dot and the simple
 * name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class TypeDescriptor {
  public final FqName enclosing;
  public final String simpleName;

  public TypeDescriptor(FqName enclosing, String simpleName) {
    this.enclosing = enclosing;
    // enclosing is null-checked just after it is stored, so a null throws NullPointerException
    // from the constructor.
    enclosing.getClass();
    this.simpleName = simpleName;
  }


  public final Name indexedName(int n) {
    // A simple name of Function with n = 3 gives the identifier Function3.
    return Name.identifier(this.simpleName + n);
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(this.enclosing);
    builder.append('.');
    return HtmlBuilder.finishWith(builder, this.simpleName, 'N');
  }
}
