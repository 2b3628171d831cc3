package unnamed;

import androidx.room.util.TableInfo;

import com.example.data.datasource.qbank.QBankDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class QBankOpenHelperDelegate extends OpenHelperDelegate {
    
    public final QBankDatabase_Impl database;

    public QBankOpenHelperDelegate(QBankDatabase_Impl database) {
        // The first argument is the identity hash that createAllTables inserts into
        // room_master_table. Change both together, and onValidateSchema too, whenever the schema
        // changes.
        super("8af2d4e2131cba6131db353e87bc5675", 1, "488b62d66d4c4ee452e1b6660bc3301c");
        this.database = database;
    }
    
    @Override public void createAllTables(SqlStatement connection) {
        Compression.execute("CREATE TABLE IF NOT EXISTS `qbank_questions` (`questionId` TEXT NOT NULL, `qbankId` TEXT NOT NULL, `stemText` TEXT NOT NULL, `stemHtml` TEXT, `explanationText` TEXT NOT NULL, `explanationHtml` TEXT, `subjectId` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `topicId` TEXT NOT NULL, `topicName` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `imagePath` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`questionId`))", connection);
        // This index is also listed in onValidateSchema. Removing it here alone makes validation
        // fail on new installs.
        Compression.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_qbank_questions_questionId` ON `qbank_questions` (`questionId`)", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_questions_qbankId` ON `qbank_questions` (`qbankId`)", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_questions_subjectId` ON `qbank_questions` (`subjectId`)", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_questions_topicId` ON `qbank_questions` (`topicId`)", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_questions_difficulty` ON `qbank_questions` (`difficulty`)", connection);
        // The composite key allows one row per option letter per question. No foreign key links
        // options to qbank_questions, so deleting a question leaves its options in place.
        Compression.execute("CREATE TABLE IF NOT EXISTS `qbank_options` (`questionId` TEXT NOT NULL, `optionLetter` TEXT NOT NULL, `text` TEXT NOT NULL, `isCorrect` INTEGER NOT NULL, `explanation` TEXT, PRIMARY KEY(`questionId`, `optionLetter`))", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_options_questionId` ON `qbank_options` (`questionId`)", connection);
        Compression.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // INSERT OR REPLACE keeps a single row. The hash must equal the constructor's first
        // argument.
        Compression.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8af2d4e2131cba6131db353e87bc5675')", connection);
    }
    
    @Override public void dropAllTables(SqlStatement connection) {
        // Only the two entity tables are dropped; room_master_table stays.
        Compression.execute("DROP TABLE IF EXISTS `qbank_questions`", connection);
        Compression.execute("DROP TABLE IF EXISTS `qbank_options`", connection);
    }
    
    @Override public void onCreate(SqlStatement connection) {
    }
    
    @Override public void onOpen(SqlStatement connection) {
        // Invalidation tracking is set up on every open, not only on creation.
        database.internalInitInvalidationTracker(connection);
    }
    
    @Override public void onPreMigrate(SqlStatement connection) {
        ConstraintFactory.prepareMigration(connection);
    }
    
    @Override public void onPostMigrate(SqlStatement connection) {
    }
    
    /**
     * Compares each table's expected columns, indices and empty foreign-key set against the
     * database. It returns at the first mismatching table with an Expected/Found message,
     * otherwise a success result.
     */
    @Override public my3 onValidateSchema(SqlStatement connection) {
        var _columnsQbankQuestions = new LinkedHashMap<String, aq4>();
        // The boolean mirrors NOT NULL in the DDL. The fourth argument matches the column's
        // position in the primary key: 1 here, 1 and 2 in qbank_options, 0 elsewhere.
        _columnsQbankQuestions.put("questionId", new aq4("questionId", "TEXT", true, 1, null, 1));
        _columnsQbankQuestions.put("qbankId", new aq4("qbankId", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("stemText", new aq4("stemText", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("stemHtml", new aq4("stemHtml", "TEXT", false, 0, null, 1));
        _columnsQbankQuestions.put("explanationText", new aq4("explanationText", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("explanationHtml", new aq4("explanationHtml", "TEXT", false, 0, null, 1));
        _columnsQbankQuestions.put("subjectId", new aq4("subjectId", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("subjectName", new aq4("subjectName", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("topicId", new aq4("topicId", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("topicName", new aq4("topicName", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("difficulty", new aq4("difficulty", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("imagePath", new aq4("imagePath", "TEXT", false, 0, null, 1));
        _columnsQbankQuestions.put("version", new aq4("version", "INTEGER", true, 0, null, 1));
        // No foreign keys are declared, so an empty set is expected.
        var _foreignKeysQbankQuestions = new LinkedHashSet();
        var _indicesQbankQuestions = new LinkedHashSet<IndexInfo>();
        // Index names, uniqueness, columns and ASC order must match createAllTables exactly, or
        // validation fails.
        _indicesQbankQuestions.add(new IndexInfo("index_qbank_questions_questionId", true, ListFactory.listOf("questionId"), ListFactory.listOf("ASC")));
        _indicesQbankQuestions.add(new IndexInfo("index_qbank_questions_qbankId", false, ListFactory.listOf("qbankId"), ListFactory.listOf("ASC")));
        _indicesQbankQuestions.add(new IndexInfo("index_qbank_questions_subjectId", false, ListFactory.listOf("subjectId"), ListFactory.listOf("ASC")));
        _indicesQbankQuestions.add(new IndexInfo("index_qbank_questions_topicId", false, ListFactory.listOf("topicId"), ListFactory.listOf("ASC")));
        _indicesQbankQuestions.add(new IndexInfo("index_qbank_questions_difficulty", false, ListFactory.listOf("difficulty"), ListFactory.listOf("ASC")));
        var _infoQbankQuestions = new TableInfo("qbank_questions", _columnsQbankQuestions, _foreignKeysQbankQuestions, _indicesQbankQuestions);
        var _existingQbankQuestions = TableInfoReader.read("qbank_questions", connection);
        if (!_infoQbankQuestions.equals(_existingQbankQuestions)) {
            return new my3(HtmlBuilder.buildMessage("qbank_questions(com.example.data.datasource.qbank.QBankQuestionEntity).\n Expected:\n", _infoQbankQuestions, "\n Found:\n", _existingQbankQuestions), false);
        }
        var _columnsQbankOptions = new LinkedHashMap<String, aq4>();
        _columnsQbankOptions.put("questionId", new aq4("questionId", "TEXT", true, 1, null, 1));
        _columnsQbankOptions.put("optionLetter", new aq4("optionLetter", "TEXT", true, 2, null, 1));
        _columnsQbankOptions.put("text", new aq4("text", "TEXT", true, 0, null, 1));
        _columnsQbankOptions.put("isCorrect", new aq4("isCorrect", "INTEGER", true, 0, null, 1));
        _columnsQbankOptions.put("explanation", new aq4("explanation", "TEXT", false, 0, null, 1));
        var _foreignKeysQbankOptions = new LinkedHashSet();
        var _indicesQbankOptions = new LinkedHashSet<IndexInfo>();
        _indicesQbankOptions.add(new IndexInfo("index_qbank_options_questionId", false, ListFactory.listOf("questionId"), ListFactory.listOf("ASC")));
        var _infoQbankOptions = new TableInfo("qbank_options", _columnsQbankOptions, _foreignKeysQbankOptions, _indicesQbankOptions);
        var _existingQbankOptions = TableInfoReader.read("qbank_options", connection);
        if (!_infoQbankOptions.equals(_existingQbankOptions)) {
            return new my3(HtmlBuilder.buildMessage("qbank_options(com.example.data.datasource.qbank.QBankOptionEntity).\n Expected:\n", _infoQbankOptions, "\n Found:\n", _existingQbankOptions), false);
        }
        return new my3(null, true);
    }
}
