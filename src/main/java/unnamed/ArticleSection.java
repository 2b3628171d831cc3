package unnamed;

import java.util.Objects;

/**
 * One heading of a library article's outline, as the article file lists it: the anchor id the
 * reader jumps to, the title and the heading level (1 for the top level).
 */
public final class ArticleSection {
    public final String id;
    public final String title;
    public final int level;

    public ArticleSection(String id, String title, int level) {
        this.id = id;
        this.title = title;
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleSection)) {
            return false;
        }
        ArticleSection section = (ArticleSection) other;
        return this.level == section.level && Objects.equals(this.id, section.id) && Objects.equals(this.title, section.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.level);
    }

    @Override
    public String toString() {
        return "ArticleSection(id=" + this.id + ", title=" + this.title + ", level=" + this.level + ")";
    }
}
