/*
 * Hosts Compose content inside a Window, with the composable kept in swappable state. Unless
 * usePlatformSize is set, it measures its child no larger than the screen and, after layout,
 * resizes the window to the child's measured size.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class WindowContentView extends ComposeViewBase implements WindowProvider {
    public final Window window;
    public final StateHolder content;
    public boolean usePlatformSize;
    public boolean shouldCreateComposition;

    public WindowContentView(Context context, Window window) {
        super(context);
        this.window = window;
        // Content starts as an empty composable under structural equality, so assigning an equal
        // value triggers no recomposition.
        this.content = IconButtonKt.newState(ComposableDefaults.emptyContent, TypeCheckerVariants.structuralEquality);
    }

    @Override
    public final void Content(int changed, ComposeContext composer) {
        composer.startGroup(1735448596);
        // Bit 4 marks this view as changed and 2 as unchanged. With changed 0 and an unchanged
        // view the low bits are 2, so the group is skipped while the composer is skipping.
        if ((((composer.changed(this) ? 4 : 2) | changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        }
        else {
            ((ComposableFn) this.content.getValue()).invoke(composer, 0);
        }

        RestartScope scope = composer.endGroup();
        if(scope != null) {
            // The restart block re-runs Content with the same changed flags when this scope is
            // invalidated.
            scope.block = new RecomposeLambda(changed, 10, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }

    @Override
    public final void internalOnLayout(boolean changed, int l, int t, int r, int b) {
        super.internalOnLayout(changed, l, t, r, b);
        // Only the non-platform mode pushes the child's size to the window. Before the first child
        // exists, the window size is left as it is.
        if(!this.usePlatformSize) {
            View child = this.getChildAt(0);
            if(child != null) {
                this.window.setLayout(child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(this.usePlatformSize) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // measure against the whole screen, at most
        float density = this.getContext().getResources().getDisplayMetrics().density;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.round(this.getContext().getResources().getConfiguration().screenWidthDp
                * density), Integer.MIN_VALUE);
        float heightDensity = this.getContext().getResources().getDisplayMetrics().density;
        super.internalOnMeasure(widthSpec,
                View.MeasureSpec.makeMeasureSpec(Math.round(this.getContext().getResources().getConfiguration().screenHeightDp
                * heightDensity), Integer.MIN_VALUE));
    }
}
