package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The PDF viewer's page buttons: step 0 goes to the previous page, any other step to the next.
 * The buttons are enabled only while such a page exists, so the index is not clamped here.
 */
public final class PageStepLambda implements Function0 {
    public final MutableIntState page;
    public final int step;

    public PageStepLambda(MutableIntState page, int step) {
        this.page = page;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        int current = this.page.getIntValue();
        this.page.setIntValue(this.step == 0 ? current - 1 : current + 1);
        return Unit.INSTANCE;
    }
}
