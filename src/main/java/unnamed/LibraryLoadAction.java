/*
 * Holds the arguments for one library entry and, when invoked with a Composer, calls
 * Crypto.showLibraryEntry with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LibraryLoadAction implements Function2 {
    public final String libraryId;
    public final Function1 callback;
    public final int mode;
    public final Callback listener;
    public final String tag;
    public final int flags;

    /**
     * Arguments are stored by role; mode is taken from the last integer argument.
     */
    public LibraryLoadAction(String str, Function1 function1, String str2, int i, Callback callback, int i2, int i3) {
        this.libraryId = str;
        this.callback = function1;
        this.tag = str2;
        this.flags = i;
        this.listener = callback;
        this.mode = i3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags come from a fixed constant passed through updateChangedFlags, not from
        // the integer supplied to invoke.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(3457);
        Crypto.showLibraryEntry(this.libraryId, this.callback, this.tag, this.flags, this.listener, composer, interleaveBits, this.mode);
        return Unit.INSTANCE;
    }
}
