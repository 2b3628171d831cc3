/*
 * Room implementation of QBankDatabase over the qbank_questions and qbank_options tables. It hands
 * Room an open delegate built from this instance, an invalidation tracker over both tables, and
 * empty type-converter and auto-migration registrations. The DAO is created on first request and
 * reused after that.
 */
package com.example.data.datasource.qbank

import androidx.room.RoomOpenDelegate as DatabaseOpenDelegate
import unnamed.QBankOpenHelperDelegate as QBankOpenDelegate
import unnamed.QBankQuestionDao
import unnamed.QBankQuestionDao_Impl
import androidx.room.migration.Migration as SchemaMigration
import androidx.room.InvalidationTracker as TableInvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class QBankDatabase_Impl : QBankDatabase() {
  /**
   * Built on the first qbankDao() call and shared afterwards; Kotlin's default lazy is
   * synchronized, so concurrent first calls still create only one DAO.
   */
  public val daoLazy: Lazy<QBankQuestionDao> = lazy {
    QBankQuestionDao_Impl(this@QBankDatabase_Impl)
  }

  public override fun createOpenDelegate(): DatabaseOpenDelegate {
    return QBankOpenDelegate(this)
  }

  public override fun createInvalidationTracker(): TableInvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both maps are empty because there are no shadow tables and no views, so only changes to
    // these two tables notify observers.
    return TableInvalidationTracker(this, shadowTablesMap, viewTables, "qbank_questions", "qbank_options")
  }

  /**
   * Starts invalidation tracking on a newly opened connection; QBankOpenHelperDelegate, which
   * lives outside this class, calls it from onOpen.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun clearAllTables() {
    // Deletes the rows of both tables, passing false as the foreign-key flag.
    super.performClear(false, "qbank_questions", "qbank_options")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // The DAO is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(QBankQuestionDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<SchemaMigration> {
    val _autoMigrations: MutableList<SchemaMigration> = mutableListOf()
    return _autoMigrations
  }

  public override fun qbankDao(): QBankQuestionDao = daoLazy.value
}
