/*
 * Serves as one lambda class for two screen callbacks, picked by which constructor ran and
 * recorded in variant. Variant 0 sets up accessibility semantics: a "Drag to close" description
 * and a dismiss action that closes over the scope, three state holders and the float and int
 * states. Variant 1 fills a lazy list. It shows the first list as item rows when the filter is
 * "All" and the query is blank, and the second list as group rows otherwise. The two generic
 * captured fields and groupState hold different types in each variant, and invoke casts them back.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ListScreenLambda implements Invokable {
    /**
     * 0 for the semantics callback and 1 for the list builder; invoke switches on it, and any
     * value other than 0 takes the list path.
     */
    public final int variant;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final MutableValueHolder filterState;
    public final MutableValueHolder queryState;
    public final MutableValueHolder selectionState;
    public final MutableValueHolder groupState;

    /**
     * Variant 0 constructor; the float state is kept in capturedSecond and the int state in
     * groupState, and invoke casts both back in case 0.
     */
    public ListScreenLambda(TaskScope scope, MutableValueHolder filterState, MutableValueHolder queryState, FloatValueState floatState, IntValueState intState, MutableValueHolder selectionState) {
        variant = 0;
        this.capturedFirst = scope;
        this.filterState = filterState;
        this.queryState = queryState;
        this.capturedSecond = floatState;
        this.groupState = intState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Unit result = VoidResult.INSTANCE;
        MutableValueHolder groupState = this.groupState;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (variant) {
            case 0:
                {
                    TaskScope scope = (TaskScope) first;
                    FloatValueState floatState = (FloatValueState) second;
                    IntValueState intState = (IntValueState) groupState;
                    SemanticsReceiver receiver = (SemanticsReceiver) o;
                    // getClass on a null receiver throws NullPointerException, so this acts as a
                    // non-null check on the argument.
                    receiver.getClass();
                    SemanticsProps.setContentDescription(receiver, "Drag to close");
                    DragCloseAction action = new DragCloseAction(scope, this.filterState, this.queryState, floatState, intState, this.selectionState);
                    // The dismiss action has a null label, so only the action itself is attached
                    // under the DISMISS key.
                    receiver.set(SemanticsKeys.DISMISS, new LabeledAction(null, action));
                    return result;
                }
            default:
                {
                    List list = (List) first;
                    List list1 = (List) second;
                    ListBuilderScope scope = (ListBuilderScope) o;
                    scope.getClass();
                    ValueHolder filter = this.filterState;
                    // Example: filter "All" with query "  " counts as blank and shows the first
                    // list; filter "All" with query "a", or any other filter, shows the second
                    // list.
                    if (Checks.areEqual((String) filter.getValue(), "All") && StringChecks.isBlank((String) this.queryState.getValue())) {
                        KeySelector selector = new KeySelector(14);
                        int size = list.size();
                        IndexedKeyMapper keys = new IndexedKeyMapper(4, selector, list);
                        ContentTypeMapper types = new ContentTypeMapper(8, list);
                        ItemRowContent content = new ItemRowContent(list, filter, this.selectionState, 1);
                        // The item count, key mapper, content type mapper and row content all read
                        // the same list, so indices line up between them.
                        scope.items(size, keys, types, new ComposableBlock(-632812321, content, true));
                    } else {
                        KeySelector selector = new KeySelector(15);
                        int size = list1.size();
                        IndexedKeyMapper keys = new IndexedKeyMapper(5, selector, list1);
                        ContentTypeMapper types = new ContentTypeMapper(9, list1);
                        // In this variant groupState is passed as the row content's state, not the
                        // selection state used by the item rows.
                        GroupRowContent content = new GroupRowContent(list1, groupState, 0);
                        scope.items(size, keys, types, new ComposableBlock(-632812321, content, true));
                    }
                    return result;
                }
        }
    }

    /**
     * Variant 1 constructor; it fills every field with lists and state holders, and none of the
     * types cast in case 0 are present.
     */
    public ListScreenLambda(List first, List second, MutableValueHolder filterState, MutableValueHolder queryState, MutableValueHolder selectionState, MutableValueHolder groupState) {
        variant = 1;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.filterState = filterState;
        this.queryState = queryState;
        this.selectionState = selectionState;
        this.groupState = groupState;
    }
}
