/*
 * Deferred query on a SQLiteConnection. It captures two long bounds and, when invoked with a
 * connection, returns the result of SessionDao_Impl.readRange for kind 0 or loadRange for any
 * other kind. The constructor takes the bounds before the kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import com.example.data.local.dao.SessionDao_Impl;

public final class SessionDaoLookup implements Function1 {
    public final int kind;
    public final long first;
    public final long second;

    public SessionDaoLookup(long j, long j2, int i) {
        this.kind = i;
        this.first = j;
        this.second = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SessionDao_Impl.readRange(this.first, this.second, (SQLiteConnection) obj);
            default:
                return SessionDao_Impl.loadRange(this.first, this.second, (SQLiteConnection) obj);
        }
    }
}
