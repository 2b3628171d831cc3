package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The password field's onValueChange (Crypto.DropdownField): when exactly one character was
 * typed, its index is kept so the field shows it in clear for a moment; any other edit (a
 * deletion, a paste) masks everything. The new text is then passed on to onValueChange. kind is
 * the decompiled lambda id and is not used.
 */
public final class ValueChangeLambda implements Function1 {
    public final Function1 onValueChange;
    public final String value;
    public final MutableState revealedIndex;
    public final int kind;

    public ValueChangeLambda(Function1 onValueChange, String value, State revealedIndex, int kind) {
        this.onValueChange = onValueChange;
        this.value = value;
        // The field remembers the index as a mutable state and holds it as State.
        this.revealedIndex = (MutableState) revealedIndex;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        String next = (String) arg;
        String previous = this.value;
        Integer typed = null;
        if (next.length() == previous.length() + 1) {
            // The typed character sits at the first position where the two texts differ.
            int index = 0;
            while (index < previous.length() && previous.charAt(index) == next.charAt(index)) {
                index++;
            }
            typed = index;
        }
        this.revealedIndex.setValue(typed);
        this.onValueChange.invoke(next);
        return Unit.INSTANCE;
    }
}
