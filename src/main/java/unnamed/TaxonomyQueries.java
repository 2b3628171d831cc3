package unnamed;

import android.database.Cursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class TaxonomyQueries {
   public static final Set STEP_TABLES = CollectionsKt2.a1(new String[]{"sample_usmle_step_1", "sample_usmle_step_2", "sample_usmle_step_3"});

   public static void addTaxonomyFilter(ArrayList clauses, ArrayList params, String alias, String kind, List labels) {
      labels.getClass();
      ArrayList nonBlank = new ArrayList();
      Iterator iterator = labels.iterator();

      while(iterator.hasNext()) {
         Object label = iterator.next();
         if (!TextUtils2.r0((String)label)) {
            nonBlank.add(label);
         }
      }

      // Blank labels are removed and duplicates collapsed. If nothing remains, no clause or
      // parameters are added.
      List distinct = k50.P0(k50.T0(nonBlank));
      if (!distinct.isEmpty()) {
         // kind is placed directly into the SQL text, so only "subject" and "system" are accepted.
         if (!kind.equals("subject") && !kind.equals("system")) {
            Preconditions.v("Failed requirement.");
         } else {
            String clause = alias
               + " IN (SELECT question_id FROM source_taxonomy WHERE kind='"
               + kind
               + "' AND label COLLATE NOCASE IN ("
               + k50.u0(distinct, ",", null, null, new MultiFunction2(17), 30)
               + "))";
            clauses.add(clause);
            p50.Z(params, distinct);
         }
      }
   }

   public static boolean hasTaxonomyTable(PackageConfig.InstalledPackage request, DatabaseHandle db) throws IOException {
      request.getClass();
      // Only step tables are checked for the taxonomy table. Any other source returns false
      // without a query.
      if (isStepTable(request.getQbankId())) {
         Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name='source_taxonomy'", null);
         boolean hasRow;
         try {
            hasRow = cursor.moveToFirst();
         } catch (Throwable e) {
            // On failure the cursor is closed with the error attached, and the error is then
            // rethrown.
            CloseUtils.closeFinally(cursor, e);
            throw e;
         }

         cursor.close();
         if (hasRow) {
            return true;
         }
      }

      return false;
   }

   public static String buildTaxonomyJoin(String tableName, String questionColumn) {
      tableName.getClass();
      questionColumn.getClass();
      StringBuilder builder = new StringBuilder("FROM ");
      builder.append(tableName);
      // Two joins on the same table under aliases ms and my restrict rows to questions that have
      // both a subject and a system label.
      builder.append(" JOIN source_taxonomy ms ON ms.question_id=");
      HtmlBuilder.u(builder, tableName, ".", questionColumn, " AND ms.kind='subject' JOIN source_taxonomy my ON my.question_id=");
      builder.append(tableName);
      builder.append(".");
      builder.append(questionColumn);
      builder.append(" AND my.kind='system' ");
      return builder.toString();
   }

   public static boolean isStepTable(String tableName) {
      tableName.getClass();
      // The root locale keeps lowercasing independent of the device locale.
      String lower = tableName.toLowerCase(Locale.ROOT);
      lower.getClass();
      return STEP_TABLES.contains(lower);
   }
}
