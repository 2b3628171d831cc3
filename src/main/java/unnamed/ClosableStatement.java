/*
 * Base for SQLite statements tied to one connection and SQL string; subclasses call checkNotClosed
 * before use, which throws once the public closed flag is set.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public abstract class ClosableStatement implements SQLiteStatement {
   public boolean closed;
   public final SqlDatabase connection;
   public final String sql;

   public ClosableStatement(SqlDatabase connection, String sql) {
      this.connection = connection;
      this.sql = sql;
   }

   public final void checkNotClosed() {
      if (this.closed) {
         Compression.N(21, "statement is closed");
         throw null;
      }
   }
}
