/*
 * Packs many small one-argument actions into a single Function1 object. The opcode chosen at
 * construction selects the branch, and the stored string is the one value each branch uses
 * alongside the invoke input. Most branches treat the input as an SQLiteConnection: they either
 * pass it to a DAO helper or run their own prepared query against the qbank tables, mapping rows
 * to OptionRecord or QBankQuestionEntity. Others fill a JSON builder, set a semantics content
 * description, test a File, or cancel a library download. The caller must pair each opcode with an
 * input of the type its branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.example.data.local.dao.HighlightDao_Impl;
import com.example.data.local.dao.QuestionDao_Impl;
import com.example.data.local.userdata.dao.AnswerAttemptDao_Impl;
import com.example.data.local.userdata.dao.BookmarkDao_Impl;
import com.example.data.local.userdata.dao.HighlightDaoV2_Impl;
import com.example.data.local.userdata.dao.NoteDao_Impl;
import com.example.data.local.userdata.dao.QuestionProgressDao_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DaoQueryTask implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick a named branch, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int opcode;
    /**
     * Used by every branch, though in a different role for each opcode: a query parameter, a JSON
     * value, description text, a file name prefix or a download owner.
     */
    public final String argument;

    /**
     * The string comes first and the opcode second, the reverse of the field order.
     */
    public DaoQueryTask(String argument, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // Every throwable from a branch goes through rethrow unwrapped, so callers see the
        // original exception type, checked ones included.
        try {
        switch (this.opcode) {
            case 0:
                // The DAO branches pass the argument and connection straight to the helper and
                // return its result as Object, unchanged.
                return AnswerAttemptDao_Impl.queryAttempts(this.argument, (SQLiteConnection) input);
            case 1:
                return AnswerAttemptDao_Impl.deleteAttempts(this.argument, (SQLiteConnection) input);
            case 2: {
                String argument = this.argument;
                JsonObjectBuilder target = (JsonObjectBuilder) input;
                // The getClass calls only act as null checks: a null argument or builder throws
                // NullPointerException before put runs.
                argument.getClass();
                target.getClass();
                // Adds the argument under the key "email". The builder is changed in place, so the
                // branch returns Unit rather than a value.
                JsonElementBuildersKt.put(target, "email", argument);
                return Unit.INSTANCE;
            }
            case 3:
                return BookmarkDao_Impl.queryBookmarks(this.argument, (SQLiteConnection) input);
            case 4:
                return BookmarkDao_Impl.queryBookmark(this.argument, (SQLiteConnection) input);
            case 5:
                return BookmarkDao_Impl.deleteBookmarks(this.argument, (SQLiteConnection) input);
            case 6:
                return BookmarkDao_Impl.countBookmarks(this.argument, (SQLiteConnection) input);
            case 7: {
                String argument = this.argument;
                File file = (File) input;
                // Works as a file filter that returns true only for a regular file whose name
                // starts with the argument and ends with ".download". Directories fail isFile. For
                // example, with argument "video", "video_3.download" gives true and "video_3.mp4"
                // gives false.
                if (file.isFile()) {
                    String fileName = file.getName();
                    fileName.getClass();
                    if (StringUtils.startsWith(fileName, argument, false)) {
                        String fileNameCheck = file.getName();
                        fileNameCheck.getClass();
                        if (StringUtils.endsWith(fileNameCheck, ".download", false)) {
                            // Autoboxed to Boolean because invoke returns Object.
                            return true;
                        }
                    }
                }
                return false;
            }
            case 8: {
                String argument = this.argument;
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) input;
                target.getClass();
                // Cases 8, 16 and 24 do the same thing: the argument becomes the node's
                // accessibility content description.
                SemanticsPropertiesKt.setContentDescription(target, argument);
                return Unit.INSTANCE;
            }
            case 9:
                return HighlightDaoV2_Impl.queryHighlights(this.argument, (SQLiteConnection) input);
            case 10:
                return HighlightDaoV2_Impl.readHighlight(this.argument, (SQLiteConnection) input);
            case 11:
                return HighlightDao_Impl.deleteHighlights(this.argument, (SQLiteConnection) input);
            case 12:
                return HighlightDao_Impl.queryHighlights(this.argument, (SQLiteConnection) input);
            case 13:
                return HighlightDao_Impl.queryHighlight(this.argument, (SQLiteConnection) input);
            case 14:
                return NoteDao_Impl.queryNotes(this.argument, (SQLiteConnection) input);
            case 15:
                return NoteDao_Impl.readNote(this.argument, (SQLiteConnection) input);
            case 16: {
                String argument = this.argument;
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) input;
                target.getClass();
                SemanticsPropertiesKt.setContentDescription(target, argument);
                return Unit.INSTANCE;
            }
            case 17: {
                String argument = this.argument;
                LibraryInfo library = (LibraryInfo) input;
                library.getClass();
                // The downloader map is keyed by LibraryInfo. This branch expects an entry for the
                // library, because a null holder makes the synchronized block throw
                // NullPointerException.
                LinkedHashMap cache = LibraryDownloader.downloaders;
                LibraryDownloader holder = (LibraryDownloader) cache.get(library);
                // Holding the holder's monitor keeps the three state reads and the
                // cancel-and-reset together against any other code that locks the same holder.
                synchronized (holder) {
                    // Cancels only when the argument matches the state's owner, a download is
                    // running, and it is not verifying. A download owned by someone else, or one
                    // already verifying, is left untouched.
                    if (EqualityUtil.areEqual(((LibraryDownloadState) holder.state.getValue()).owner, argument)
                            && ((LibraryDownloadState) holder.state.getValue()).downloading
                            && !((LibraryDownloadState) holder.state.getValue()).verifying) {
                        Job job = holder.job;
                        // A missing job skips the cancel, but the progress is still reset.
                        if (job != null) {
                            job.cancel(null);
                        }
                        holder.resetProgress();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String argument = this.argument;
                SQLiteConnection statement = (SQLiteConnection) input;
                statement.getClass();
                SQLiteStatement cursor = statement.prepare("SELECT COUNT(*) FROM qbank_questions WHERE qbankId = ?");
                try {
                    cursor.bindText(1, argument);
                    int result = 0;
                    // COUNT(*) yields one row, so step is expected to succeed; the default of 0
                    // covers a statement that returns none. The long is narrowed to int, so a
                    // count above Integer.MAX_VALUE would wrap.
                    if (cursor.step()) {
                        result = (int) cursor.getLong(0);
                    }
                    return result;
                } finally {
                    // The finally block closes the statement even when bind or read throws. The
                    // result is already computed before close runs.
                    cursor.close();
                }
            }
            case 19: {
                String argument = this.argument;
                SQLiteConnection statement = (SQLiteConnection) input;
                statement.getClass();
                // Options come back sorted by optionLetter, so the list order is the display order
                // of the letters.
                SQLiteStatement cursor = statement.prepare("SELECT * FROM qbank_options WHERE questionId = ? ORDER BY optionLetter ASC");
                try {
                    cursor.bindText(1, argument);
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // does not depend on the column order that SELECT * returns.
                    int questionIdColumn = TextStyleResolver.columnIndexOf(cursor, "questionId");
                    int optionLetterColumn = TextStyleResolver.columnIndexOf(cursor, "optionLetter");
                    int textColumn = TextStyleResolver.columnIndexOf(cursor, "text");
                    int isCorrectColumn = TextStyleResolver.columnIndexOf(cursor, "isCorrect");
                    int explanationColumn = TextStyleResolver.columnIndexOf(cursor, "explanation");
                    ArrayList options = new ArrayList<>();
                    while (cursor.step()) {
                        String questionId = cursor.getText(questionIdColumn);
                        String optionLetter = cursor.getText(optionLetterColumn);
                        String text = cursor.getText(textColumn);
                        // Stored as an integer, and any nonzero value reads as true: 1 gives true,
                        // 0 gives false.
                        boolean isCorrect = (int) cursor.getLong(isCorrectColumn) != 0;
                        // explanation is the only nullable option column. Checking isNull first
                        // turns a SQL NULL into Java null instead of reading it as text.
                        String explanation = cursor.isNull(explanationColumn) ? null : cursor.getText(explanationColumn);
                        options.add(new OptionRecord(questionId, optionLetter, text, isCorrect, explanation));
                    }
                    return options;
                } finally {
                    cursor.close();
                }
            }
            case 20: {
                String argument = this.argument;
                SQLiteConnection statement = (SQLiteConnection) input;
                statement.getClass();
                // Has no ORDER BY, so the rows come back in whatever order SQLite produces.
                SQLiteStatement cursor = statement.prepare("SELECT * FROM qbank_questions WHERE qbankId = ?");
                try {
                    cursor.bindText(1, argument);
                    int questionIdColumn = TextStyleResolver.columnIndexOf(cursor, "questionId");
                    int qbankIdColumn = TextStyleResolver.columnIndexOf(cursor, "qbankId");
                    int stemTextColumn = TextStyleResolver.columnIndexOf(cursor, "stemText");
                    int stemHtmlColumn = TextStyleResolver.columnIndexOf(cursor, "stemHtml");
                    int explanationTextColumn = TextStyleResolver.columnIndexOf(cursor, "explanationText");
                    int explanationHtmlColumn = TextStyleResolver.columnIndexOf(cursor, "explanationHtml");
                    int subjectIdColumn = TextStyleResolver.columnIndexOf(cursor, "subjectId");
                    int subjectNameColumn = TextStyleResolver.columnIndexOf(cursor, "subjectName");
                    int topicIdColumn = TextStyleResolver.columnIndexOf(cursor, "topicId");
                    int topicNameColumn = TextStyleResolver.columnIndexOf(cursor, "topicName");
                    int difficultyColumn = TextStyleResolver.columnIndexOf(cursor, "difficulty");
                    int imagePathColumn = TextStyleResolver.columnIndexOf(cursor, "imagePath");
                    int versionColumn = TextStyleResolver.columnIndexOf(cursor, "version");
                    ArrayList questions = new ArrayList<>();
                    while (cursor.step()) {
                        String questionId = cursor.getText(questionIdColumn);
                        String qbankId = cursor.getText(qbankIdColumn);
                        String stemText = cursor.getText(stemTextColumn);
                        // stemHtml, explanationHtml and imagePath are the nullable question
                        // columns and go through isNull; the other columns are read directly.
                        String stemHtml = cursor.isNull(stemHtmlColumn) ? null : cursor.getText(stemHtmlColumn);
                        String explanationText = cursor.getText(explanationTextColumn);
                        String explanationHtml = cursor.isNull(explanationHtmlColumn) ? null : cursor.getText(explanationHtmlColumn);
                        String subjectId = cursor.getText(subjectIdColumn);
                        String subjectName = cursor.getText(subjectNameColumn);
                        String topicId = cursor.getText(topicIdColumn);
                        String topicName = cursor.getText(topicNameColumn);
                        String difficulty = cursor.getText(difficultyColumn);
                        String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getText(imagePathColumn);
                        // The version is narrowed from long to int.
                        int version = (int) cursor.getLong(versionColumn);
                        questions.add(new QBankQuestionEntity(questionId, qbankId, stemText, stemHtml, explanationText, explanationHtml, subjectId, subjectName, topicId, topicName, difficulty, imagePath, version));
                    }
                    return questions;
                } finally {
                    cursor.close();
                }
            }
            case 21: {
                String argument = this.argument;
                SQLiteConnection statement = (SQLiteConnection) input;
                statement.getClass();
                // LIMIT 1 stops after the first match, so the branch builds at most one entity.
                SQLiteStatement cursor = statement.prepare("SELECT * FROM qbank_questions WHERE questionId = ? LIMIT 1");
                try {
                    cursor.bindText(1, argument);
                    int questionIdColumn = TextStyleResolver.columnIndexOf(cursor, "questionId");
                    int qbankIdColumn = TextStyleResolver.columnIndexOf(cursor, "qbankId");
                    int stemTextColumn = TextStyleResolver.columnIndexOf(cursor, "stemText");
                    int stemHtmlColumn = TextStyleResolver.columnIndexOf(cursor, "stemHtml");
                    int explanationTextColumn = TextStyleResolver.columnIndexOf(cursor, "explanationText");
                    int explanationHtmlColumn = TextStyleResolver.columnIndexOf(cursor, "explanationHtml");
                    int subjectIdColumn = TextStyleResolver.columnIndexOf(cursor, "subjectId");
                    int subjectNameColumn = TextStyleResolver.columnIndexOf(cursor, "subjectName");
                    int topicIdColumn = TextStyleResolver.columnIndexOf(cursor, "topicId");
                    int topicNameColumn = TextStyleResolver.columnIndexOf(cursor, "topicName");
                    int difficultyColumn = TextStyleResolver.columnIndexOf(cursor, "difficulty");
                    int imagePathColumn = TextStyleResolver.columnIndexOf(cursor, "imagePath");
                    int versionColumn = TextStyleResolver.columnIndexOf(cursor, "version");
                    // Stays null when no row matches, so an unknown question id gives the caller
                    // null.
                    QBankQuestionEntity question = null;
                    if (cursor.step()) {
                        String questionId = cursor.getText(questionIdColumn);
                        String qbankId = cursor.getText(qbankIdColumn);
                        String stemText = cursor.getText(stemTextColumn);
                        String stemHtml = cursor.isNull(stemHtmlColumn) ? null : cursor.getText(stemHtmlColumn);
                        String explanationText = cursor.getText(explanationTextColumn);
                        String explanationHtml = cursor.isNull(explanationHtmlColumn) ? null : cursor.getText(explanationHtmlColumn);
                        String subjectId = cursor.getText(subjectIdColumn);
                        String subjectName = cursor.getText(subjectNameColumn);
                        String topicId = cursor.getText(topicIdColumn);
                        String topicName = cursor.getText(topicNameColumn);
                        String difficulty = cursor.getText(difficultyColumn);
                        String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getText(imagePathColumn);
                        int version = (int) cursor.getLong(versionColumn);
                        question = new QBankQuestionEntity(questionId, qbankId, stemText, stemHtml, explanationText, explanationHtml, subjectId, subjectName, topicId, topicName, difficulty, imagePath, version);
                    }
                    return question;
                } finally {
                    cursor.close();
                }
            }
            case 22:
                return QuestionDao_Impl.queryQuestions(this.argument, (SQLiteConnection) input);
            case 23:
                return QuestionDao_Impl.queryQuestion(this.argument, (SQLiteConnection) input);
            case 24: {
                String argument = this.argument;
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) input;
                target.getClass();
                SemanticsPropertiesKt.setContentDescription(target, argument);
                return Unit.INSTANCE;
            }
            case 25:
                return QuestionProgressDao_Impl.queryProgress(this.argument, (SQLiteConnection) input);
            case 26:
                return QuestionProgressDao_Impl.readIncorrectQuestionIds(this.argument, (SQLiteConnection) input);
            case 27:
                return QuestionProgressDao_Impl.queryProgressList(this.argument, (SQLiteConnection) input);
            case 28:
                return QuestionProgressDao_Impl.countProgress(this.argument, (SQLiteConnection) input);
            // Any opcode not listed, including 29, reads answered question ids.
            default:
                return QuestionProgressDao_Impl.readAnsweredQuestionIds(this.argument, (SQLiteConnection) input);
        }
        } catch (Throwable throwable) { throw rethrow(throwable); }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throw compiles without a throws clause at the
        // call site. The RuntimeException return type lets callers write "throw rethrow(...)",
        // which marks that path as ending.
        throw (T) thrown;
    }
}
