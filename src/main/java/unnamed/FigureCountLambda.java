package unnamed;

import java.util.List;

/**
 * No-argument lambdas over a captured list; selector picks the lambda.
 */
public final class FigureCountLambda implements Callback {
    public final int selector;
    public final List list;

    public FigureCountLambda(int selector, List list) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            default: // case 2:
                // The page count of the figure carousel: one page per figure.
                return Integer.valueOf(list.size());
        }
    }
}
