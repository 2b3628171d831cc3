/*
 * Adapts an Android Cursor query to a statement that is stepped through and read row by row. Bind
 * calls only record values, in arrays indexed by parameter number. The first step or column query
 * runs the SQL through the connection with those values and keeps the resulting cursor. step then
 * advances the cursor, and the getters read the current row. Bindings changed while a cursor is
 * open take effect only after reset drops the cursor and the next step reruns the query.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

/**
 * A statement that returns rows (Room's driver for SELECT, PRAGMA and WITH): bindings are kept by
 * index and type until the first step, which runs the query and opens a cursor; reset closes it.
 * Binding types: 1 long, 2 double, 3 text, 4 blob, 5 null.
 */
public final class QueryStatement extends ClosableStatement {
   /**
    * Holds the binding type for each parameter index, with 0 meaning unbound. The value arrays use
    * the same indices, and only the array matching an index's type holds its live value.
    */
   public int[] bindingTypes;
   public long[] longBindings;
   public double[] doubleBindings;
   public String[] stringBindings;
   public byte[][] blobBindings;
   /**
    * This is null until the query runs, and null again after reset.
    */
   public Cursor cursor;

   public QueryStatement(SqlDatabase connection, String sql) {
      super(connection, sql);
   }

   @Override
   public void bindBlob(int index, byte[] value) {
      checkNotClosed();
      ensureCapacity(4, index);
      this.bindingTypes[index] = 4;
      this.blobBindings[index] = value;
   }

   @Override
   public void bindDouble(int index, double value) {
      checkNotClosed();
      ensureCapacity(2, index);
      this.bindingTypes[index] = 2;
      this.doubleBindings[index] = value;
   }

   @Override
   public void bindLong(int index, long value) {
      checkNotClosed();
      ensureCapacity(1, index);
      this.bindingTypes[index] = 1;
      this.longBindings[index] = value;
   }

   @Override
   public void bindText(int index, String value) {
      checkNotClosed();
      ensureCapacity(3, index);
      this.bindingTypes[index] = 3;
      this.stringBindings[index] = value;
   }

   @Override
   public void bindNull(int index) {
      checkNotClosed();
      // A null has no value array, so only the type array grows. A value left in another array by
      // an earlier bind at this index is ignored from then on.
      ensureCapacity(5, index);
      this.bindingTypes[index] = 5;
   }

   @Override
   public byte[] getBlob(int index) {
      checkNotClosed();
      // The row getters never run the query. Before the first step there is no cursor, and they
      // end in an exception.
      Cursor c = rowCursor();
      checkColumn(c, index);
      return c.getBlob(index);
   }

   @Override
   public double getDouble(int index) {
      checkNotClosed();
      Cursor c = rowCursor();
      checkColumn(c, index);
      return c.getDouble(index);
   }

   @Override
   public long getLong(int index) {
      checkNotClosed();
      Cursor c = rowCursor();
      checkColumn(c, index);
      return c.getLong(index);
   }

   @Override
   public String getText(int index) {
      checkNotClosed();
      Cursor c = rowCursor();
      checkColumn(c, index);
      return c.getString(index);
   }

   @Override
   public boolean isNull(int index) {
      checkNotClosed();
      Cursor c = rowCursor();
      checkColumn(c, index);
      return c.isNull(index);
   }

   @Override
   public int getColumnCount() {
      checkNotClosed();
      // Unlike the row getters, the column metadata calls run the query when needed, so column
      // names and types are available before the first step.
      ensureCursor();
      Cursor c = this.cursor;
      return c != null ? c.getColumnCount() : 0;
   }

   @Override
   public String getColumnName(int index) {
      checkNotClosed();
      ensureCursor();
      Cursor c = this.cursor;
      checkColumn(c, index);
      return c.getColumnName(index);
   }

   @Override
   public int getColumnType(int index) {
      checkNotClosed();
      ensureCursor();
      Cursor c = this.cursor;
      checkColumn(c, index);
      // The cursor's types, with null mapped to SQLite's 5; the others already agree.
      int type = c.getType(index);
      return type == Cursor.FIELD_TYPE_NULL ? 5 : type;
   }

   @Override
   public boolean step() {
      checkNotClosed();
      ensureCursor();
      // The first call moves to the first row. It returns false once the rows run out, and at once
      // when the query returns no rows.
      return this.cursor.moveToNext();
   }

   @Override
   public void reset() {
      checkNotClosed();
      Cursor c = this.cursor;
      if (c != null) {
         // Closing the cursor does not clear the bindings, so the next step reruns the same query
         // with them.
         c.close();
      }
      this.cursor = null;
   }

   @Override
   public void clearBindings() {
      checkNotClosed();
      // The arrays are reset to empty rather than null, so later binds can grow them with
      // Arrays.copyOf.
      this.bindingTypes = new int[0];
      this.longBindings = new long[0];
      this.doubleBindings = new double[0];
      this.stringBindings = new String[0];
      this.blobBindings = new byte[0][];
   }

   @Override
   public void close() {
      // clearBindings and reset run while closed is still false. A second close only sets the flag
      // again.
      if (!this.closed) {
         clearBindings();
         reset();
      }
      this.closed = true;
   }

   /** Grows the type array, and the value array of the given type, so index fits. */
   private void ensureCapacity(int type, int index) {
      // Index n needs n + 1 slots. For example, after clearBindings, bindLong(3, 7) grows
      // bindingTypes and longBindings to length 4 and leaves slots 0 to 2 typed 0.
      int required = index + 1;
      if (this.bindingTypes.length < required) {
         this.bindingTypes = Arrays.copyOf(this.bindingTypes, required);
      }
      switch (type) {
         case 1:
            if (this.longBindings.length < required) {
               this.longBindings = Arrays.copyOf(this.longBindings, required);
            }
            break;
         case 2:
            if (this.doubleBindings.length < required) {
               this.doubleBindings = Arrays.copyOf(this.doubleBindings, required);
            }
            break;
         case 3:
            if (this.stringBindings.length < required) {
               this.stringBindings = Arrays.copyOf(this.stringBindings, required);
            }
            break;
         case 4:
            if (this.blobBindings.length < required) {
               this.blobBindings = Arrays.copyOf(this.blobBindings, required);
            }
            break;
         default:
            break;
      }
   }

   /** Runs the query with the current bindings the first time a row or column is asked for. */
   private void ensureCursor() {
      if (this.cursor == null) {
         // Bindings are read only when the query runs, so the query sees every bind made before
         // the first step or column query.
         this.cursor = this.connection.runQuery(new SupportSQLiteQuery() {
            @Override
            public String getSql() {
               return QueryStatement.this.sql;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
               int[] types = QueryStatement.this.bindingTypes;
               // The loop starts at 1 because SQLite numbers parameters from 1. Slot 0 is never
               // bound, and neither is any index whose type is 0.
               for (int index = 1; index < types.length; index++) {
                  switch (types[index]) {
                     case 1:
                        program.bindLong(index, QueryStatement.this.longBindings[index]);
                        break;
                     case 2:
                        program.bindDouble(index, QueryStatement.this.doubleBindings[index]);
                        break;
                     case 3:
                        program.bindString(index, QueryStatement.this.stringBindings[index]);
                        break;
                     case 4:
                        program.bindBlob(index, QueryStatement.this.blobBindings[index]);
                        break;
                     case 5:
                        program.bindNull(index);
                        break;
                     default:
                        break;
                  }
               }
            }

            @Override
            public int getArgCount() {
               return QueryStatement.this.bindingTypes.length;
            }
         });
      }
   }

   private Cursor rowCursor() {
      Cursor c = this.cursor;
      if (c == null) {
         Compression.N(21, "no row");
         throw null;
      }
      return c;
   }

   private static void checkColumn(Cursor c, int index) {
      // Valid column indices run from 0 to getColumnCount() - 1.
      if (index < 0 || index >= c.getColumnCount()) {
         Compression.N(25, "column index out of range");
         throw null;
      }
   }
}
