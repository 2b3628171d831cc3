package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import kotlin.jvm.functions.Function1;

/**
 * navArgument(name) { ... } (androidx.navigation.NamedNavArgumentKt) under another name.
 */
public final class NavArgumentBuilder {
    private NavArgumentBuilder() {
    }

    /** The named argument of a route, configured by builder (a NavArgumentType). */
    public static NamedNavArgument named(String name, Function1 builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
