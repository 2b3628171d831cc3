/*
 * Binds a statement kind and two long values so that a session statement can later run against
 * whatever SQLite connection is passed in. All the work is delegated to
 * SessionDao_Impl.runStatement.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.example.data.local.dao.SessionDao_Impl;
import kotlin.jvm.functions.Function1;

public final class SessionQueryCallback implements Function1 {
    public final int kind;
    public final long firstValue;
    public final long secondValue;

    public SessionQueryCallback(long j, long j2, int i) {
        this.kind = i;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SQLiteConnection sqlStatement = (SQLiteConnection) obj;
        return SessionDao_Impl.runStatement(this.kind, this.firstValue, this.secondValue, sqlStatement);
    }
}
