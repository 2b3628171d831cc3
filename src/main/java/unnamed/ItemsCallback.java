/*
 * A callback that returns its stored list. The lone default branch means every index value gives
 * the same items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsCallback implements Callback {
    public final int index;
    public final ArrayList items;

    public ItemsCallback(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default:
                return this.items;
        }
    }
}
