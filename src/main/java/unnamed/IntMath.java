package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Text lines of the screens under an invented holder name.
 */
public final class IntMath {
    private IntMath() {
    }

    /** A message line (TextLines.message). */
    public static void renderMessage(String text, Composer composer, int changed) {
        TextLines.message(text, composer, changed & 14);
    }

    /** A subtitle line (TextLines.subtitle). */
    public static void renderSubtitle(String text, Composer composer, int changed) {
        TextLines.subtitle(text, composer, changed & 14);
    }

    /**
     * mutableStateOf(value) with structural equality, as remember { mutableStateOf(...) } creates
     * it; the policy argument is the structural-equality marker of the original call.
     */
    public static androidx.compose.runtime.MutableState createState(Object value, Object policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
