/*
 * Holds the table and column names that a package database resolved to, as one record that the
 * question queries read. QueryBundle turns its question-table names into SELECT and ORDER BY
 * terms. The constructor takes each name once, by position, and copies it into every alias field.
 * An alias therefore always holds the same reference as its primary field, and this includes the
 * column sets.
 */
package unnamed;

import java.util.Set;

/**
 * Table and column names resolved in a question-bank package database by SchemaVersions.buildSchema.
 * Optional tables and columns are null; column sets are lowercased and never null. Some names are
 * kept twice, under the names the readers and the installer use: questionTable/questionsTable/table,
 * questionColumns/columns, idColumn/questionIdColumn, questionTextColumn/stemColumn,
 * correctAnswerIdsColumn/correctAnswerColumn, sequenceColumn/orderColumn, answerTable/answersTable,
 * answerCorrectColumn/answerCorrectFlagColumn and the block and contentBlock names.
 */
public final class QuerySpec {
    /**
     * QueryBundle takes this as its question table and orders rows by sequenceColumn, then by
     * idColumn.
     */
    public final String questionTable;
    public final String questionsTable;
    public final String table;
    /**
     * The constructor sets questionColumns and columns to the same Set object.
     */
    public final Set<String> questionColumns;
    public final Set<String> columns;
    public final String idColumn;
    public final String questionIdColumn;
    /**
     * QueryBundle selects the question text, explanation, correct answer ids, difficulty, subject
     * and topic columns, each under a fixed alias. When a name is null or blank, it selects NULL
     * under that alias instead.
     */
    public final String questionTextColumn;
    public final String stemColumn;
    public final String explanationColumn;
    public final String correctAnswerIdsColumn;
    public final String correctAnswerColumn;
    /**
     * When isMultipleColumn is null, QueryBundle selects a constant 0. When it is set, NULL values
     * in that column are coalesced to 0.
     */
    public final String isMultipleColumn;
    public final String difficultyColumn;
    public final String subjectColumn;
    /**
     * When systemColumn and systemDetailColumn are both set, QueryBundle selects "System
     * (Detail)", and drops the parentheses when the trimmed detail is empty. When only one of them
     * is set, that column is selected on its own.
     */
    public final String systemColumn;
    public final String systemDetailColumn;
    public final String topicColumn;
    /**
     * When sequenceColumn is null, or names the same column as idColumn, QueryBundle orders by
     * idColumn alone.
     */
    public final String sequenceColumn;
    public final String orderColumn;
    public final String itemGroupColumn;
    public final String itemPositionColumn;
    public final String itemCountColumn;
    public final String answerTable;
    public final String answersTable;
    public final Set<String> answerColumns;
    public final String answerQuestionIdColumn;
    public final String answerIdColumn;
    public final String answerTextColumn;
    public final String answerOrderColumn;
    public final String answerCorrectColumn;
    public final String answerCorrectFlagColumn;
    public final String blockTable;
    public final String contentBlocksTable;
    public final Set<String> blockColumns;
    public final Set<String> contentBlockColumns;
    public final String blockQuestionIdColumn;
    public final String contentBlockQuestionIdColumn;
    public final String mediaTable;
    public final Set<String> mediaColumns;
    public final String linkTable;
    public final Set<String> linkColumns;
    public final String linkQuestionIdColumn;

    /**
     * All 31 arguments are positional and most are Strings, so two swapped names still compile.
     * The caller's argument order must match this list exactly.
     */
    public QuerySpec(String questionTable, Set<String> questionColumns, String idColumn, String questionTextColumn,
            String explanationColumn, String correctAnswerIdsColumn, String isMultipleColumn, String difficultyColumn,
            String subjectColumn, String systemColumn, String systemDetailColumn, String topicColumn, String sequenceColumn,
            String itemGroupColumn, String itemPositionColumn, String itemCountColumn, String answerTable,
            Set<String> answerColumns, String answerQuestionIdColumn, String answerIdColumn, String answerTextColumn,
            String answerOrderColumn, String answerCorrectColumn, String blockTable, Set<String> blockColumns,
            String blockQuestionIdColumn, String mediaTable, Set<String> mediaColumns, String linkTable,
            Set<String> linkColumns, String linkQuestionIdColumn) {
        // Values, sets included, are stored as passed, with no null checks and no copies. A set
        // that its caller changes later therefore changes here too.
        this.questionTable = questionTable;
        // Each alias field is written from the same parameter as its primary field, so the two
        // never differ.
        this.questionsTable = questionTable;
        this.table = questionTable;
        this.questionColumns = questionColumns;
        this.columns = questionColumns;
        this.idColumn = idColumn;
        this.questionIdColumn = idColumn;
        this.questionTextColumn = questionTextColumn;
        this.stemColumn = questionTextColumn;
        this.explanationColumn = explanationColumn;
        this.correctAnswerIdsColumn = correctAnswerIdsColumn;
        this.correctAnswerColumn = correctAnswerIdsColumn;
        this.isMultipleColumn = isMultipleColumn;
        this.difficultyColumn = difficultyColumn;
        this.subjectColumn = subjectColumn;
        this.systemColumn = systemColumn;
        this.systemDetailColumn = systemDetailColumn;
        this.topicColumn = topicColumn;
        this.sequenceColumn = sequenceColumn;
        this.orderColumn = sequenceColumn;
        this.itemGroupColumn = itemGroupColumn;
        this.itemPositionColumn = itemPositionColumn;
        this.itemCountColumn = itemCountColumn;
        this.answerTable = answerTable;
        this.answersTable = answerTable;
        this.answerColumns = answerColumns;
        this.answerQuestionIdColumn = answerQuestionIdColumn;
        this.answerIdColumn = answerIdColumn;
        this.answerTextColumn = answerTextColumn;
        this.answerOrderColumn = answerOrderColumn;
        this.answerCorrectColumn = answerCorrectColumn;
        this.answerCorrectFlagColumn = answerCorrectColumn;
        this.blockTable = blockTable;
        this.contentBlocksTable = blockTable;
        this.blockColumns = blockColumns;
        this.contentBlockColumns = blockColumns;
        this.blockQuestionIdColumn = blockQuestionIdColumn;
        this.contentBlockQuestionIdColumn = blockQuestionIdColumn;
        this.mediaTable = mediaTable;
        this.mediaColumns = mediaColumns;
        this.linkTable = linkTable;
        this.linkColumns = linkColumns;
        this.linkQuestionIdColumn = linkQuestionIdColumn;
    }
}
