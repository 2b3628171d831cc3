/*
 * Describes version 1 of the question bank schema for Room. It has two tables: qbank_questions,
 * keyed by questionId, and qbank_options, keyed by questionId plus optionLetter, each with
 * indexes. createAllTables runs the DDL and records the identity hash, dropAllTables removes both
 * tables, and onValidateSchema builds the expected TableInfo for each table and compares it with
 * what TableInfoReader reads from the connection. The DDL strings and the TableInfo definitions
 * describe the same schema twice, so any column, index or key change must be made in both or
 * validation fails.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import com.example.data.datasource.qbank.QBankDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class QBankOpenHelperDelegate extends RoomOpenDelegate {
    
    public final QBankDatabase_Impl database;

    public QBankOpenHelperDelegate(QBankDatabase_Impl database) {
        // Passes schema version 1 and the two hashes Room uses to detect a stored schema that does
        // not match this delegate. The first hash must equal the value written into
        // room_master_table.
        super(1, "8af2d4e2131cba6131db353e87bc5675", "4886929ab86c7b8b69025522077ceb03");
        this.database = database;
    }
    
    @Override public void createAllTables(SQLiteConnection connection) {
        Compression.execute("CREATE TABLE IF NOT EXISTS `qbank_questions` (`questionId` TEXT NOT NULL, `qbankId` TEXT NOT NULL, `stemText` TEXT NOT NULL, `stemHtml` TEXT, `explanationText` TEXT NOT NULL, `explanationHtml` TEXT, `subjectId` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `topicId` TEXT NOT NULL, `topicName` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `imagePath` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`questionId`))", connection);
        // This unique index duplicates the primary key column, but validation still expects it, so
        // removing it here alone makes the unique Index entry fail to match.
        Compression.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_qbank_questions_questionId` ON `qbank_questions` (`questionId`)", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_questions_qbankId` ON `qbank_questions` (`qbankId`)", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_questions_subjectId` ON `qbank_questions` (`subjectId`)", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_questions_topicId` ON `qbank_questions` (`topicId`)", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_questions_difficulty` ON `qbank_questions` (`difficulty`)", connection);
        // No FOREIGN KEY clause is declared, which is why both foreign key sets in validation stay
        // empty.
        Compression.execute("CREATE TABLE IF NOT EXISTS `qbank_options` (`questionId` TEXT NOT NULL, `optionLetter` TEXT NOT NULL, `text` TEXT NOT NULL, `isCorrect` INTEGER NOT NULL, `explanation` TEXT, PRIMARY KEY(`questionId`, `optionLetter`))", connection);
        Compression.execute("CREATE INDEX IF NOT EXISTS `index_qbank_options_questionId` ON `qbank_options` (`questionId`)", connection);
        Compression.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // INSERT OR REPLACE keeps a single identity row even if table creation runs again.
        Compression.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8af2d4e2131cba6131db353e87bc5675')", connection);
    }
    
    /**
     * Leaves room_master_table in place; only the two entity tables are dropped.
     */
    @Override public void dropAllTables(SQLiteConnection connection) {
        Compression.execute("DROP TABLE IF EXISTS `qbank_questions`", connection);
        Compression.execute("DROP TABLE IF EXISTS `qbank_options`", connection);
    }
    
    @Override public void onCreate(SQLiteConnection connection) {
    }
    
    /**
     * Hands each opened connection to the database so its invalidation tracker is set up for it.
     */
    @Override public void onOpen(SQLiteConnection connection) {
        database.initInvalidationTracker(connection);
    }
    
    @Override public void onPreMigrate(SQLiteConnection connection) {
        ConstraintFactory.prepareMigration(connection);
    }
    
    @Override public void onPostMigrate(SQLiteConnection connection) {
    }
    
    @Override public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        var _columnsQbankQuestions = new LinkedHashMap<String, TableInfo.Column>();
        // The Column arguments are name, SQL type, not-null flag, primary key position (0 for
        // none), default value and origin. questionId is the only key column in this table.
        _columnsQbankQuestions.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        _columnsQbankQuestions.put("qbankId", new TableInfo.Column("qbankId", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("stemText", new TableInfo.Column("stemText", "TEXT", true, 0, null, 1));
        // The html, imagePath and explanation columns are nullable in the DDL, so their not-null
        // flag is false.
        _columnsQbankQuestions.put("stemHtml", new TableInfo.Column("stemHtml", "TEXT", false, 0, null, 1));
        _columnsQbankQuestions.put("explanationText", new TableInfo.Column("explanationText", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("explanationHtml", new TableInfo.Column("explanationHtml", "TEXT", false, 0, null, 1));
        _columnsQbankQuestions.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("topicName", new TableInfo.Column("topicName", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsQbankQuestions.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsQbankQuestions.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        var _foreignKeysQbankQuestions = new LinkedHashSet();
        var _indicesQbankQuestions = new LinkedHashSet<TableInfo.Index>();
        // Only the questionId index is unique, matching CREATE UNIQUE INDEX. Each index lists one
        // column in ascending order.
        _indicesQbankQuestions.add(new TableInfo.Index("index_qbank_questions_questionId", true, ListFactory.listOf("questionId"), ListFactory.listOf("ASC")));
        _indicesQbankQuestions.add(new TableInfo.Index("index_qbank_questions_qbankId", false, ListFactory.listOf("qbankId"), ListFactory.listOf("ASC")));
        _indicesQbankQuestions.add(new TableInfo.Index("index_qbank_questions_subjectId", false, ListFactory.listOf("subjectId"), ListFactory.listOf("ASC")));
        _indicesQbankQuestions.add(new TableInfo.Index("index_qbank_questions_topicId", false, ListFactory.listOf("topicId"), ListFactory.listOf("ASC")));
        _indicesQbankQuestions.add(new TableInfo.Index("index_qbank_questions_difficulty", false, ListFactory.listOf("difficulty"), ListFactory.listOf("ASC")));
        var _infoQbankQuestions = new TableInfo("qbank_questions", _columnsQbankQuestions, _foreignKeysQbankQuestions, _indicesQbankQuestions);
        var _existingQbankQuestions = TableInfoReader.read("qbank_questions", connection);
        // Validation stops at the first table that does not match, so a mismatch in
        // qbank_questions hides any qbank_options problem. The message shows the expected and the
        // found definitions.
        if (!_infoQbankQuestions.equals(_existingQbankQuestions)) {
            return new RoomOpenDelegate.ValidationResult(false, HtmlBuilder.buildMessage("qbank_questions(com.example.data.datasource.qbank.QBankQuestionEntity).\n Expected:\n", _infoQbankQuestions, "\n Found:\n", _existingQbankQuestions));
        }
        var _columnsQbankOptions = new LinkedHashMap<String, TableInfo.Column>();
        _columnsQbankOptions.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        // Primary key positions 1 and 2 follow the order in PRIMARY KEY(questionId, optionLetter);
        // swapping them would fail validation.
        _columnsQbankOptions.put("optionLetter", new TableInfo.Column("optionLetter", "TEXT", true, 2, null, 1));
        _columnsQbankOptions.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsQbankOptions.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", true, 0, null, 1));
        _columnsQbankOptions.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, 1));
        var _foreignKeysQbankOptions = new LinkedHashSet();
        var _indicesQbankOptions = new LinkedHashSet<TableInfo.Index>();
        _indicesQbankOptions.add(new TableInfo.Index("index_qbank_options_questionId", false, ListFactory.listOf("questionId"), ListFactory.listOf("ASC")));
        var _infoQbankOptions = new TableInfo("qbank_options", _columnsQbankOptions, _foreignKeysQbankOptions, _indicesQbankOptions);
        var _existingQbankOptions = TableInfoReader.read("qbank_options", connection);
        if (!_infoQbankOptions.equals(_existingQbankOptions)) {
            return new RoomOpenDelegate.ValidationResult(false, HtmlBuilder.buildMessage("qbank_options(com.example.data.datasource.qbank.QBankOptionEntity).\n Expected:\n", _infoQbankOptions, "\n Found:\n", _existingQbankOptions));
        }
        // Both tables match, so no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
