/*
 * Menu click listener that forwards each click to the Method in method, invoked on the object in
 * target, both of which must be set first.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemReflectiveClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter types for a method taking one MenuItem.
     */
    public static final Class[] MENU_ITEM_PARAM_TYPES = new Class[] {MenuItem.class};
    public Object target;
    public Method method;
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Object targetRef = this.target;
        Method nativeListener = this.method;
        try {
            // A boolean-returning method decides if the click is consumed; any other return type
            // counts as consumed.
            if (nativeListener.getReturnType() == Boolean.TYPE)
                return (boolean)nativeListener.invoke(targetRef, item);
            else {
                nativeListener.invoke(targetRef, item);
                return true;
            }
        } catch (Exception e) {
            // Reflection failures, including exceptions thrown by the invoked method, are rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
