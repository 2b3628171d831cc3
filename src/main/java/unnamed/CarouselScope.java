package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * The pager state of the figure carousel, as rememberPagerState builds it: the page count is read
 * through a lambda held in state, so the caller can point it at the current figures on every
 * composition. The foundation library's own class for this (DefaultPagerState) is not public.
 */
public final class CarouselScope extends PagerState {
    /** Saves the current page, its offset fraction (within -0.5..0.5) and the page count. */
    public static final Saver SAVER = ListSaverKt.listSaver(new Function2() {
        @Override
        public Object invoke(Object scope, Object value) {
            CarouselScope state = (CarouselScope) value;
            return Arrays.asList(Integer.valueOf(state.getCurrentPage()),
                    Float.valueOf(RangesKt.coerceIn(state.getCurrentPageOffsetFraction(), -0.5f, 0.5f)),
                    Integer.valueOf(state.getPageCount()));
        }
    }, new Function1() {
        @Override
        public Object invoke(Object value) {
            final List saved = (List) value;
            return new CarouselScope(((Integer) saved.get(0)).intValue(), ((Float) saved.get(1)).floatValue(),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            return saved.get(2);
                        }
                    });
        }
    });

    /** Holds the page count lambda. */
    public MutableState state;

    public CarouselScope(int currentPage, float currentPageOffsetFraction, Function0 updatedPageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.state = SnapshotStateKt.mutableStateOf(updatedPageCount, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public int getPageCount() {
        return ((Number) ((Function0) state.getValue()).invoke()).intValue();
    }
}
