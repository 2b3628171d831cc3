package unnamed;

import java.util.List;

/**
 * One article of a reference library package, as read from articles/<id>.json: its id, title,
 * breadcrumb path, HTML body, the SHA-256 of its source, its sections and the asset paths it uses.
 * Highlights are stored per id and source hash.
 */
public final class LibraryArticle {
  public final String id;
  public final String title;
  public final List path;
  public final String html;
  public final String sourceHash;
  public final List sections;
  public final List assets;

  public LibraryArticle(String id, String title, List path, String html, String sourceHash, List sections, List assets) {
    this.id = id;
    this.title = title;
    this.path = path;
    this.html = html;
    this.sourceHash = sourceHash;
    this.sections = sections;
    this.assets = assets;
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LibraryArticle)) return false;
    LibraryArticle other = (LibraryArticle) o;
    return id.equals(other.id) && title.equals(other.title) && path.equals(other.path) && html.equals(other.html)
        && sourceHash.equals(other.sourceHash) && sections.equals(other.sections) && assets.equals(other.assets);
  }

  public final int hashCode() {
    int r = id.hashCode();
    r = r * 31 + title.hashCode();
    r = r * 31 + path.hashCode();
    r = r * 31 + html.hashCode();
    r = r * 31 + sourceHash.hashCode();
    r = r * 31 + sections.hashCode();
    return r * 31 + assets.hashCode();
  }

  public final String toString() {
    return "LibraryArticle(id=" + id + ", title=" + title + ", path=" + path + ", html=" + html + ", sourceHash="
        + sourceHash + ", sections=" + sections + ", assets=" + assets + ")";
  }
}
