/*
 * Adapts a CharSequence to java.text.CharacterIterator over positions zero up to a caller-given
 * end index, keeping one mutable position. The value (char) 65535 is CharacterIterator.DONE,
 * returned when the position sits at the end or would move outside the range.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    /**
     * Exclusive end; nothing checks it against the text length, so it must not exceed that length
     * or charAt throws.
     */
    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int endIndex) {
        this.text = charSequence;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override // java.text.CharacterIterator
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        int i = this.index;
        // At the end position, DONE is returned instead of reading the text.
        return i == this.endIndex ? (char) 65535 : this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return 0;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.index;
    }

    @Override // java.text.CharacterIterator
    public final char last() {
        int i = this.endIndex;
        // For an empty range, the position stays at zero and DONE is returned.
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        this.index = i - 1;
        return this.text.charAt(i - 1);
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        int i = this.index;
        int i2 = i + 1;
        this.index = i2;
        int i3 = this.endIndex;
        // Stepping past the last char clamps the position to the end. For example, with endIndex 3
        // and index 2, the index becomes 3 and DONE is returned, so repeated calls stay at 3.
        if (i2 >= i3) {
            this.index = i3;
            return (char) 65535;
        }
        return this.text.charAt(i + 1);
    }

    @Override // java.text.CharacterIterator
    public final char previous() {
        int i = this.index;
        // At the start, the position is left unchanged.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int i) {
        // The end index itself is an allowed position, where current yields DONE. Out-of-range
        // values go to Preconditions.report, and if that returns, (char) 0 is returned with the
        // position unchanged.
        if (i > this.endIndex || i < 0) {
            Preconditions.report("invalid position");
            return (char) 0;
        }
        this.index = i;
        return current();
    }
}
