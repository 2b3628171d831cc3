package unnamed

import androidx.room.RoomDatabase

/**
 * Room-style implementation of QBankQuestionDao; created once per database by QBankDatabase_Impl.
 */
public class QBankQuestionDao_Impl(
  __db: RoomDatabase,
) : QBankQuestionDao(__db)
