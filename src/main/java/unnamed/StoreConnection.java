package unnamed;

import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A store kept in a database file: the connection to the file, opened on first use, and the
 * store's state flow. When the store's writer stops with an error, the error is published on the
 * state flow (as a StringPreference) and an opened connection is closed (MatchMapper kind 9).
 */
public final class StoreConnection {
    public final Lazy lazyConnection;
    public final MutableSharedFlow status;

    public StoreConnection(Lazy lazyConnection, MutableSharedFlow status) {
        this.lazyConnection = lazyConnection;
        this.status = status;
    }
}
