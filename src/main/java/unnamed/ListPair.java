/*
 * Mutable holder for two lists and an on/off flag that starts enabled.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList first = new ArrayList();
    public final ArrayList second = new ArrayList();
    public boolean enabled = true;
}
