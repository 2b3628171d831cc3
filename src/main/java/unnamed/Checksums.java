package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import androidx.compose.ui.geometry.SizeKt;
import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.auth.Auth;
import io.github.jan.supabase.auth.AuthKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.CharsKt;

/**
 * Small stdlib, coroutine-context, Compose geometry and supabase helpers under another name.
 */
public final class Checksums {
    /** Surface's default shape, RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** background's default shape, RectangleShape, under the name the search row's icon box uses. */
    public static final androidx.compose.ui.graphics.Shape topStart = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private Checksums() {
    }

    /** The client's Auth plugin. */
    public static Auth authOf(SupabaseClient client) {
        return AuthKt.getAuth(client);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** The radix, or IllegalArgumentException when it is outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static int requireRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean isBlankChar(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** context + other. */
    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The default CoroutineContext.Element members. */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusContextKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** The float with one decimal, as Rect.toString prints it. */
    public static String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /** A Size packed into a long. */
    public static long packSize(float width, float height) {
        return SizeKt.Size(width, height);
    }

    public static long sizeOf(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity, the arity given first. */
    public static Object verifyArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The "Filled.Bookmark" icon (BookmarkIcons.bookmark). */
    public static androidx.compose.ui.graphics.vector.ImageVector bookmarkIcon() {
        return BookmarkIcons.bookmark();
    }
}
