package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.ranges.IntRange;

/**
 * List factories of kotlin.collections (listOf, arrayListOf, buildList's builder, ...) under
 * another name; every member hands on to the stdlib.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** listOf(vararg) for an array argument, listOf(element) for any other single argument. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOfAll(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> fromArray(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singleton(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** mutableListOf(vararg); the list is an ArrayList, as in the stdlib. */
    @SafeVarargs
    public static <T> ArrayList<T> mutableListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** The builder behind buildList. */
    public static <E> ListBuilder<E> newBuilder() {
        return new ListBuilder<>(10);
    }

    public static <E> ListBuilder<E> createListBuilder() {
        return new ListBuilder<>(10);
    }

    public static <E> ListBuilder<E> create() {
        return new ListBuilder<>(10);
    }

    /** Finishes a buildList builder: the same list, now read-only. */
    public static <E> ListBuilder<E> build(List<E> builder) {
        return (ListBuilder<E>) CollectionsKt.build(builder);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static <T> List<T> shuffled(Iterable<? extends T> iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** mutableFloatStateOf: a snapshot state holding a float. */
    public static MutableFloatState floatState(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** material3 HorizontalDivider(modifier, thickness, color); mask as in DividerCalls. */
    public static void horizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        DividerCalls.horizontal(modifier, thickness, color, mask, composer, 0);
    }

    /** material3 VerticalDivider(modifier, thickness, color); mask as in DividerCalls. */
    public static void verticalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        DividerCalls.vertical(modifier, thickness, color, mask, composer, 0);
    }

    /** The profile settings icon button's content: the settings icon. */
    public static final androidx.compose.runtime.internal.ComposableLambda profileIconContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1747052454, false, new SettingsIconContent());

    /** horizontalDivider under the name the list items use. */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        DividerCalls.horizontal(modifier, thickness, color, mask, composer, 0);
    }

    /** The delete icon, Icons.Filled.Delete. */
    public static androidx.compose.ui.graphics.vector.ImageVector deleteIcon() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.List of material-icons-core. */
    public static androidx.compose.ui.graphics.vector.ImageVector list() {
        return ListIcons.outlineList();
    }

    /** The profile screen's top bar title, "Profile" (NavigationScreenLambda 5; its action is the settings icon). */
    public static final androidx.compose.runtime.internal.ComposableLambda QBANK_SETUP_TITLE =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1585312087, false, new NavigationScreenLambda(5));
}
