/*
 * A callback that finishes its activity when one is present and then returns Unit. A null activity
 * makes it do nothing.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;

public final class FinishActivityAction implements Callback {
    public final int mode;
    public final Activity activity;

    public FinishActivityAction(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        // Both mode branches do the same thing, so mode does not change the outcome.
        switch (mode) {
            case 0:
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            default:
                if (activity != null) {
                    activity.finish();
                }
                return unit;
        }
    }
}
