package unnamed;

import android.content.Context;

/**
 * Hooks a host view calls for event filtering, binding, visibility changes and clearing.
 */
public interface ViewCallbacks {
    boolean shouldIntercept(ViewEvent event);
    void onEvent(SelectionListener event);
    boolean isReady();
    void onItemChanged(ItemContainer item, boolean visible);
    void bindView(Context context, ItemContainer item);
    boolean isAllowed(ItemRequest request);
    boolean canHandle(ItemRequest request);
    void onClear();
}
