/*
 * Singleton whose only method passes a view to ViewActions.apply.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void applyViewAction(View view) {
        ViewActions.apply(view);
    }
}
