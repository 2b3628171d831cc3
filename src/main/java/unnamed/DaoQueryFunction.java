/*
 * Dispatches by kind to one of four DAO static helpers, passing the stored SQL string, the entity
 * id and the statement received as argument. Kinds 0, 1 and 2 pick the highlight, note and session
 * helpers, and every other kind falls through to the test-session helper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.example.data.local.dao.SessionDao_Impl;
import com.example.data.local.userdata.dao.HighlightDaoV2_Impl;
import com.example.data.local.userdata.dao.NoteDao_Impl;
import com.example.data.local.userdata.dao.TestSessionDaoV2_Impl;

public final class DaoQueryFunction implements Function1 {
    public final long entityId;
    public final String query;
    public final int kind;

    public DaoQueryFunction(int kind, long id, String sql) {
        this.kind = kind;
        this.entityId = id;
        this.query = sql;
    }

    /**
     * The argument must be a SqlStatement; any other type fails with ClassCastException before a
     * helper is called.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return HighlightDaoV2_Impl.runMarkDeleted(this.query, this.entityId, (SqlStatement) p1);
            case 1:
                return NoteDao_Impl.runMarkDeleted(this.query, this.entityId, (SqlStatement) p1);
            case 2:
                return SessionDao_Impl.runQuery(this.query, this.entityId, (SqlStatement) p1);
            default:
                return TestSessionDaoV2_Impl.queryMarkDeleted(this.query, this.entityId, (SqlStatement) p1);
        }
    }
}
