/*
 * Edit command that deletes up to lengthAfterCursor characters after the selection end and up to
 * lengthBeforeCursor before the selection start, clamping both ranges to the text. Negative
 * lengths are rejected at construction, and two commands are equal when both lengths match.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class DeleteSurroundingTextCommand implements EditCommand {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      // Zero is allowed and deletes nothing on that side.
      if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
         Preconditions.failFormatted("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", lengthBeforeCursor,
               " and ", lengthAfterCursor, " respectively.");
         throw null;
      }
   }

   @Override
   public final void applyTo(EditingBuffer buffer) {
      int selectionEnd = buffer.selectionEnd;
      TextStore text = buffer.text;
      int after = this.lengthAfterCursor;
      int end = selectionEnd + after;
      // on int overflow the deletion runs to the end of the text
      int clampedEnd = ((selectionEnd ^ end) & (after ^ end)) < 0 ? text.length() : end;
      // The range after the selection goes first, so selectionStart still holds for the second
      // delete. Example: text abcdef with selection 2..4 and both lengths 1 removes e, then b,
      // leaving acdf.
      buffer.delete(buffer.selectionEnd, Math.min(clampedEnd, text.length()));
      int selectionStart = buffer.selectionStart;
      int before = this.lengthBeforeCursor;
      int start = selectionStart - before;
      // on int underflow the deletion starts at the beginning of the text
      buffer.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), buffer.selectionStart);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteSurroundingTextCommand)) {
         return false;
      } else {
         DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand) other;
         if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         } else {
            return this.lengthAfterCursor == command.lengthAfterCursor;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   @Override
   public final String toString() {
      return HtmlTemplate.appendIntAndChar(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor)
            .append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
   }
}
