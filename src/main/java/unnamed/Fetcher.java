/*
 * Fetch contract in which fetch passes its four arguments unchanged to fetchWithHeaders, so
 * implementers supply only fetchWithHeaders and both calls return the same Tracker.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface Fetcher extends BaseScope {
    Tracker fetchWithHeaders(int conversationId, int actionType, Map params, Function1 callback);

    default Tracker fetch(int conversationId, int actionType, Map params, Function1 callback) {
        return fetchWithHeaders(conversationId, actionType, params, callback);
    }
}
