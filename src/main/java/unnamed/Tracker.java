/*
 * Contract exposing a map, a count, an index and a refresh step, with an optional callback that
 * defaults to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface Tracker {
    default Function1 getCallback() {
        return null;
    }

    Map getMap();

    void refresh();

    int getCount();

    int getIndex();
}
