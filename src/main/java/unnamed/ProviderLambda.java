/*
 * Supplies a list of ListEntry built from an EntrySource's key. tag selects between a fixed
 * two-entry list and an optional single extra entry.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class ProviderLambda implements Callback {
    public final /* synthetic */ int tag;
    public final /* synthetic */ EntrySource owner;

    public /* synthetic */ ProviderLambda(EntrySource owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        int tag = this.tag;
        EntrySource owner = this.owner;
        switch (tag) {
            case 0:
                // Tag 0 always returns exactly two entries, the primary one and then the secondary
                // one.
                return ListFactory.listOf(new ListEntry[]{TypeCheckKt.primaryEntry(owner.key), TypeCheckKt.secondaryEntry(owner.key)});
            default:
                // Any other tag returns one extra entry when owner.hasExtra is set, or the shared
                // empty list when it is not.
                if (owner.hasExtra) {
                    return ListFactory.singletonListOf(TypeCheckKt.extraEntry(owner.key));
                }
                return EmptyList.j;
        }
    }
}
