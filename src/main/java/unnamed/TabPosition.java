/*
 * Immutable tab geometry made of a left edge, a width and a content width. equals compares the
 * three fields one by one with ju0.a.
 */
package unnamed;

public final class TabPosition {
  public final float left;
  public final float width;
  public final float contentWidth;

  public TabPosition(float left, float width, float contentWidth) {
    this.left = left;
    this.width = width;
    this.contentWidth = contentWidth;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TabPosition)) {
      return false;
    }
    TabPosition tabPosition = (TabPosition) obj;
    if (ju0.a(this.left, tabPosition.left) && ju0.a(this.width, tabPosition.width) && ju0.a(this.contentWidth, tabPosition.contentWidth)) {
      return true;
    }
    return false;
  }

  public final int hashCode() {
    // The hash folds in left, then width, then contentWidth with multiplier 31, covering the same
    // three fields equals compares.
    return Float.hashCode(this.contentWidth) + HtmlTemplate.b(this.width, Float.hashCode(this.left) * 31, 31);
  }

  public final String toString() {
    // right is derived rather than stored; for example, left 16 and width 90 print as right 106.
    return "TabPosition(left=" + ju0.b(this.left) + ", right=" + ju0.b(this.left + this.width) + ", width=" + ju0.b(this.width) + ", contentWidth=" + ju0.b(this.contentWidth) + ")";
  }
}
