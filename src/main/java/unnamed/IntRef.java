/*
 * A mutable int box starting at 0. Its toString shows the value followed by the identity hash in
 * hex.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        Checksums.checkRadix(16);
        String intToString = Integer.toString(hashCode, 16);
        intToString.getClass();
        return "IntRef(element = " + i + ")@" + intToString;
    }
}
