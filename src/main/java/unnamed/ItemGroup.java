/*
 * Pairs an owner with a new, initially empty ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup
{
    public final GroupOwner owner;
    public final ArrayList items;
    
    public ItemGroup(final GroupOwner owner) {
        this.owner = owner;
        this.items = new ArrayList();
    }
}
