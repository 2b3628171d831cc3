/*
 * On each invoke call, creates one new DAO implementation over the shared database. The index
 * fixed at construction picks which of the four types is built.
 */
package unnamed;

import com.example.data.local.AppDatabase_Impl;
import com.example.data.local.dao.HighlightDao_Impl;
import com.example.data.local.dao.QuestionDao_Impl;
import com.example.data.local.dao.SessionDao_Impl;
import com.example.data.local.dao.UserQuestionStateDao_Impl;

public final class DatabaseProvider2 implements Callback {
   public final AppDatabase_Impl database;
   /**
    * Index 0 builds QuestionDao_Impl, 1 builds UserQuestionStateDao_Impl and 2 builds
    * SessionDao_Impl.
    */
   public final int index;

   public DatabaseProvider2(AppDatabase_Impl database, int index) {
      this.index = index;
      this.database = database;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      AppDatabase_Impl database = this.database;
      switch(index) {
      case 0:
         return new QuestionDao_Impl(database);
      case 1:
         return new UserQuestionStateDao_Impl(database);
      case 2:
         return new SessionDao_Impl(database);
      // Covers 3 and every other value, including negatives, so invoke never fails on an
      // unexpected index.
      default:
         return new HighlightDao_Impl(database);
      }
   }
}
