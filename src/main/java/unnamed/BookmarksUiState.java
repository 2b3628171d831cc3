/*
 * Holds one immutable snapshot of a bookmarks screen: loading and refreshing flags, the bank list,
 * the selected bank, its questions, the question being opened, and notice and error messages. A
 * mask-driven constructor builds starting states, and copy$default derives a new snapshot from an
 * existing one. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class BookmarksUiState {
   public final boolean isLoading;
   public final boolean isRefreshing;
   public final List banks;
   public final BookmarkedBank selectedBank;
   public final List questions;
   public final String openingQuestionId;
   public final String notice;
   public final String error;

   /**
    * Each set bit in mask replaces an argument with a default: 1 turns loading on, 4 and 0x10 put
    * vy0.j in place of banks and questions, and 8 and 0x40 null out the selected bank and the
    * notice. Refreshing always starts false, and openingQuestionId and error always start null.
    * For example, mask 0x54 (0x40 + 0x10 + 0x4) gives loading false, vy0.j for banks and
    * questions, the given selected bank and a null notice.
    */
   public BookmarksUiState(List banks, BookmarkedBank selectedBank, List questions, String notice, int mask) {
      this((mask & 1) != 0, false, (mask & 4) != 0 ? vy0.j : banks, (mask & 8) != 0 ? null : selectedBank,
              (mask & 0x10) != 0 ? vy0.j : questions, null, (mask & 0x40) != 0 ? null : notice, null);
   }

   public BookmarksUiState(boolean isLoading, boolean isRefreshing, List banks, BookmarkedBank selectedBank, List questions, String openingQuestionId, String notice, String error) {
      // banks and questions must be non-null, because getClass() throws NullPointerException on
      // null. The selected bank, opening id, notice and error may be null.
      banks.getClass();
      questions.getClass();
      this.isLoading = isLoading;
      this.isRefreshing = isRefreshing;
      this.banks = banks;
      this.selectedBank = selectedBank;
      this.questions = questions;
      this.openingQuestionId = openingQuestionId;
      this.notice = notice;
      this.error = error;
   }

   /**
    * Here a set mask bit keeps the source's value and a clear bit takes the argument, the reverse
    * of the constructor. banks has no argument and is always copied, so bit 4 is never read. For
    * example, mask 0xFE with isLoading true changes only isLoading.
    */
   public static BookmarksUiState copy$default(BookmarksUiState source, boolean isLoading, boolean isRefreshing, BookmarkedBank selectedBank, List questions, String openingQuestionId, String notice, String error, int mask) {
      boolean newLoading = (mask & 1) != 0 ? source.isLoading : isLoading;
      boolean newRefreshing = (mask & 2) != 0 ? source.isRefreshing : isRefreshing;
      List banks = source.banks;
      BookmarkedBank newSelectedBank = (mask & 8) != 0 ? source.selectedBank : selectedBank;
      List newQuestions = (mask & 16) != 0 ? source.questions : questions;
      String newOpeningQuestionId = (mask & 32) != 0 ? source.openingQuestionId : openingQuestionId;
      String newNotice = (mask & 64) != 0 ? source.notice : notice;
      String newError = (mask & 128) != 0 ? source.error : error;
      // A null source has already failed at source.banks above. These checks make a null question
      // list fail before construction.
      source.getClass();
      banks.getClass();
      newQuestions.getClass();
      return new BookmarksUiState(newLoading, newRefreshing, banks, newSelectedBank, newQuestions, newOpeningQuestionId, newNotice, newError);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BookmarksUiState)) {
         return false;
      } else {
         BookmarksUiState state = (BookmarksUiState) other;
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isRefreshing != state.isRefreshing) {
            return false;
         } else if (!ju1.k(this.banks, state.banks)) {
            return false;
         } else if (!ju1.k(this.selectedBank, state.selectedBank)) {
            return false;
         } else if (!ju1.k(this.questions, state.questions)) {
            return false;
         } else if (!ju1.k(this.openingQuestionId, state.openingQuestionId)) {
            return false;
         } else if (!ju1.k(this.notice, state.notice)) {
            return false;
         } else {
            return ju1.k(this.error, state.error);
         }
      }
   }

   @Override
   public int hashCode() {
      int flagsHash = o42.d(Boolean.hashCode(this.isLoading) * 31, 31, this.isRefreshing);
      int banksHash = o42.e(this.banks, flagsHash, 31);
      BookmarkedBank bank = this.selectedBank;
      // Each nullable field adds 0 when absent to the 31-multiplier chain. A null and an object
      // whose hash is 0 therefore hash alike, but the two states still compare unequal.
      int bankHash = (banksHash + (bank == null ? 0 : bank.hashCode())) * 31;
      int questionsHash = o42.e(this.questions, bankHash, 31);
      String opening = this.openingQuestionId;
      int openingHash = (questionsHash + (opening == null ? 0 : opening.hashCode())) * 31;
      String noticeText = this.notice;
      int noticeHash = (openingHash + (noticeText == null ? 0 : noticeText.hashCode())) * 31;
      String errorText = this.error;
      return noticeHash + (errorText != null ? errorText.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "BookmarksUiState(loading=" + this.isLoading + ", refreshing=" + this.isRefreshing + ", banks=" + this.banks + ", selectedBank=" + this.selectedBank + ", questions=" + this.questions + ", openingQuestionId=" + this.openingQuestionId + ", notice=" + this.notice + ", error=" + this.error + ")";
   }
}
