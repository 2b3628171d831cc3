/*
 * Exposes a SqlDatabase as an SQLiteConnection and decides, from the first three letters of the
 * trimmed SQL, whether to prepare a read statement or an executing one.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.io.IOException;
import java.util.Locale;

public final class PreparedStatementFactory implements SQLiteConnection {

	public final SqlDatabase connection;

	public PreparedStatementFactory(SqlDatabase connection) {
		this.connection = connection;
	}

	@Override
	public final ClosableStatement prepare(String statement) {
		SqlDatabase connection = this.connection;
		String trimmed = TextUtils2.trim(statement).toString();
		// Statements shorter than three characters after trimming always become an ExecStatement.
		if (trimmed.length() >= 3) {
			String command = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
			boolean isQuery;
			// The hash only narrows the choice and equals confirms it, so " select 1" becomes
			// "SEL" and is treated as a query.
			switch (command.hashCode()) {
				case 79487:
					//"PRA~" => PRAGMA
					isQuery = command.equals("PRA");
					break;
				case 81978:
					//"SEL~" => SELECT
					isQuery = command.equals("SEL");
					break;
				case 85954:
					//"WIT~" => WITH
					isQuery = command.equals("WIT");
					break;
				default:
					isQuery = false;
			}
			if (isQuery) {
				// The untrimmed text is stored, and every binding array starts empty.
				QueryStatement stmt = new QueryStatement(connection, statement);
				stmt.bindingTypes = new int[0];
				stmt.longBindings = new long[0];
				stmt.doubleBindings = new double[0];
				stmt.stringBindings = new String[0];
				stmt.blobBindings = new byte[0][];
				return stmt;
			}
		}
		// Any other command, such as INSERT or UPDATE, runs through ExecStatement.
		return new ExecStatement(connection, statement);
	}

	@Override
	public final void close() {
		connection.close();
	}
}
