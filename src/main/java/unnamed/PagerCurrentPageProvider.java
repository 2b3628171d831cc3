/*
 * Computes a page number for a SliderController, with classId choosing the variant. Variant 0
 * returns scrollTarget while flingState is enabled and currentPage otherwise. The other variant,
 * while enabled, prefers a progressTracker value other than -1 and otherwise picks between
 * settledPage and the page after it from the current offset; its result passes through updatePage.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class PagerCurrentPageProvider extends LambdaBase implements Callback {
    public final int classId;
    public final SliderController receiver;

    public PagerCurrentPageProvider(SliderController controller, int i) {
        super(0);
        this.classId = i;
        this.receiver = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        SliderController controller = this.receiver;
        switch (i) {
            case 0:
                return controller.flingState.isEnabled() ? controller.scrollTarget.getValue() : controller.currentPage();
            default: {
                boolean enabled = controller.flingState.isEnabled();
                MutableIntState progressTracker = controller.progressTracker;
                int currentPage;
                if (!enabled) {
                    currentPage = controller.currentPage();
                } else if (progressTracker.getValue() != -1) {
                    currentPage = progressTracker.getValue();
                } else {
                    float offset = Math.abs(controller.currentOffset());
                    PagerInfo defaultInfo = PagerStateDefaults.EMPTY_INFO;
                    // The threshold is the smaller of 56 dp in pixels and half a page, divided by
                    // pageSize. Example: 147 px and a 1000 px page give 0.147, so an offset of 0.2
                    // moving forward yields settledPage + 1.
                    if (offset >= Math.abs(Math.min(controller.density.dpToPx(56.0f), controller.pageSize() / 2.0f) / controller.pageSize())) {
                        boolean forward = (Boolean) controller.forwardState.getValue();
                        currentPage = forward ? controller.settledPage + 1 : controller.settledPage;
                    } else {
                        currentPage = controller.currentPage();
                    }
                }
                return controller.updatePage(currentPage);
            }
        }
    }
}
