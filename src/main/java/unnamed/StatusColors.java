package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The answer status colors as packed Color values: correct green and incorrect red, the same
 * colors the question options show as feedback (QuestionPieces).
 */
public final class StatusColors {
    /** Color(0xFF2E7D32): a correct answer. */
    public static final long correct = ColorKt.Color(0xFF2E7D32L);
    /** Color(0xFFC62828): an incorrect answer. */
    public static final long incorrect = ColorKt.Color(0xFFC62828L);

    private StatusColors() {
    }
}
