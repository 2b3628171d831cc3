/*
 * An immutable key made of a name and an int code, equal only when both match under an exact class
 * check.
 */
package unnamed;

public final class StringIntKey {
  public final String name;
  public final int code;

  public StringIntKey(String name, int code) {
    this.name = name;
    this.code = code;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || StringIntKey.class != other.getClass()) return false;
    StringIntKey that = (StringIntKey) other;

    return ju1.k(this.name, that.name)
        && this.code == that.code;
  }

  public final int hashCode() {
    // The name's hash is scaled by 961 (31 squared) before mixing, and the code's hash is added
    // last.
    int partial = HtmlBuilder.mixHashFlag(this.name.hashCode() * 961, 31, false);
    return HtmlTemplate.hashOf(this.code) + partial;
  }
}
