package unnamed;

import java.util.regex.Matcher;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Small helpers of the stdlib, kotlinx.serialization and the Compose unit types (packed sizes and
 * offsets, state reads and writes) under another name; every member hands on to the library or
 * packs the two ints the way IntSize and IntOffset do.
 */
public final class RoundingUtil {
    private RoundingUtil() {
    }

    /** serializer(type) looked up in the module. */
    public static KSerializer<Object> serializer(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    /** KClass.serializerOrNull(): null when the class has no serializer. */
    public static KSerializer<?> serializerOrNull(KClass<?> kClass) {
        return SerializersKt.serializerOrNull(kClass);
    }

    /** The next match of the matcher's pattern in the input from the given index, or null. */
    public static MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }

    /** The float value of a State<Float>. */
    public static float f(Object state) {
        return ((Number) ((androidx.compose.runtime.State) state).getValue()).floatValue();
    }

    /** Sets a MutableState<Boolean>. */
    public static void g(Object state, boolean value) {
        ((androidx.compose.runtime.MutableState) state).setValue(Boolean.valueOf(value));
    }

    public static void setState(Object state, boolean value) {
        ((androidx.compose.runtime.MutableState) state).setValue(Boolean.valueOf(value));
    }

    /** IntSize(width, height) packed: width in the high 32 bits, height in the low 32 bits. */
    public static long pack(int width, int height) {
        return (((long) width) << 32) | (((long) height) & 4294967295L);
    }

    public static long sizeOf(int width, int height) {
        return (((long) width) << 32) | (((long) height) & 4294967295L);
    }

    public static long packSize(int width, int height) {
        return (((long) width) << 32) | (((long) height) & 4294967295L);
    }

    /** IntOffset(x, y) packed like IntSize. */
    public static long packInts(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }

    /** A packed Size (two float bit patterns) to a packed IntSize, truncating each side. */
    public static long toIntSize(long size) {
        int width = (int) Float.intBitsToFloat((int) (size >> 32));
        int height = (int) Float.intBitsToFloat((int) (size & 4294967295L));
        return pack(width, height);
    }

    /** Rect.toAndroidRect(): each edge truncated to an int. */
    public static android.graphics.Rect toRect(Rect2 rect) {
        return new android.graphics.Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    /** Spacer(modifier): empty space of the modifier's size. */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** An HTML content file shown in a WebView (MediaViews.htmlFile). */
    public static void renderFile(java.io.File file, androidx.compose.runtime.Composer composer, int changed) {
        MediaViews.htmlFile(file, composer, 0);
    }

    /** Spacer(modifier). */
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled) { content }, never reversed (ListCalls.lazyColumn). The mask is
     * LazyColumn's own over its parameters (bit 3, reverseLayout, is always left to its default).
     */
    public static void LazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ListCalls.lazyColumn((mask & 1) != 0 ? null : modifier, (mask & 2) != 0 ? null : state, (mask & 4) != 0 ? null : contentPadding,
                (mask & 16) != 0 ? null : verticalArrangement, (mask & 32) != 0 ? null : horizontalAlignment,
                (mask & 64) != 0 ? null : flingBehavior, (mask & 128) != 0 || userScrollEnabled, content, composer, 0);
    }

    /** LazyColumn under its other name. */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer,
                changed, mask);
    }

    /** LazyColumn under the name the reference topic list uses. */
    public static void lazyList(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer,
                changed, mask);
    }

    /** Spacer(modifier) under another name (see spacer). */
    public static void p(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }

    /** LongMath.applyState under the name the slide handle's semantics action uses. */
    public static void applyHighlight(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState dragging,
            androidx.compose.runtime.MutableState completedState, androidx.compose.runtime.MutableFloatState progress,
            androidx.compose.runtime.MutableIntState trackSize, androidx.compose.runtime.MutableState offset, boolean completed) {
        LongMath.applyState(scope, dragging, completedState, progress, trackSize, offset, completed);
    }
}
