/*
 * Routes one sync-state update on an SQLite connection to one of five DAO implementations. The
 * table, column and value list are captured at construction, and switchId picks the target. invoke
 * receives the connection, passes all four values to that DAO's static update function and returns
 * whatever the function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

import com.example.data.local.userdata.dao.AnswerAttemptDao_Impl;
import com.example.data.local.userdata.dao.BookmarkDao_Impl;
import com.example.data.local.userdata.dao.HighlightDaoV2_Impl;
import com.example.data.local.userdata.dao.NoteDao_Impl;
import com.example.data.local.userdata.dao.TestSessionDaoV2_Impl;

import java.util.List;

public final class DaoQueryLambda implements Function1 {
    /**
     * 0 selects answer attempts, 1 bookmarks, 2 highlights and 3 notes. Any other value selects
     * test sessions.
     */
    public final int switchId;
    public final String table;
    public final String column;
    public final List values;

    public DaoQueryLambda(String table, String column, List values, int switchId) {
        this.switchId = switchId;
        this.table = table;
        this.column = column;
        this.values = values;
    }

    @Override
    public final Object invoke(Object o) {
        int switchId = this.switchId;
        List values = this.values;
        String column = this.column;
        String table = this.table;
        // The argument must be an SQLiteConnection, or this cast throws ClassCastException before
        // any query runs.
        SQLiteConnection statement = (SQLiteConnection) o;
        switch (switchId) {
            case 0:
                return AnswerAttemptDao_Impl.updateSyncStateQuery(table, column, values, statement);
            case 1:
                return BookmarkDao_Impl.updateSyncStates(table, column, values, statement);
            case 2:
                return HighlightDaoV2_Impl.runUpdateSyncState(table, column, values, statement);
            case 3:
                return NoteDao_Impl.runUpdateSyncState(table, column, values, statement);
            // Catches every switchId other than 0 to 3, including negative or out-of-range values,
            // so a wrong id still updates the test session table.
            default:
                return TestSessionDaoV2_Impl.updateSyncStateBody(table, column, values, statement);
        }
    }
}
