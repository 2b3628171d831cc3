package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two callbacks a LayoutState hands to the text input, chosen by kind: 5 takes a new value
 * (onValueChange) and 4 an IME action (onImeActionPerformed).
 */
public final class LayoutStateCallbacks implements Function1 {
    public final LayoutState state;
    public final int kind;

    public LayoutStateCallbacks(LayoutState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 5) {
            TextFieldValue value = (TextFieldValue) input;
            AnnotatedString shown = state.animator;
            // A changed text drops the drag handle; a selection-only change keeps it.
            if (!EqualityUtil.areEqual(value.getText(), shown != null ? shown.getText() : null)) {
                state.dragMode.setValue(HandleState.None);
            }
            // Both preview ranges are cleared by any new value.
            state.setOffsetX(LayoutStateValues.zeroRange());
            state.setOffsetY(LayoutStateValues.zeroRange());
            state.onDismiss.invoke(value);
            state.config.invalidate();
        } else {
            LayoutStateValues.runAction(state.menuModel, input);
        }
        return Unit.INSTANCE;
    }
}
