/*
 * Room database whose only DAO, QBankQuestionDao, comes from qbankDao().
 */
package com.example.data.datasource.qbank

import androidx.room.RoomDatabase as BaseRoomDatabase
import unnamed.QBankQuestionDao

abstract class QBankDatabase : BaseRoomDatabase() {
    abstract fun qbankDao(): QBankQuestionDao
}
