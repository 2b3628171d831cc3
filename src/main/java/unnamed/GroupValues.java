package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * The group values of a regex match: index 0 is the whole match, and a group that did not take
 * part in the match reads as an empty string, as in kotlin.text.MatchResult.groupValues.
 */
public final class GroupValues extends AbstractList<String> {
    public final MatchResult match;

    public GroupValues(MatchResult match) {
        this.match = match;
    }

    @Override
    public final String get(int index) {
        String value = this.match.group(index);
        return value == null ? "" : value;
    }

    @Override
    public final int size() {
        return this.match.groupCount() + 1;
    }
}
