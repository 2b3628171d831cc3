package unnamed;

public abstract class TypeDescriptor {
  public final tb1 enclosing;
  public final String simpleName;

  public TypeDescriptor(tb1 enclosing, String simpleName) {
    this.enclosing = enclosing;
    // Rejects a null enclosing descriptor, though the field is assigned first.
    enclosing.getClass();
    this.simpleName = simpleName;
  }


  public final xs2 indexedName(int n) {
    // Appends the number to the simple name, e.g. "arg" and 2 gives "arg2".
    return xs2.e(this.simpleName + n);
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(this.enclosing);
    builder.append('.');
    return HtmlBuilder.finishWith(builder, this.simpleName, 'N');
  }
}
