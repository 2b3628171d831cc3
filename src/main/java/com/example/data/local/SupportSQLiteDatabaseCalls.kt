package com.example.data.local

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs one SQL statement that returns no rows, as the migrations call it; hands on to
 * SupportSQLiteDatabase.execSQL.
 */
internal fun SupportSQLiteDatabase.execSql(sql: String) {
    execSQL(sql)
}
