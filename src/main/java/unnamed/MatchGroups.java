package unnamed;

import java.util.List;

/**
 * The group values of a FileNameMatch; group 0 is the whole match, and a group that did not take
 * part reads as "".
 */
public final class MatchGroups {
    public final List<String> values;

    public MatchGroups(List<String> values) {
        this.values = values;
    }

    public final String get(int index) {
        return this.values.get(index);
    }
}
