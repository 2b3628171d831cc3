/*
 * Declares an abstract Spannable base whose only constructor takes no arguments.
 */
package unnamed;

import android.text.Spannable;

public abstract class StyledSpan implements Spannable {
    public StyledSpan() {
    }
}
