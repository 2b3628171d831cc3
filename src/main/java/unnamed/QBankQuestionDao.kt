package unnamed

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * Data access of a question bank's own database (tables qbank_questions and qbank_options).
 * The queries themselves run as DaoQueryTask cases 18 to 21 on a connection of [database], and
 * the writes as transactions on it, so the DAO carries the database it belongs to.
 */
@Dao
abstract class QBankQuestionDao(
    /** The question bank's database, on which reads and writes of this DAO run. */
    @JvmField val database: RoomDatabase,
)
