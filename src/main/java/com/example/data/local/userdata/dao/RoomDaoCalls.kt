package com.example.data.local.userdata.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow as roomCreateFlow
import androidx.room.util.appendPlaceholders as roomAppendPlaceholders
import androidx.room.util.getColumnIndexOrThrow as roomGetColumnIndexOrThrow
import androidx.room.util.performSuspending as roomPerformSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Room's generated-code helpers (androidx.room.util and androidx.room.coroutines) under the
 * qualified and obfuscated names that some of the user-data DAO implementations call them by;
 * those files import this object under each of the old names. Every member hands on to Room.
 */
internal object RoomDaoCalls {
    suspend fun <R> performSuspending(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = roomPerformSuspending(db, isReadOnly, inTransaction) { block(it) }

    fun <R> createFlow(
        db: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        block: (SQLiteConnection) -> R,
    ): Flow<R> = roomCreateFlow(db, inTransaction, tableNames, block)

    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        roomGetColumnIndexOrThrow(stmt, name)

    /** The count comes first here, the builder second. */
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        roomAppendPlaceholders(builder, count)
    }

    /** performSuspending with the block first. */
    suspend fun <R> X(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = roomPerformSuspending(db, isReadOnly, inTransaction) { block(it) }

    /** createFlow. */
    fun <R> n(
        db: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        block: (SQLiteConnection) -> R,
    ): Flow<R> = roomCreateFlow(db, inTransaction, tableNames, block)

    /** getColumnIndexOrThrow. */
    fun A(stmt: SQLiteStatement, name: String): Int = roomGetColumnIndexOrThrow(stmt, name)
}

// SQLiteConnection and SQLiteStatement members under their obfuscated names.

/** prepare */
internal fun SQLiteConnection.m0(sql: String): SQLiteStatement = prepare(sql)

/** bindText */
internal fun SQLiteStatement.M(index: Int, value: String) = bindText(index, value)

/** bindLong */
internal fun SQLiteStatement.e(index: Int, value: Long) = bindLong(index, value)

/** bindNull */
internal fun SQLiteStatement.c(index: Int) = bindNull(index)

/** step */
internal fun SQLiteStatement.b0(): Boolean = step()

/** getText */
internal fun SQLiteStatement.m(index: Int): String = getText(index)
