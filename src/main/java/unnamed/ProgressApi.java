package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The receiver of the suspending send that LzRequestAdapter refers to (a String, a long and a
 * List, then the continuation).
 */
public interface ProgressApi {
    Object send(String key, long value, List items, Continuation continuation);
}
