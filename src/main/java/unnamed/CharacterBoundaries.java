/*
 * Finds user-perceived character boundaries in a fixed text using a character BreakIterator, and
 * exposes them through the superclass's preceding and following boundary lookups.
 */
package unnamed;

import androidx.compose.material3.Typography;

import java.text.BreakIterator;

public final class CharacterBoundaries extends Typography {
    public final BreakIterator breakIterator;

    public CharacterBoundaries(CharSequence text) {
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        // The text is copied to a String here, so later edits to a mutable CharSequence are not
        // seen.
        breakIterator.setText(text.toString());
        this.breakIterator = breakIterator;
    }

    @Override
    public int getPrecedingBoundary(int offset) {
        // Returns BreakIterator.DONE when no boundary precedes offset; an offset outside the text
        // throws IllegalArgumentException.
        return this.breakIterator.preceding(offset);
    }

    @Override
    public int getFollowingBoundary(int offset) {
        return this.breakIterator.following(offset);
    }
}
