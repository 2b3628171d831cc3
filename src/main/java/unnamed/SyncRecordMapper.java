/*
 * Converts in both directions between local user-data entities and the generic SyncRecord rows
 * that sync exchanges. The to...Record methods tag each record with a type string, copy its ids
 * and serialize the entity's fields into a JSON object payload. The to...Entity methods reject
 * records with blank ids, most of them through payloadOrNull, then decode the payload with the
 * shared Json and mark the entity SYNCED. Both directions depend on one payload class per record
 * type, so the two sides must stay in step.
 */
package unnamed;

import com.example.data.local.userdata.entity.AnswerAttemptEntity;
import com.example.data.local.userdata.entity.BookmarkEntity;
import com.example.data.local.userdata.entity.HighlightEntityV2;
import com.example.data.local.userdata.entity.QuestionProgressEntity;
import com.example.data.local.userdata.entity.TestSessionEntity;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;

public abstract class SyncRecordMapper {
  /**
   * With ignoreUnknownKeys set, payload keys that a payload class lacks are skipped during
   * decoding instead of causing an error. Other decoding errors still propagate, because no method
   * here catches them.
   */
  public static final Json json = JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });

  /**
   * A progress row has no id of its own, so the question id fills both the entity-id and
   * question-id slots. updatedAt becomes the record time and the deleted-at slot is null. The
   * trailing 1 and 0L are identical in all four outward methods.
   */
  public static SyncRecord toProgressRecord(String userId, QuestionProgressEntity entity) {
    return new SyncRecord(userId, "progress", entity.getQbankId(), entity.getQuestionId(), entity.getQuestionId(), JsonElementKt.getJsonObject(json.encodeToJsonElement(ProgressPayload.Companion.serializer(), new ProgressPayload(entity.getStatus(), entity.getTimesSeen(), entity.getTimesAnswered(), entity.getTimesCorrect(), entity.getTimesIncorrect(), entity.getLastSelectedAnswerId(), entity.getLastAnsweredAt(), entity.getCreatedAt(), entity.getUpdatedAt()))), entity.getUpdatedAt(), (Long) null, 1, 0L);
  }

  public static SyncRecord toBookmarkRecord(String userId, BookmarkEntity entity) {
    // Bookmarks use their own id. deletedAt appears twice: once in the payload next to isDeleted,
    // and once in the record's own deleted-at slot.
    return new SyncRecord(userId, "bookmark", entity.getQbankId(), entity.getBookmarkId(), entity.getQuestionId(), JsonElementKt.getJsonObject(json.encodeToJsonElement(BookmarkPayload.Companion.serializer(), new BookmarkPayload(entity.getCreatedAt(), entity.getUpdatedAt(), entity.isDeleted(), entity.getDeletedAt()))), entity.getUpdatedAt(), entity.getDeletedAt(), 1, 0L);
  }

  public static SyncRecord toHighlightRecord(String userId, HighlightEntityV2 entity) {
    // Highlights store their whole text anchor in the payload so the inward mapping can restore
    // it. That anchor covers the block hints, the selected, prefix and suffix text, the offsets,
    // and the content version and fingerprint.
    return new SyncRecord(userId, "highlight", entity.getQbankId(), entity.getHighlightId(), entity.getQuestionId(), JsonElementKt.getJsonObject(json.encodeToJsonElement(HighlightPayload.Companion.serializer(), new HighlightPayload(entity.getHighlightGroupId(), entity.getContext(), entity.getBlockType(), entity.getBlockOrderHint(), entity.getBlockIdentityHint(), entity.getSelectedText(), entity.getPrefixText(), entity.getSuffixText(), entity.getStartOffset(), entity.getEndOffset(), entity.getContentVersion(), entity.getContentFingerprint(), entity.getColor(), entity.getCreatedAt(), entity.getUpdatedAt(), entity.isDeleted(), entity.getDeletedAt()))), entity.getUpdatedAt(), entity.getDeletedAt(), 1, 0L);
  }

  public static SyncRecord toAnswerAttemptRecord(String userId, AnswerAttemptEntity entity) {
    // The record time is answeredAt and the deleted-at slot is null. The answer-id lists are
    // copied as JSON strings, not parsed.
    return new SyncRecord(userId, "answer_attempt", entity.getQbankId(), entity.getAttemptId(), entity.getQuestionId(), JsonElementKt.getJsonObject(json.encodeToJsonElement(AnswerAttemptPayload.Companion.serializer(), new AnswerAttemptPayload(entity.getTestSessionId(), entity.getSelectedAnswerIdsJson(), entity.getCorrectAnswerIdsJson(), entity.getWasCorrect(), entity.getAnsweredAt(), entity.getTimeSpentMs()))), entity.getAnsweredAt(), (Long) null, 1, 0L);
  }

  /**
   * Test sessions need no question id, so only the qbank and entity ids are checked, and they are
   * checked inline rather than through payloadOrNull. That helper would also reject a record whose
   * question id is missing.
   */
  public static TestSessionEntity toTestSessionEntity(SyncRecord syncRecord) {
    String qbankId = syncRecord.qbankId;
    if (StringsKt.isBlank(qbankId)) {
      return null;
    }
    String entityId = syncRecord.entityId;
    if (StringsKt.isBlank(entityId)) {
      return null;
    }
    // If decoding fails, the exception reaches the caller; only blank ids produce null. In the
    // entity, deletedAt comes from the record, not from the payload.
    TestSessionPayload testSessionPayload = (TestSessionPayload) json.decodeFromJsonElement(TestSessionPayload.Companion.serializer(), syncRecord.payload);
    return new TestSessionEntity(syncRecord.entityId, syncRecord.qbankId, testSessionPayload.mode, testSessionPayload.startedAt, testSessionPayload.updatedAt, testSessionPayload.completedAt, testSessionPayload.title, testSessionPayload.qbankTitle, testSessionPayload.currentQuestionIndex, testSessionPayload.orderedQuestionIdsJson, testSessionPayload.filterMetadata, testSessionPayload.randomize, testSessionPayload.timeLimitSeconds, testSessionPayload.deadlineTimestamp, testSessionPayload.totalQuestions, testSessionPayload.answeredCount, testSessionPayload.correctCount, testSessionPayload.incorrectCount, testSessionPayload.skippedCount, testSessionPayload.accuracy, testSessionPayload.timeUsedSeconds, testSessionPayload.status, "SYNCED", syncRecord.deletedAt);
  }

  public static QuestionProgressEntity toProgressEntity(SyncRecord syncRecord) {
    // The record's entityId is checked but never copied. The progress entity is keyed by qbank and
    // question id, matching toProgressRecord, where the question id doubles as the entity id.
    String questionId = payloadOrNull(syncRecord);
    if (questionId == null) {
      return null;
    }
    ProgressPayload progressPayload = (ProgressPayload) json.decodeFromJsonElement(ProgressPayload.Companion.serializer(), syncRecord.payload);
    return new QuestionProgressEntity(syncRecord.qbankId, questionId, progressPayload.status, progressPayload.timesSeen, progressPayload.timesAnswered, progressPayload.timesCorrect, progressPayload.timesIncorrect, progressPayload.lastSelectedAnswerId, progressPayload.lastAnsweredAt, progressPayload.createdAt, progressPayload.updatedAt, "SYNCED");
  }

  public static BookmarkEntity toBookmarkEntity(SyncRecord syncRecord) {
    String questionId = payloadOrNull(syncRecord);
    if (questionId == null) {
      return null;
    }
    BookmarkPayload bookmarkPayload = (BookmarkPayload) json.decodeFromJsonElement(BookmarkPayload.Companion.serializer(), syncRecord.payload);
    // Here isDeleted and deletedAt are taken from the payload, whereas toTestSessionEntity takes
    // deletedAt from the record.
    return new BookmarkEntity(syncRecord.entityId, syncRecord.qbankId, questionId, bookmarkPayload.createdAt, bookmarkPayload.updatedAt, "SYNCED", bookmarkPayload.isDeleted, bookmarkPayload.deletedAt);
  }

  public static AnswerAttemptEntity toAnswerAttemptEntity(SyncRecord syncRecord) {
    String questionId = payloadOrNull(syncRecord);
    if (questionId == null) {
      return null;
    }
    AnswerAttemptPayload answerAttemptPayload = (AnswerAttemptPayload) json.decodeFromJsonElement(AnswerAttemptPayload.Companion.serializer(), syncRecord.payload);
    // The selected and correct answer-id JSON strings are passed through unchanged, just as
    // toAnswerAttemptRecord wrote them.
    return new AnswerAttemptEntity(syncRecord.entityId, syncRecord.qbankId, questionId, answerAttemptPayload.testSessionId, answerAttemptPayload.selectedAnswerIdsJson, answerAttemptPayload.correctAnswerIdsJson, answerAttemptPayload.wasCorrect, answerAttemptPayload.answeredAt, answerAttemptPayload.timeSpentMs, "SYNCED");
  }

  // Returns the record's question id, or null when the qbank, entity or question id is blank.
  public static String payloadOrNull(SyncRecord syncRecord) {
    String questionId = syncRecord.questionId;
    // Example: with qbankId "q1", entityId "e1" and questionId "  ", the result is null because
    // whitespace counts as blank; with questionId "x9", the result is "x9". Only questionId is
    // checked for null.
    if (StringsKt.isBlank(syncRecord.qbankId) || StringsKt.isBlank(syncRecord.entityId)) {
      return null;
    }
    if (questionId == null || StringsKt.isBlank(questionId)) {
      return null;
    }
    return questionId;
  }

  public static HighlightEntityV2 toHighlightEntity(SyncRecord syncRecord) {
    String questionId = payloadOrNull(syncRecord);
    if (questionId == null) {
      return null;
    }
    HighlightPayload highlightPayload = (HighlightPayload) json.decodeFromJsonElement(HighlightPayload.Companion.serializer(), syncRecord.payload);
    // highlightGroupId, the entity's second argument, comes from the payload. The highlight, qbank
    // and question ids come from the record.
    return new HighlightEntityV2(syncRecord.entityId, highlightPayload.highlightGroupId, syncRecord.qbankId, questionId, highlightPayload.context, highlightPayload.blockType, highlightPayload.blockOrderHint, highlightPayload.blockIdentityHint, highlightPayload.selectedText, highlightPayload.prefixText, highlightPayload.suffixText, highlightPayload.startOffset, highlightPayload.endOffset, highlightPayload.contentVersion, highlightPayload.contentFingerprint, highlightPayload.color, highlightPayload.createdAt, highlightPayload.updatedAt, "SYNCED", highlightPayload.isDeleted, highlightPayload.deletedAt);
  }
}
