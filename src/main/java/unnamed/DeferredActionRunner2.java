/*
 * A deferred callback with two actions, and the constructor used fixes the action through branch.
 * Branch 0 forwards its captured states to RoundingUtil.applyHighlight and returns TRUE. Branch 1
 * reads the current text selection and, when it is not empty, copies the annotated text into the
 * drawing tool and applies an eraser edit over the selected range. It then reports TRUE to the
 * callback and returns Unit. The five generic slots get their types only from the branch that
 * reads them.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredActionRunner2 implements Callback {
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Branch 0 passes this state to applyHighlight as its second argument. Branch 1 reads a
     * SelectionRange from it.
     */
    public final MutableState scope;

    public DeferredActionRunner2(CoroutineScope highlightRepository, MutableState scope, MutableState secondState, MutableFloatState sliderValueSetter, MutableIntState progressTracker, MutableState thirdState) {
        this.branch = 0;
        this.first = highlightRepository;
        this.scope = scope;
        this.second = secondState;
        this.fourth = sliderValueSetter;
        this.fifth = progressTracker;
        this.third = thirdState;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (branch) {
            case 0:
                // The arguments go in constructor order, with true as the last flag.
                RoundingUtil.applyHighlight((CoroutineScope) first, this.scope, (MutableState) second, (MutableFloatState) fourth, (MutableIntState) fifth, (MutableState) third, true);
                return Boolean.TRUE;
            default: {
                DrawingTool editorState = (DrawingTool) first;
                AnnotatedString annotatedText = (AnnotatedString) second;
                ResultKeyHolder pdfViewerRepository = (ResultKeyHolder) third;
                String str = (String) fourth;
                Function1 function1 = (Function1) fifth;
                MutableState mutableState = this.scope;
                long packed = ((SelectionRange) mutableState.getValue()).packedValue;
                int rangeFlags = SelectionRangeInfo.flags;
                // packedValue holds one offset in its high 32 bits and the other in its low 32
                // bits. Taking min and max handles selections made in either direction, so packed
                // offsets 10 and 4 give min 4 and max 10.
                int min = Math.min((int) (packed >> 32), (int) (((SelectionRange) mutableState.getValue()).packedValue & 4294967295L));
                int max = Math.max((int) (((SelectionRange) mutableState.getValue()).packedValue >> 32), (int) (((SelectionRange) mutableState.getValue()).packedValue & 4294967295L));
                // A collapsed selection, where min equals max, makes no edit.
                if (min < max) {
                    String text = annotatedText.getText();
                    // These getClass calls throw NullPointerException if the tool or the text is
                    // null, before anything is assigned.
                    editorState.getClass();
                    text.getClass();
                    editorState.text = text;
                    pdfViewerRepository.applyEdit(min, max, ToolType.ERASER, str);
                }
                // The callback receives TRUE whether or not an edit was applied.
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredActionRunner2(DrawingTool editorState, AnnotatedString annotatedText, ResultKeyHolder pdfViewerRepository, String str, Function1 function1, MutableState scope) {
        this.branch = 1;
        this.first = editorState;
        this.second = annotatedText;
        this.third = pdfViewerRepository;
        this.fourth = str;
        this.fifth = function1;
        this.scope = scope;
    }
}
