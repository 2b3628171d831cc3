/*
 * Callback contract linking menu builders, menu items and sub-menus to a view: binding, change
 * notices, interception, permission checks, readiness and clearing.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface ViewCallbacks {
    boolean shouldIntercept(SubMenuBuilder event);
    void onEvent(SelectionListener event);
    boolean isReady();
    void onItemChanged(MenuBuilder item, boolean visible);
    void bindView(Context context, MenuBuilder item);
    boolean isAllowed(MenuItemImpl request);
    boolean canHandle(MenuItemImpl request);
    void onClear();
}
