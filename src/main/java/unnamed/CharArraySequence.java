/*
 * Presents a char array as a CharSequence whose length is the mutable end field, which starts at
 * the array's full length.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {

    public final char[] chars;
    public int end;

    public CharArraySequence(char[] chars) {
        this.chars = chars;
        this.end = chars.length;
    }

    @Override
    public final char charAt(int i) {
        return chars[i];
    }

    @Override
    public final int length() {
        return end;
    }

    @Override
    public final CharSequence subSequence(int start, int stop) {
        // stop is clamped to end, so with end 5, subSequence(1, 9) copies indices 1 to 4.
        return StringUtils.charsToString(chars, start, Math.min(stop, end));
    }

    @Override
    public final String toString() {
        char[] buffer = chars;
        int count = end;
        return StringUtils.charsToString(buffer, 0, Math.min(count, count));
    }
}
