/*
 * A value object for a topic made of an id, a title and a path list; equals, hashCode and toString
 * all use the three fields in that order.
 */
package unnamed;

import java.util.ArrayList;

public final class LibraryTopic {
  public final String id;
  public final String title;
  public final ArrayList path;

  public LibraryTopic(String id, String title, ArrayList path) {
    this.id = id;
    this.title = title;
    this.path = path;
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LibraryTopic)) return false;
    LibraryTopic other = (LibraryTopic) o;
    // Throws NullPointerException if this topic's id, title or path is null.
    return id.equals(other.id) && title.equals(other.title) && path.equals(other.path);
  }

  public final int hashCode() {
    // HtmlBuilder.mixHash folds the title into the id hash scaled by 31, and the path's hash is
    // added last.
    int r = HtmlBuilder.mixHash(id.hashCode() * 31, 31, title);
    return path.hashCode() + r;
  }

  public final String toString() {
    return HtmlBuilder.builderOf("LibraryTopic(id=", id, ", title=", title, ", path=").append(path).append(")").toString();
  }
}
