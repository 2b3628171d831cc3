package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Layout helpers under an invented holder name.
 */
public final class LongMath {
    private LongMath() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The media type of the string (okhttp3.MediaType.get); a malformed one throws. */
    public static okhttp3.MediaType parse(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }

    /** A Json configured by the builder action on top of the default settings. */
    public static kotlinx.serialization.json.Json createJson(kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }

    /**
     * Ends a drag of the slide handle (AnimatedSlideLambda) or completes it from its semantics
     * action: the dragging flag is cleared; a completed slide is recorded in the completed flag,
     * which disables further dragging, while an incomplete one moves the progress back to the start.
     */
    public static void applyState(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.State dragging,
            androidx.compose.runtime.State completedState, androidx.compose.runtime.MutableFloatState progress,
            androidx.compose.runtime.MutableIntState trackSize, androidx.compose.runtime.State offset, boolean completed) {
        if (dragging instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState) dragging).setValue(Boolean.FALSE);
        }
        if (completed) {
            if (completedState instanceof androidx.compose.runtime.MutableState) {
                ((androidx.compose.runtime.MutableState) completedState).setValue(Boolean.TRUE);
            }
        } else {
            progress.setFloatValue(0.0f);
        }
    }
}
