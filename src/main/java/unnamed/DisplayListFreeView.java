/*
 * A DrawChildContainer whose dispatchGetDisplayList and dispatchDraw overrides are empty, so
 * neither call dispatches anything to child views.
 */
package unnamed;

import androidx.compose.ui.platform.DrawChildContainer;

import android.content.Context;
import android.graphics.Canvas;

// Container view that draws nothing itself.
public final class DisplayListFreeView extends DrawChildContainer {
    public DisplayListFreeView(Context ctx) {
        super(ctx);
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }
}
