package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * BoxScopeInstance under its obfuscated name: the field a is the scope, the method a its align.
 */
public final class b {
    public static final b a = new b();

    private b() {
    }

    /** BoxScope.align(alignment). */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
