/*
 * Callback that reads from a list of value sources: kinds 0 and 1 both return the first source's
 * provided value, and any other kind returns the list size.
 */
package unnamed;

import java.util.List;

public final class ListValueLambda implements Callback
{
    public final int kind;
    public final List items;
    
    public ListValueLambda(final int kind, final List items) {
        this.kind = kind;
        this.items = items;
    }
    
    public final Object invoke() {
        final int kind = this.kind;
        final List<ValueSource> items = (List<ValueSource>)this.items;
        switch (kind) {
            default: {
                return items.size();
            }
            case 1: {
                // An empty list throws IndexOutOfBoundsException here and in case 0.
                return items.get(0).provide();
            }
            case 0: {
                return items.get(0).provide();
            }
        }
    }
}
