/*
 * d() detaches every entry in listeners from its owner and resets the owner's flags. It then nulls
 * out the storage slots and resets its count.
 */
package unnamed;

public class ListenerRegistry extends hb5 {
  public static final oc1 DEFAULT = new oc1(1);

  public final rg4 listeners = new rg4(0);
  public boolean active = false;

  @Override
  public final void d() {
    rg4 loaders = this.listeners;
    int count = loaders.f();

    for (int index = 0; index < count; index++) {
      gf2 entry = (gf2) loaders.g(index);
      th5 owner = entry.l;
      owner.a();
      owner.c = true;
      y90 observer = entry.n;

      if (observer != null) {
        entry.g(observer);
      }

      // Each entry's owner must point at that very entry. A missing or different registration
      // stops the loop through xe.s or xe.v and leaves later entries and the storage untouched.
      if (owner.a != null) {
        if (owner.a == entry) {
          owner.a = null;
          if (observer != null) {
            boolean hasValue = observer.k;
          }

          owner.d = true;
          owner.b = false;
          owner.c = false;
          owner.e = false;
        } else {
          xe.v("Attempting to unregister the wrong listener");
          return;
        }
      } else {
        xe.s("No listener register");
        return;
      }
    }

    // The first loaders.m slots are nulled so released entries can be collected, and then the
    // count is zeroed.
    int size = loaders.m;
    Object[] slots = loaders.l;

    for (int j = 0; j < size; j++) {
      slots[j] = null;
    }

    loaders.m = 0;
    loaders.j = false;
  }
}
