package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A statement that returns no rows (Room's driver for INSERT, UPDATE, DDL and the like): bindings go
 * straight to a compiled statement and step executes it once; there is never a row to read.
 */
public final class ExecStatement extends ClosableStatement {
   public final SupportSQLiteStatement delegate;

   public ExecStatement(SqlDatabase connection, String sql) {
      super(connection, sql);
      this.delegate = connection.compileStatement(sql);
   }

   @Override
   public void bindBlob(int index, byte[] value) {
      checkNotClosed();
      this.delegate.bindBlob(index, value);
   }

   @Override
   public void bindDouble(int index, double value) {
      checkNotClosed();
      this.delegate.bindDouble(index, value);
   }

   @Override
   public void bindLong(int index, long value) {
      checkNotClosed();
      this.delegate.bindLong(index, value);
   }

   @Override
   public void bindText(int index, String value) {
      checkNotClosed();
      this.delegate.bindString(index, value);
   }

   @Override
   public void bindNull(int index) {
      checkNotClosed();
      this.delegate.bindNull(index);
   }

   @Override
   public byte[] getBlob(int index) {
      checkNotClosed();
      Compression.N(21, "no row");
      throw null;
   }

   @Override
   public double getDouble(int index) {
      checkNotClosed();
      Compression.N(21, "no row");
      throw null;
   }

   @Override
   public long getLong(int index) {
      checkNotClosed();
      Compression.N(21, "no row");
      throw null;
   }

   @Override
   public String getText(int index) {
      checkNotClosed();
      Compression.N(21, "no row");
      throw null;
   }

   @Override
   public boolean isNull(int index) {
      checkNotClosed();
      Compression.N(21, "no row");
      throw null;
   }

   @Override
   public int getColumnCount() {
      checkNotClosed();
      return 0;
   }

   @Override
   public String getColumnName(int index) {
      checkNotClosed();
      Compression.N(21, "no row");
      throw null;
   }

   @Override
   public int getColumnType(int index) {
      checkNotClosed();
      Compression.N(21, "no row");
      throw null;
   }

   @Override
   public boolean step() {
      checkNotClosed();
      this.delegate.execute();
      return false;
   }

   @Override
   public void reset() {
      // A compiled statement of the framework cannot be reset; nothing to do.
   }

   @Override
   public void clearBindings() {
      checkNotClosed();
      this.delegate.clearBindings();
   }

   @Override
   public void close() {
      try {
         this.delegate.close();
      } catch (java.io.IOException e) {
         // Passed on unchanged, as the Kotlin original lets it through.
         throw ExecStatement.<RuntimeException>passOn(e);
      }
      this.closed = true;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> T passOn(Throwable e) throws T {
      throw (T) e;
   }
}
