/*
 * Two-argument render callback that draws a list of items from a start index by passing its
 * captured list, flag, content and callbacks to IoUtils.renderItems.
 */
package unnamed;

import java.util.List;

public final class ResultCollector implements BinaryFunction {
    public final List items;

    public final int startIndex;

    public final boolean enabled;

    public final UnaryFunction content;

    public final Callback onFirst;

    public final Callback onSecond;

    public ResultCollector(List items, int startIndex, boolean enabled, UnaryFunction content, Callback onFirst,
            Callback onSecond, int flags) {
        this.items = items;
        this.startIndex = startIndex;
        this.enabled = enabled;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        RenderContext composer = (RenderContext) object;
        ((Integer) object2).getClass();
        // The Integer argument is only null-checked; renderItems receives
        // SharedUtils.changedFlags(1) in its place.
        IoUtils.renderItems(this.items, this.startIndex, this.enabled, this.content, this.onFirst, this.onSecond,
                composer, SharedUtils.changedFlags(1));
        return UnitValue.INSTANCE;
    }
}
