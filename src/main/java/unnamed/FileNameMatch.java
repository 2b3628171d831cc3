package unnamed;

import kotlin.text.MatchResult;

/**
 * A match of FilePattern against a whole file name (kotlin.text.MatchResult), whose groups are
 * read back as strings.
 */
public final class FileNameMatch {
    public final MatchResult result;

    public FileNameMatch(MatchResult result) {
        this.result = result;
    }

    public final MatchGroups getGroups() {
        return new MatchGroups(this.result.getGroupValues());
    }
}
