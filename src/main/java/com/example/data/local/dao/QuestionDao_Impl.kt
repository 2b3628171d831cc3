/*
 * Maps question records and their answer options between Kotlin entity objects and the SQLite
 * tables subjects, topics, questions, options, question_tags and question_tag_cross_ref, using
 * Room's connection API. Writes go through one upsert adapter per entity, and each adapter pairs
 * an INSERT with an UPDATE keyed on the primary key. Each write call runs its whole list in one
 * write transaction. Reads that return QuestionWithOptions run the question query twice on one
 * statement: the first pass collects question ids into an ArrayMap of empty option lists,
 * fetchRelationshipOptions fills those lists from the options table, and the second pass builds
 * each result around the list for its id. Those reads run in a read transaction, so both passes
 * and the option query see the same data. The companion functions repeat some simple reads on a
 * connection the caller already holds.
 */
package com.example.data.local.dao

import com.example.data.local.entity.OptionEntity
import com.example.data.local.entity.QuestionEntity
import com.example.data.local.entity.QuestionTagCrossRef
import com.example.data.local.entity.QuestionTagEntity
import com.example.data.local.entity.QuestionWithOptions
import com.example.data.local.entity.SubjectEntity
import com.example.data.local.entity.TopicEntity
import kotlin.reflect.KClass
import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter as EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertAdapter as EntityInsertionAdapter
import androidx.room.EntityUpsertAdapter as EntityUpsertionAdapter
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * Implements QuestionDao against one RoomDatabase. Every method gets its connection from that
 * database through performSuspending or createFlow and does not keep one, so an instance carries
 * no per-query state from one call to the next.
 */
@Suppress("ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR")
class QuestionDao_Impl(
  __db: RoomDatabase,
) : QuestionDao {
  /**
   * The database handle shared by every read and write. It is assigned once in init and supplies
   * both the connections and the transactions.
   */
  private val __db: RoomDatabase

  /**
   * Each upsert adapter holds an INSERT and an UPDATE for one table. For each row, upsert tries
   * the insert and falls back to the update when the insert hits a primary-key or unique conflict.
   */
  private val __upsertAdapterOfSubjectEntity: EntityUpsertionAdapter<SubjectEntity>

  private val __upsertAdapterOfTopicEntity: EntityUpsertionAdapter<TopicEntity>

  /**
   * Covers all ten question columns. Two of them, subtopicId and imageReference, may be null and
   * are bound as SQL NULL when absent.
   */
  private val __upsertAdapterOfQuestionEntity: EntityUpsertionAdapter<QuestionEntity>

  /**
   * Options have a numeric id, unlike the text ids of the other tables. Its insert treats an id of
   * 0 specially; see its createQuery.
   */
  private val __upsertAdapterOfOptionEntity: EntityUpsertionAdapter<OptionEntity>

  private val __upsertAdapterOfQuestionTagEntity: EntityUpsertionAdapter<QuestionTagEntity>

  /**
   * A cross-ref row is identified by the pair of questionId and tagId rather than a single id
   * column.
   */
  private val __upsertAdapterOfQuestionTagCrossRef: EntityUpsertionAdapter<QuestionTagCrossRef>

  init {
    // All seven fields are vals set only in this block, so every call on this instance shares the
    // same six adapters and the same database.
    this.__db = __db
    // The subject insert binds id, name and displayOrder as placeholders 1 to 3. The index in each
    // bind call must stay in step with the column list in createQuery.
    this.__upsertAdapterOfSubjectEntity = EntityUpsertionAdapter<SubjectEntity>(object : EntityInsertionAdapter<SubjectEntity>() {
      public override fun createQuery(): String = "INSERT INTO `subjects` (`id`,`name`,`displayOrder`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: SubjectEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // displayOrder is an Int widened to Long for bindLong. The read side narrows it back with
        // toInt.
        statement.bindLong(3, entity.displayOrder.toLong())
      }
    }, object : EntityDeletionOrUpdateAdapter<SubjectEntity>() {
      // The UPDATE writes id back to itself: placeholders 1 and 4 both take entity.id, so the key
      // never changes and only name and displayOrder take the entity's new values.
      public override fun createQuery(): String = "UPDATE `subjects` SET `id` = ?,`name` = ?,`displayOrder` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: SubjectEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.displayOrder.toLong())
        statement.bindText(4, entity.id)
      }
    })
    // Topics follow the subject pattern with subjectId as an extra text column. subjectId is
    // always bound as text here, never as NULL.
    this.__upsertAdapterOfTopicEntity = EntityUpsertionAdapter<TopicEntity>(object : EntityInsertionAdapter<TopicEntity>() {
      public override fun createQuery(): String = "INSERT INTO `topics` (`id`,`subjectId`,`name`,`displayOrder`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.subjectId)
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.displayOrder.toLong())
      }
    }, object : EntityDeletionOrUpdateAdapter<TopicEntity>() {
      // Placeholder 5 repeats the id for the WHERE clause, so an upsert of an existing topic can
      // move it to another subject or rename it but never re-key it.
      public override fun createQuery(): String = "UPDATE `topics` SET `id` = ?,`subjectId` = ?,`name` = ?,`displayOrder` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.subjectId)
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.displayOrder.toLong())
        statement.bindText(5, entity.id)
      }
    })
    this.__upsertAdapterOfQuestionEntity = EntityUpsertionAdapter<QuestionEntity>(object : EntityInsertionAdapter<QuestionEntity>() {
      // Ten placeholders in column order. Moving a column in this list means renumbering every
      // bind call below it.
      public override fun createQuery(): String = "INSERT INTO `questions` (`id`,`stem`,`subjectId`,`topicId`,`subtopicId`,`correctOptionId`,`explanation`,`keyLearningPoint`,`referencesJson`,`imageReference`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: QuestionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.stem)
        statement.bindText(3, entity.subjectId)
        statement.bindText(4, entity.topicId)
        // A null subtopicId is stored as SQL NULL, not as text, so the isNull checks on read turn
        // it back into Kotlin null.
        val _tmpSubtopicId: String? = entity.subtopicId
        if (_tmpSubtopicId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubtopicId)
        }
        statement.bindText(6, entity.correctOptionId)
        statement.bindText(7, entity.explanation)
        statement.bindText(8, entity.keyLearningPoint)
        statement.bindText(9, entity.referencesJson)
        val _tmpImageReference: String? = entity.imageReference
        if (_tmpImageReference == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageReference)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<QuestionEntity>() {
      // The eleventh placeholder repeats the id for the WHERE clause. An upsert of an existing
      // question therefore replaces every column, including setting subtopicId or imageReference
      // to NULL when the entity holds null there.
      public override fun createQuery(): String = "UPDATE `questions` SET `id` = ?,`stem` = ?,`subjectId` = ?,`topicId` = ?,`subtopicId` = ?,`correctOptionId` = ?,`explanation` = ?,`keyLearningPoint` = ?,`referencesJson` = ?,`imageReference` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: QuestionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.stem)
        statement.bindText(3, entity.subjectId)
        statement.bindText(4, entity.topicId)
        val _tmpSubtopicId: String? = entity.subtopicId
        if (_tmpSubtopicId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubtopicId)
        }
        statement.bindText(6, entity.correctOptionId)
        statement.bindText(7, entity.explanation)
        statement.bindText(8, entity.keyLearningPoint)
        statement.bindText(9, entity.referencesJson)
        val _tmpImageReference: String? = entity.imageReference
        if (_tmpImageReference == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageReference)
        }
        statement.bindText(11, entity.id)
      }
    })
    this.__upsertAdapterOfOptionEntity = EntityUpsertionAdapter<OptionEntity>(object : EntityInsertionAdapter<OptionEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through. For example,
      // an option with id 0 inserts NULL into id, while one with id 17 inserts 17. On an integer
      // primary key column, a NULL id lets SQLite choose the next rowid.
      public override fun createQuery(): String = "INSERT INTO `options` (`id`,`questionId`,`optionKey`,`text`,`isCorrect`,`distractorExplanation`,`imageReference`,`displayOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: OptionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.questionId)
        statement.bindText(3, entity.optionKey)
        statement.bindText(4, entity.text)
        // isCorrect is stored as 1 or 0. The read side in fetchRelationshipOptions treats any
        // non-zero value as true.
        val _tmp: Int = if (entity.isCorrect) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpDistractorExplanation: String? = entity.distractorExplanation
        if (_tmpDistractorExplanation == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDistractorExplanation)
        }
        val _tmpImageReference: String? = entity.imageReference
        if (_tmpImageReference == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImageReference)
        }
        statement.bindLong(8, entity.displayOrder.toLong())
      }
    }, object : EntityDeletionOrUpdateAdapter<OptionEntity>() {
      // The update path binds entity.id as is at placeholders 1 and 9, with no nullif step, so an
      // entity whose id is 0 matches only a row whose id really is 0.
      public override fun createQuery(): String = "UPDATE `options` SET `id` = ?,`questionId` = ?,`optionKey` = ?,`text` = ?,`isCorrect` = ?,`distractorExplanation` = ?,`imageReference` = ?,`displayOrder` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: OptionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.questionId)
        statement.bindText(3, entity.optionKey)
        statement.bindText(4, entity.text)
        val _tmp: Int = if (entity.isCorrect) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpDistractorExplanation: String? = entity.distractorExplanation
        if (_tmpDistractorExplanation == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDistractorExplanation)
        }
        val _tmpImageReference: String? = entity.imageReference
        if (_tmpImageReference == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImageReference)
        }
        statement.bindLong(8, entity.displayOrder.toLong())
        statement.bindLong(9, entity.id)
      }
    })
    // Tags are keyed on tagId. On conflict the update rewrites tagName and keeps the same tagId.
    this.__upsertAdapterOfQuestionTagEntity = EntityUpsertionAdapter<QuestionTagEntity>(object : EntityInsertionAdapter<QuestionTagEntity>() {
      public override fun createQuery(): String = "INSERT INTO `question_tags` (`tagId`,`tagName`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: QuestionTagEntity) {
        statement.bindText(1, entity.tagId)
        statement.bindText(2, entity.tagName)
      }
    }, object : EntityDeletionOrUpdateAdapter<QuestionTagEntity>() {
      public override fun createQuery(): String = "UPDATE `question_tags` SET `tagId` = ?,`tagName` = ? WHERE `tagId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: QuestionTagEntity) {
        statement.bindText(1, entity.tagId)
        statement.bindText(2, entity.tagName)
        statement.bindText(3, entity.tagId)
      }
    })
    // The insert takes just the two ids, the question first and then the tag.
    this.__upsertAdapterOfQuestionTagCrossRef = EntityUpsertionAdapter<QuestionTagCrossRef>(object : EntityInsertionAdapter<QuestionTagCrossRef>() {
      public override fun createQuery(): String = "INSERT INTO `question_tag_cross_ref` (`questionId`,`tagId`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: QuestionTagCrossRef) {
        statement.bindText(1, entity.questionId)
        statement.bindText(2, entity.tagId)
      }
    }, object : EntityDeletionOrUpdateAdapter<QuestionTagCrossRef>() {
      // The update sets both columns to the same values it matches on. When the insert conflicts,
      // the existing row ends up unchanged and the upsert finishes without error.
      public override fun createQuery(): String = "UPDATE `question_tag_cross_ref` SET `questionId` = ?,`tagId` = ? WHERE `questionId` = ? AND `tagId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: QuestionTagCrossRef) {
        statement.bindText(1, entity.questionId)
        statement.bindText(2, entity.tagId)
        statement.bindText(3, entity.questionId)
        statement.bindText(4, entity.tagId)
      }
    })
  }

  /**
   * performSuspending with read-only false and transaction true runs the whole list in one write
   * transaction, so an exception on any row rolls back every row of that call. Different insert
   * methods are separate transactions; saving subjects, topics and questions together as one unit
   * needs an outer transaction around the calls.
   */
  public override suspend fun insertSubjects(subjects: List<SubjectEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSubjectEntity.upsert(_connection, subjects)
  }

  /**
   * Topics are upserted row by row in list order. An empty list runs no statement work inside the
   * transaction.
   */
  public override suspend fun insertTopics(topics: List<TopicEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTopicEntity.upsert(_connection, topics)
  }

  /**
   * An existing question is fully replaced by the update path. Its options and tag links are left
   * alone, because they live in other tables and are only removed through the delete methods
   * below.
   */
  public override suspend fun insertQuestions(questions: List<QuestionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfQuestionEntity.upsert(_connection, questions)
  }

  /**
   * Each option whose id is 0 receives a database-chosen id on insert. The entity objects in the
   * list are not given that id back by this method.
   */
  public override suspend fun insertOptions(options: List<OptionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOptionEntity.upsert(_connection, options)
  }

  /**
   * Each call upserts a batch of tags in one write transaction.
   */
  public override suspend fun insertTags(tags: List<QuestionTagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfQuestionTagEntity.upsert(_connection, tags)
  }

  /**
   * Links between questions and tags are written here. Removing old links for a question is a
   * separate call, deleteTagCrossRefsByQuestionIds.
   */
  public override suspend fun insertTagCrossRefs(crossRefs: List<QuestionTagCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfQuestionTagCrossRef.upsert(_connection, crossRefs)
  }

  /**
   * Loads every question with its options. The read transaction keeps the two passes over the
   * questions and the options query on one snapshot. An empty table gives an empty first pass,
   * fetchRelationshipOptions returns at once, and the result is an empty list.
   */
  public override suspend fun getAllQuestionsWithOptions(): List<QuestionWithOptions> {
    val _sql: String = "SELECT * FROM questions"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow fails before any row is read if a column is absent. The indexes
        // are resolved once and reused for every row of both passes.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStem: Int = getColumnIndexOrThrow(_stmt, "stem")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfSubtopicId: Int = getColumnIndexOrThrow(_stmt, "subtopicId")
        val _columnIndexOfCorrectOptionId: Int = getColumnIndexOrThrow(_stmt, "correctOptionId")
        val _columnIndexOfExplanation: Int = getColumnIndexOrThrow(_stmt, "explanation")
        val _columnIndexOfKeyLearningPoint: Int = getColumnIndexOrThrow(_stmt, "keyLearningPoint")
        val _columnIndexOfReferencesJson: Int = getColumnIndexOrThrow(_stmt, "referencesJson")
        val _columnIndexOfImageReference: Int = getColumnIndexOrThrow(_stmt, "imageReference")
        // Keyed by question id. Each value is the list that the matching result item will hold
        // once fetchRelationshipOptions has filled it.
        val _collectionOptions: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          // The containsKey check keeps the first list for a repeated id, so every row with that
          // id shares one list instead of replacing it.
          if (!_collectionOptions.containsKey(_key)) {
            _collectionOptions.put(_key, mutableListOf<OptionEntity>())
          }
        }
        // reset rewinds the statement so the next step() runs the query again from its first row.
        // SQLite keeps bound parameters across a reset, which is why the methods with WHERE
        // arguments reuse the statement without binding again.
        _stmt.reset()
        // Options for all collected ids arrive through one IN query, or through batches of them,
        // rather than one query per question.
        fetchRelationshipOptions(_connection, _collectionOptions)
        val _result: MutableList<QuestionWithOptions> = mutableListOf()
        // The second pass builds the results in the order the query returns rows, which here
        // follows no ORDER BY.
        while (_stmt.step()) {
          val _item: QuestionWithOptions
          val _tmpQuestion: QuestionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStem: String
          _tmpStem = _stmt.getText(_columnIndexOfStem)
          val _tmpSubjectId: String
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId)
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          // isNull is checked before reading, so SQL NULL becomes Kotlin null rather than being
          // read as text.
          val _tmpSubtopicId: String?
          if (_stmt.isNull(_columnIndexOfSubtopicId)) {
            _tmpSubtopicId = null
          } else {
            _tmpSubtopicId = _stmt.getText(_columnIndexOfSubtopicId)
          }
          val _tmpCorrectOptionId: String
          _tmpCorrectOptionId = _stmt.getText(_columnIndexOfCorrectOptionId)
          val _tmpExplanation: String
          _tmpExplanation = _stmt.getText(_columnIndexOfExplanation)
          val _tmpKeyLearningPoint: String
          _tmpKeyLearningPoint = _stmt.getText(_columnIndexOfKeyLearningPoint)
          val _tmpReferencesJson: String
          _tmpReferencesJson = _stmt.getText(_columnIndexOfReferencesJson)
          val _tmpImageReference: String?
          if (_stmt.isNull(_columnIndexOfImageReference)) {
            _tmpImageReference = null
          } else {
            _tmpImageReference = _stmt.getText(_columnIndexOfImageReference)
          }
          // The arguments are positional and follow QuestionEntity's constructor order. Any
          // reordering of that constructor has to be mirrored here and in the other question
          // readers.
          _tmpQuestion = QuestionEntity(_tmpId,_tmpStem,_tmpSubjectId,_tmpTopicId,_tmpSubtopicId,_tmpCorrectOptionId,_tmpExplanation,_tmpKeyLearningPoint,_tmpReferencesJson,_tmpImageReference)
          val _tmpOptionsCollection: MutableList<OptionEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          // getValue throws NoSuchElementException for an absent key. The first pass put every id
          // seen into the map, so a row seen in both passes always finds its list.
          _tmpOptionsCollection = _collectionOptions.getValue(_key_1)
          // The options list is the same object fetchRelationshipOptions filled, not a copy.
          _item = QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * createFlow runs the block when the flow is collected and again whenever the options or
   * questions table is written, emitting a fresh list each time. Writes to subjects, topics, tags
   * or cross-refs do not cause an emission.
   */
  public override fun getAllQuestionsWithOptionsFlow(): Flow<List<QuestionWithOptions>> {
    val _sql: String = "SELECT * FROM questions"
    // This table list decides which writes re-run the query. If the query ever reads another
    // table, that table has to be added here.
    return createFlow(__db, true, arrayOf<String>("options", "questions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStem: Int = getColumnIndexOrThrow(_stmt, "stem")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfSubtopicId: Int = getColumnIndexOrThrow(_stmt, "subtopicId")
        val _columnIndexOfCorrectOptionId: Int = getColumnIndexOrThrow(_stmt, "correctOptionId")
        val _columnIndexOfExplanation: Int = getColumnIndexOrThrow(_stmt, "explanation")
        val _columnIndexOfKeyLearningPoint: Int = getColumnIndexOrThrow(_stmt, "keyLearningPoint")
        val _columnIndexOfReferencesJson: Int = getColumnIndexOrThrow(_stmt, "referencesJson")
        val _columnIndexOfImageReference: Int = getColumnIndexOrThrow(_stmt, "imageReference")
        // Each run builds a new map and new lists, so a list already emitted is not changed by a
        // later emission.
        val _collectionOptions: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionOptions.containsKey(_key)) {
            _collectionOptions.put(_key, mutableListOf<OptionEntity>())
          }
        }
        _stmt.reset()
        // This is the same two-pass load as getAllQuestionsWithOptions, run inside the transaction
        // that createFlow opens for each emission.
        fetchRelationshipOptions(_connection, _collectionOptions)
        val _result: MutableList<QuestionWithOptions> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuestionWithOptions
          val _tmpQuestion: QuestionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStem: String
          _tmpStem = _stmt.getText(_columnIndexOfStem)
          val _tmpSubjectId: String
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId)
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpSubtopicId: String?
          if (_stmt.isNull(_columnIndexOfSubtopicId)) {
            _tmpSubtopicId = null
          } else {
            _tmpSubtopicId = _stmt.getText(_columnIndexOfSubtopicId)
          }
          val _tmpCorrectOptionId: String
          _tmpCorrectOptionId = _stmt.getText(_columnIndexOfCorrectOptionId)
          val _tmpExplanation: String
          _tmpExplanation = _stmt.getText(_columnIndexOfExplanation)
          val _tmpKeyLearningPoint: String
          _tmpKeyLearningPoint = _stmt.getText(_columnIndexOfKeyLearningPoint)
          val _tmpReferencesJson: String
          _tmpReferencesJson = _stmt.getText(_columnIndexOfReferencesJson)
          val _tmpImageReference: String?
          if (_stmt.isNull(_columnIndexOfImageReference)) {
            _tmpImageReference = null
          } else {
            _tmpImageReference = _stmt.getText(_columnIndexOfImageReference)
          }
          _tmpQuestion = QuestionEntity(_tmpId,_tmpStem,_tmpSubjectId,_tmpTopicId,_tmpSubtopicId,_tmpCorrectOptionId,_tmpExplanation,_tmpKeyLearningPoint,_tmpReferencesJson,_tmpImageReference)
          val _tmpOptionsCollection: MutableList<OptionEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          _tmpOptionsCollection = _collectionOptions.getValue(_key_1)
          _item = QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no question has the given id. Otherwise it returns the question with its
   * options, loaded in two passes like the list readers.
   */
  public override suspend fun getQuestionWithOptionsById(id: String): QuestionWithOptions? {
    val _sql: String = "SELECT * FROM questions WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is bound before the first step. The reset further down keeps this
        // binding for the second pass.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStem: Int = getColumnIndexOrThrow(_stmt, "stem")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfSubtopicId: Int = getColumnIndexOrThrow(_stmt, "subtopicId")
        val _columnIndexOfCorrectOptionId: Int = getColumnIndexOrThrow(_stmt, "correctOptionId")
        val _columnIndexOfExplanation: Int = getColumnIndexOrThrow(_stmt, "explanation")
        val _columnIndexOfKeyLearningPoint: Int = getColumnIndexOrThrow(_stmt, "keyLearningPoint")
        val _columnIndexOfReferencesJson: Int = getColumnIndexOrThrow(_stmt, "referencesJson")
        val _columnIndexOfImageReference: Int = getColumnIndexOrThrow(_stmt, "imageReference")
        val _collectionOptions: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>()
        // The first pass collects the id of every matching row, so the options query covers all of
        // them.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionOptions.containsKey(_key)) {
            _collectionOptions.put(_key, mutableListOf<OptionEntity>())
          }
        }
        _stmt.reset()
        fetchRelationshipOptions(_connection, _collectionOptions)
        val _result: QuestionWithOptions?
        if (_stmt.step()) {
          val _tmpQuestion: QuestionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStem: String
          _tmpStem = _stmt.getText(_columnIndexOfStem)
          val _tmpSubjectId: String
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId)
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpSubtopicId: String?
          if (_stmt.isNull(_columnIndexOfSubtopicId)) {
            _tmpSubtopicId = null
          } else {
            _tmpSubtopicId = _stmt.getText(_columnIndexOfSubtopicId)
          }
          val _tmpCorrectOptionId: String
          _tmpCorrectOptionId = _stmt.getText(_columnIndexOfCorrectOptionId)
          val _tmpExplanation: String
          _tmpExplanation = _stmt.getText(_columnIndexOfExplanation)
          val _tmpKeyLearningPoint: String
          _tmpKeyLearningPoint = _stmt.getText(_columnIndexOfKeyLearningPoint)
          val _tmpReferencesJson: String
          _tmpReferencesJson = _stmt.getText(_columnIndexOfReferencesJson)
          val _tmpImageReference: String?
          if (_stmt.isNull(_columnIndexOfImageReference)) {
            _tmpImageReference = null
          } else {
            _tmpImageReference = _stmt.getText(_columnIndexOfImageReference)
          }
          _tmpQuestion = QuestionEntity(_tmpId,_tmpStem,_tmpSubjectId,_tmpTopicId,_tmpSubtopicId,_tmpCorrectOptionId,_tmpExplanation,_tmpKeyLearningPoint,_tmpReferencesJson,_tmpImageReference)
          val _tmpOptionsCollection: MutableList<OptionEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          _tmpOptionsCollection = _collectionOptions.getValue(_key_1)
          _result = QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the questions whose id is in ids. For ["q1","q2","q3"] the SQL ends in "IN (?,?,?)".
   * Rows come back in SQLite's order, not the order of ids, and an unknown or repeated id adds no
   * extra row. All ids are bound in one statement, so their count is bounded by SQLite's
   * host-parameter limit.
   */
  public override suspend fun getQuestionsWithOptionsByIds(ids: List<String>): List<QuestionWithOptions> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM questions WHERE id IN (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes n comma-separated question marks. For an empty list this gives "IN
    // ()", which SQLite accepts and which matches no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder i + 1 takes ids[i], counting from 1 as SQLite requires.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStem: Int = getColumnIndexOrThrow(_stmt, "stem")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfSubtopicId: Int = getColumnIndexOrThrow(_stmt, "subtopicId")
        val _columnIndexOfCorrectOptionId: Int = getColumnIndexOrThrow(_stmt, "correctOptionId")
        val _columnIndexOfExplanation: Int = getColumnIndexOrThrow(_stmt, "explanation")
        val _columnIndexOfKeyLearningPoint: Int = getColumnIndexOrThrow(_stmt, "keyLearningPoint")
        val _columnIndexOfReferencesJson: Int = getColumnIndexOrThrow(_stmt, "referencesJson")
        val _columnIndexOfImageReference: Int = getColumnIndexOrThrow(_stmt, "imageReference")
        val _collectionOptions: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionOptions.containsKey(_key)) {
            _collectionOptions.put(_key, mutableListOf<OptionEntity>())
          }
        }
        _stmt.reset()
        fetchRelationshipOptions(_connection, _collectionOptions)
        val _result: MutableList<QuestionWithOptions> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: QuestionWithOptions
          val _tmpQuestion: QuestionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStem: String
          _tmpStem = _stmt.getText(_columnIndexOfStem)
          val _tmpSubjectId: String
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId)
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpSubtopicId: String?
          if (_stmt.isNull(_columnIndexOfSubtopicId)) {
            _tmpSubtopicId = null
          } else {
            _tmpSubtopicId = _stmt.getText(_columnIndexOfSubtopicId)
          }
          val _tmpCorrectOptionId: String
          _tmpCorrectOptionId = _stmt.getText(_columnIndexOfCorrectOptionId)
          val _tmpExplanation: String
          _tmpExplanation = _stmt.getText(_columnIndexOfExplanation)
          val _tmpKeyLearningPoint: String
          _tmpKeyLearningPoint = _stmt.getText(_columnIndexOfKeyLearningPoint)
          val _tmpReferencesJson: String
          _tmpReferencesJson = _stmt.getText(_columnIndexOfReferencesJson)
          val _tmpImageReference: String?
          if (_stmt.isNull(_columnIndexOfImageReference)) {
            _tmpImageReference = null
          } else {
            _tmpImageReference = _stmt.getText(_columnIndexOfImageReference)
          }
          _tmpQuestion = QuestionEntity(_tmpId,_tmpStem,_tmpSubjectId,_tmpTopicId,_tmpSubtopicId,_tmpCorrectOptionId,_tmpExplanation,_tmpKeyLearningPoint,_tmpReferencesJson,_tmpImageReference)
          val _tmpOptionsCollection: MutableList<OptionEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          _tmpOptionsCollection = _collectionOptions.getValue(_key_1)
          _item_1 = QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single query with no relation to load, so performSuspending runs it without a transaction.
   */
  public override suspend fun getAllSubjects(): List<SubjectEntity> {
    // Subjects with equal displayOrder are ordered by name in ascending text order.
    val _sql: String = "SELECT * FROM subjects ORDER BY displayOrder ASC, name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
        val _result: MutableList<SubjectEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubjectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayOrder: Int
          // displayOrder is stored as an integer and narrowed with toInt. A value outside the Int
          // range would keep only its low 32 bits.
          _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
          _item = SubjectEntity(_tmpId,_tmpName,_tmpDisplayOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the topics of one subject, or of every subject when subjectId is null. With null, "? IS
   * NULL" is true and each row passes; with "s1", only topics whose subjectId equals "s1" pass.
   */
  public override suspend fun getTopics(subjectId: String?): List<TopicEntity> {
    val _sql: String = "\n" +
            "    SELECT * FROM topics\n" +
            "    WHERE (? IS NULL OR subjectId = ?)\n" +
            "    ORDER BY displayOrder ASC, name ASC\n" +
            "  "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both placeholders take the same value. The first decides whether the filter applies at
        // all, and the second is the value compared.
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 2
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
        val _result: MutableList<TopicEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TopicEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSubjectId: String
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayOrder: Int
          _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
          _item = TopicEntity(_tmpId,_tmpSubjectId,_tmpName,_tmpDisplayOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Takes topic ids from the questions table, not the topics table. A topic with no questions is
   * therefore absent, and a topicId used by questions but missing from topics still appears.
   * Sorting compares text, so "t10" comes before "t2".
   */
  public override suspend fun getDistinctTopics(subjectId: String?): List<String> {
    val _sql: String = "\n" +
            "    SELECT DISTINCT topicId FROM questions\n" +
            "    WHERE (? IS NULL OR subjectId = ?)\n" +
            "    ORDER BY topicId ASC\n" +
            "  "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 2
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is the only column the query selects.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same subject and topic filters as getQuestionsByCriteria, but ORDER BY RANDOM()
   * shuffles the matches before LIMIT picks from them. For example, subject "s1", topic null and
   * limit 10 give up to 10 randomly chosen s1 questions. A limit of 0 gives an empty list, and
   * SQLite reads a negative LIMIT as no upper bound.
   */
  public override suspend fun getRandomQuestionsByCriteria(
    subjectId: String?,
    topicId: String?,
    limit: Int,
  ): List<QuestionWithOptions> {
    val _sql: String = "\n" +
            "    SELECT * FROM questions\n" +
            "    WHERE (? IS NULL OR subjectId = ?)\n" +
            "      AND (? IS NULL OR topicId = ?)\n" +
            "    ORDER BY RANDOM()\n" +
            "    LIMIT ?\n" +
            "  "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 2
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 3
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        _argIndex = 4
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        _argIndex = 5
        // limit is bound last because LIMIT is the fifth placeholder in the SQL.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStem: Int = getColumnIndexOrThrow(_stmt, "stem")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfSubtopicId: Int = getColumnIndexOrThrow(_stmt, "subtopicId")
        val _columnIndexOfCorrectOptionId: Int = getColumnIndexOrThrow(_stmt, "correctOptionId")
        val _columnIndexOfExplanation: Int = getColumnIndexOrThrow(_stmt, "explanation")
        val _columnIndexOfKeyLearningPoint: Int = getColumnIndexOrThrow(_stmt, "keyLearningPoint")
        val _columnIndexOfReferencesJson: Int = getColumnIndexOrThrow(_stmt, "referencesJson")
        val _columnIndexOfImageReference: Int = getColumnIndexOrThrow(_stmt, "imageReference")
        val _collectionOptions: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionOptions.containsKey(_key)) {
            _collectionOptions.put(_key, mutableListOf<OptionEntity>())
          }
        }
        _stmt.reset()
        fetchRelationshipOptions(_connection, _collectionOptions)
        val _result: MutableList<QuestionWithOptions> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuestionWithOptions
          val _tmpQuestion: QuestionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStem: String
          _tmpStem = _stmt.getText(_columnIndexOfStem)
          val _tmpSubjectId: String
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId)
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpSubtopicId: String?
          if (_stmt.isNull(_columnIndexOfSubtopicId)) {
            _tmpSubtopicId = null
          } else {
            _tmpSubtopicId = _stmt.getText(_columnIndexOfSubtopicId)
          }
          val _tmpCorrectOptionId: String
          _tmpCorrectOptionId = _stmt.getText(_columnIndexOfCorrectOptionId)
          val _tmpExplanation: String
          _tmpExplanation = _stmt.getText(_columnIndexOfExplanation)
          val _tmpKeyLearningPoint: String
          _tmpKeyLearningPoint = _stmt.getText(_columnIndexOfKeyLearningPoint)
          val _tmpReferencesJson: String
          _tmpReferencesJson = _stmt.getText(_columnIndexOfReferencesJson)
          val _tmpImageReference: String?
          if (_stmt.isNull(_columnIndexOfImageReference)) {
            _tmpImageReference = null
          } else {
            _tmpImageReference = _stmt.getText(_columnIndexOfImageReference)
          }
          _tmpQuestion = QuestionEntity(_tmpId,_tmpStem,_tmpSubjectId,_tmpTopicId,_tmpSubtopicId,_tmpCorrectOptionId,_tmpExplanation,_tmpKeyLearningPoint,_tmpReferencesJson,_tmpImageReference)
          val _tmpOptionsCollection: MutableList<OptionEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          // The re-run random ordering may yield rows the first pass did not see; load their options here.
          if (!_collectionOptions.containsKey(_key_1)) {
            // A one-key map makes fetchRelationshipOptions run a single-id query. The filled list
            // is then moved into _collectionOptions, so a later row with the same id reuses it.
            // Lists loaded in the first pass for ids that the second pass does not return are
            // filled but never used.
            val _missingOptions: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>()
            _missingOptions.put(_key_1, mutableListOf<OptionEntity>())
            fetchRelationshipOptions(_connection, _missingOptions)
            _collectionOptions.put(_key_1, _missingOptions.getValue(_key_1))
          }
          _tmpOptionsCollection = _collectionOptions.getValue(_key_1)
          _item = QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies the same filters as the random variant, but with no ORDER BY. Which rows LIMIT keeps,
   * and in what order, follow SQLite's scan, and no particular order is promised.
   */
  public override suspend fun getQuestionsByCriteria(
    subjectId: String?,
    topicId: String?,
    limit: Int,
  ): List<QuestionWithOptions> {
    val _sql: String = "\n" +
            "    SELECT * FROM questions\n" +
            "    WHERE (? IS NULL OR subjectId = ?)\n" +
            "      AND (? IS NULL OR topicId = ?)\n" +
            "    LIMIT ?\n" +
            "  "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 2
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 3
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        _argIndex = 4
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        _argIndex = 5
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStem: Int = getColumnIndexOrThrow(_stmt, "stem")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfSubtopicId: Int = getColumnIndexOrThrow(_stmt, "subtopicId")
        val _columnIndexOfCorrectOptionId: Int = getColumnIndexOrThrow(_stmt, "correctOptionId")
        val _columnIndexOfExplanation: Int = getColumnIndexOrThrow(_stmt, "explanation")
        val _columnIndexOfKeyLearningPoint: Int = getColumnIndexOrThrow(_stmt, "keyLearningPoint")
        val _columnIndexOfReferencesJson: Int = getColumnIndexOrThrow(_stmt, "referencesJson")
        val _columnIndexOfImageReference: Int = getColumnIndexOrThrow(_stmt, "imageReference")
        val _collectionOptions: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionOptions.containsKey(_key)) {
            _collectionOptions.put(_key, mutableListOf<OptionEntity>())
          }
        }
        _stmt.reset()
        fetchRelationshipOptions(_connection, _collectionOptions)
        val _result: MutableList<QuestionWithOptions> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuestionWithOptions
          val _tmpQuestion: QuestionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStem: String
          _tmpStem = _stmt.getText(_columnIndexOfStem)
          val _tmpSubjectId: String
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId)
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpSubtopicId: String?
          if (_stmt.isNull(_columnIndexOfSubtopicId)) {
            _tmpSubtopicId = null
          } else {
            _tmpSubtopicId = _stmt.getText(_columnIndexOfSubtopicId)
          }
          val _tmpCorrectOptionId: String
          _tmpCorrectOptionId = _stmt.getText(_columnIndexOfCorrectOptionId)
          val _tmpExplanation: String
          _tmpExplanation = _stmt.getText(_columnIndexOfExplanation)
          val _tmpKeyLearningPoint: String
          _tmpKeyLearningPoint = _stmt.getText(_columnIndexOfKeyLearningPoint)
          val _tmpReferencesJson: String
          _tmpReferencesJson = _stmt.getText(_columnIndexOfReferencesJson)
          val _tmpImageReference: String?
          if (_stmt.isNull(_columnIndexOfImageReference)) {
            _tmpImageReference = null
          } else {
            _tmpImageReference = _stmt.getText(_columnIndexOfImageReference)
          }
          _tmpQuestion = QuestionEntity(_tmpId,_tmpStem,_tmpSubjectId,_tmpTopicId,_tmpSubtopicId,_tmpCorrectOptionId,_tmpExplanation,_tmpKeyLearningPoint,_tmpReferencesJson,_tmpImageReference)
          val _tmpOptionsCollection: MutableList<OptionEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          _tmpOptionsCollection = _collectionOptions.getValue(_key_1)
          _item = QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only id and correctOptionId for each matching question. No options are loaded, so it
   * needs no transaction. Ordering, empty-list and repeated-id behaviour match
   * getQuestionsWithOptionsByIds.
   */
  public override suspend fun getQuestionAnswerKeys(ids: List<String>): List<QuestionAnswerKey> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT id, correctOptionId FROM questions WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<QuestionAnswerKey> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: QuestionAnswerKey
          val _tmpId: String
          // Positions 0 and 1 follow the SELECT list, id then correctOptionId, so no column lookup
          // by name is needed.
          _tmpId = _stmt.getText(0)
          val _tmpCorrectOptionId: String
          _tmpCorrectOptionId = _stmt.getText(1)
          _item_1 = QuestionAnswerKey(_tmpId,_tmpCorrectOptionId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts all rows in questions on a fresh connection.
   */
  public override suspend fun getQuestionCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM questions"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) yields exactly one row even on an empty table, where the value is 0, so the
        // else branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same WHERE clause as the two criteria queries, so its result equals the number of
   * rows they would return with a limit at least that large. For example, if 25 questions match, a
   * limit of 10 returns 10 rows while this returns 25.
   */
  public override suspend fun countQuestionsByCriteria(subjectId: String?, topicId: String?): Int {
    val _sql: String = "\n" +
            "    SELECT COUNT(*) FROM questions\n" +
            "    WHERE (? IS NULL OR subjectId = ?)\n" +
            "      AND (? IS NULL OR topicId = ?)\n" +
            "  "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 2
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 3
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        _argIndex = 4
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every option belonging to the listed questions in one write transaction. An empty list
   * becomes "IN ()" and deletes nothing.
   */
  public override suspend fun deleteOptionsByQuestionIds(questionIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM options WHERE questionId IN (")
    val _inputSize: Int = questionIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in questionIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step executes the DELETE. It returns no rows, and the Boolean from step is
        // discarded.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only the link rows for the listed questions. The tags in question_tags stay, even when
   * no question references them any more.
   */
  public override suspend fun deleteTagCrossRefsByQuestionIds(questionIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM question_tag_cross_ref WHERE questionId IN (")
    val _inputSize: Int = questionIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in questionIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Nine placeholders: query fills three of them, and each of the three filters fills two. Any
   * null argument switches its condition off. For example, query "heart" with the other arguments
   * null returns questions whose stem contains "heart", plus one whose id is exactly "heart". LIKE
   * ignores ASCII case by default in SQLite, and a % or _ inside query acts as a wildcard.
   */
  public override suspend fun searchQuestions(
    query: String?,
    subjectId: String?,
    topicId: String?,
    subtopicId: String?,
  ): List<QuestionWithOptions> {
    val _sql: String = "\n" +
            "    SELECT * FROM questions \n" +
            "    WHERE (? IS NULL OR stem LIKE \"%\" || ? || \"%\" OR id = ?) \n" +
            "      AND (? IS NULL OR subjectId = ?) \n" +
            "      AND (? IS NULL OR topicId = ?) \n" +
            "      AND (? IS NULL OR subtopicId = ?) \n" +
            "  "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 is the null test, 2 is the text placed between the two % signs of the LIKE
        // pattern, and 3 is compared to the id exactly.
        if (query == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, query)
        }
        _argIndex = 2
        if (query == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, query)
        }
        _argIndex = 3
        if (query == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, query)
        }
        // Placeholders 4 to 9 are subject, topic and subtopic pairs, each with a null test and
        // then a comparison value.
        _argIndex = 4
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 5
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subjectId)
        }
        _argIndex = 6
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        _argIndex = 7
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        _argIndex = 8
        if (subtopicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subtopicId)
        }
        _argIndex = 9
        if (subtopicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, subtopicId)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStem: Int = getColumnIndexOrThrow(_stmt, "stem")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfSubtopicId: Int = getColumnIndexOrThrow(_stmt, "subtopicId")
        val _columnIndexOfCorrectOptionId: Int = getColumnIndexOrThrow(_stmt, "correctOptionId")
        val _columnIndexOfExplanation: Int = getColumnIndexOrThrow(_stmt, "explanation")
        val _columnIndexOfKeyLearningPoint: Int = getColumnIndexOrThrow(_stmt, "keyLearningPoint")
        val _columnIndexOfReferencesJson: Int = getColumnIndexOrThrow(_stmt, "referencesJson")
        val _columnIndexOfImageReference: Int = getColumnIndexOrThrow(_stmt, "imageReference")
        // The matched rows are loaded with their options in the same two passes as the other
        // question readers.
        val _collectionOptions: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionOptions.containsKey(_key)) {
            _collectionOptions.put(_key, mutableListOf<OptionEntity>())
          }
        }
        _stmt.reset()
        fetchRelationshipOptions(_connection, _collectionOptions)
        val _result: MutableList<QuestionWithOptions> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuestionWithOptions
          val _tmpQuestion: QuestionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStem: String
          _tmpStem = _stmt.getText(_columnIndexOfStem)
          val _tmpSubjectId: String
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId)
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpSubtopicId: String?
          if (_stmt.isNull(_columnIndexOfSubtopicId)) {
            _tmpSubtopicId = null
          } else {
            _tmpSubtopicId = _stmt.getText(_columnIndexOfSubtopicId)
          }
          val _tmpCorrectOptionId: String
          _tmpCorrectOptionId = _stmt.getText(_columnIndexOfCorrectOptionId)
          val _tmpExplanation: String
          _tmpExplanation = _stmt.getText(_columnIndexOfExplanation)
          val _tmpKeyLearningPoint: String
          _tmpKeyLearningPoint = _stmt.getText(_columnIndexOfKeyLearningPoint)
          val _tmpReferencesJson: String
          _tmpReferencesJson = _stmt.getText(_columnIndexOfReferencesJson)
          val _tmpImageReference: String?
          if (_stmt.isNull(_columnIndexOfImageReference)) {
            _tmpImageReference = null
          } else {
            _tmpImageReference = _stmt.getText(_columnIndexOfImageReference)
          }
          _tmpQuestion = QuestionEntity(_tmpId,_tmpStem,_tmpSubjectId,_tmpTopicId,_tmpSubtopicId,_tmpCorrectOptionId,_tmpExplanation,_tmpKeyLearningPoint,_tmpReferencesJson,_tmpImageReference)
          val _tmpOptionsCollection: MutableList<OptionEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          _tmpOptionsCollection = _collectionOptions.getValue(_key_1)
          _item = QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills the lists already stored in _map with the options whose questionId is a key, and returns
   * nothing. Callers read the results through the list objects they put into the map before
   * calling.
   */
  private fun fetchRelationshipOptions(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<OptionEntity>>) {
    val _keySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, so no statement is prepared.
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches of 999 keys
    if (_map.size > 999) {
      // The batch map holds the same list objects as _map, so filling a batch fills the caller's
      // lists.
      val _tmpMap: ArrayMap<String, MutableList<OptionEntity>> = ArrayMap<String, MutableList<OptionEntity>>(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = 999
      while (_mapIndex < _map.size) {
        // keyAt and valueAt walk the ArrayMap by position, copying each key with its own list into
        // the current batch.
        _tmpMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _tmpIndex++
        if (_tmpIndex == _limit) {
          fetchRelationshipOptions(_connection, _tmpMap)
          _tmpMap.clear()
          _tmpIndex = 0
        }
        _mapIndex++
      }
      // Any keys left after the last full batch form one final, smaller batch. For example, 2500
      // keys run as batches of 999, 999 and 502; a map of exactly 999 keys never enters this
      // branch.
      if (_tmpIndex > 0) {
        fetchRelationshipOptions(_connection, _tmpMap)
      }
      // Returning here keeps the direct query below from running with every key at once.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Naming the columns explicitly fixes their positions at 0 to 7, which the hard-coded indexes
    // below rely on.
    _stringBuilder.append("SELECT `id`,`questionId`,`optionKey`,`text`,`isCorrect`,`distractorExplanation`,`imageReference`,`displayOrder` FROM `options` WHERE `questionId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Placeholders take keys in key-set iteration order. Any order gives the same rows, since IN
    // treats the list as a set.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 rather than throwing. In that case no option is loaded and every
      // list stays empty. The return sits inside try, so finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "questionId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These indexes follow the column order of the SELECT list above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfQuestionId: Int = 1
      val _columnIndexOfOptionKey: Int = 2
      val _columnIndexOfText: Int = 3
      val _columnIndexOfIsCorrect: Int = 4
      val _columnIndexOfDistractorExplanation: Int = 5
      val _columnIndexOfImageReference: Int = 6
      val _columnIndexOfDisplayOrder: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Each option row is matched to its question's list by questionId. A row whose questionId
        // is not a key is skipped.
        val _tmpRelation: MutableList<OptionEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: OptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpOptionKey: String
          _tmpOptionKey = _stmt.getText(_columnIndexOfOptionKey)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpIsCorrect: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCorrect).toInt()
          // Any non-zero stored value reads as true; for example 1 and 2 both give true, and only
          // 0 gives false.
          _tmpIsCorrect = _tmp != 0
          val _tmpDistractorExplanation: String?
          if (_stmt.isNull(_columnIndexOfDistractorExplanation)) {
            _tmpDistractorExplanation = null
          } else {
            _tmpDistractorExplanation = _stmt.getText(_columnIndexOfDistractorExplanation)
          }
          val _tmpImageReference: String?
          if (_stmt.isNull(_columnIndexOfImageReference)) {
            _tmpImageReference = null
          } else {
            _tmpImageReference = _stmt.getText(_columnIndexOfImageReference)
          }
          val _tmpDisplayOrder: Int
          // displayOrder is read back into the entity but not used for ordering here.
          _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
          _item_1 = OptionEntity(_tmpId,_tmpQuestionId,_tmpOptionKey,_tmpText,_tmpIsCorrect,_tmpDistractorExplanation,_tmpImageReference,_tmpDisplayOrder)
          // Options are appended in the order SQLite returns them. The query has no ORDER BY, so
          // displayOrder is not applied and callers sort if they need it.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Plain functions that run on a connection passed in by the caller, with no transaction,
   * suspension or Flow around them. The caller owns the connection's lifetime and thread; each
   * function closes only the statement it prepared.
   */
  public companion object {
    /** The query block of getTopics: the subject's topics (every topic for null), in display order. */
    @JvmStatic
    public fun queryQuestions(subjectId: String?, _connection: SQLiteConnection): List<TopicEntity> {
      // Runs the same SQL as getTopics, written on one line.
      val _stmt: SQLiteStatement = _connection.prepare(
        "SELECT * FROM topics WHERE (? IS NULL OR subjectId = ?) ORDER BY displayOrder ASC, name ASC"
      )
      try {
        // Both placeholders get the same value: the first is the null test and the second is the
        // compared subjectId.
        for (_argIndex in 1..2) {
          if (subjectId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, subjectId)
          }
        }
        // Columns are looked up by name because the query selects *, so the positions depend on
        // the table definition.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
        val _result: MutableList<TopicEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            TopicEntity(
              _stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfSubjectId),
              _stmt.getText(_columnIndexOfName),
              _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
            )
          )
        }
        // The return inside try still passes through finally, which closes the statement.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /** The query block of getDistinctTopics: the topic ids of the subject's questions (all for null). */
    @JvmStatic
    public fun queryQuestion(subjectId: String?, _connection: SQLiteConnection): List<String> {
      // Runs the same SQL as getDistinctTopics. Its result again comes from questions, not from
      // the topics table.
      val _stmt: SQLiteStatement = _connection.prepare(
        "SELECT DISTINCT topicId FROM questions WHERE (? IS NULL OR subjectId = ?) ORDER BY topicId ASC"
      )
      try {
        for (_argIndex in 1..2) {
          if (subjectId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, subjectId)
          }
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          // Index 0 is the only selected column, topicId.
          _result.add(_stmt.getText(0))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /** The query block of getQuestionCount. */
    @JvmStatic
    public fun runQuestionCount(_connection: SQLiteConnection): Int {
      // Runs the same count as getQuestionCount, but on the caller's connection with no
      // transaction.
      val _sql: String = "SELECT COUNT(*) FROM questions"
      // run only scopes the statement; the value of the try expression becomes the return value.
      return run {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }

    /** The query block of getAllSubjects: every subject by display order, then name. */
    @JvmStatic
    public fun runAllSubjects(_connection: SQLiteConnection): List<SubjectEntity> {
      // Runs the same ordering as getAllSubjects: displayOrder first, then name.
      val _sql: String = "SELECT * FROM subjects ORDER BY displayOrder ASC, name ASC"
      return run {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
          val _result: MutableList<SubjectEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: SubjectEntity
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpDisplayOrder: Int
            _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
            _item = SubjectEntity(_tmpId,_tmpName,_tmpDisplayOrder)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }

    /**
     * Returns an empty list. Every column is bound as text, a long or NULL, and booleans are
     * turned into 1 or 0 inline, so no converter class is listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
