package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A single class serves two views of the same CompactHashMap: kind 0 is the entry set, any other
 * kind is the key set. Every change writes through to the map.
 */
public final class MapCollectionView extends SizedAbstractSet {
   public final int kind;
   public final CompactHashMap map;

   public MapCollectionView(CompactHashMap map, int type) {
      super(0);
      this.kind = type;
      this.map = map;
   }

   @Override
   public final boolean add(Object e) {
      // Both views reject additions. For entries, the cast and the null check run first, so a
      // non-entry argument fails with ClassCastException and a null with NullPointerException, not
      // UnsupportedOperationException.
      switch (this.kind) {
         case 0:
            Map.Entry entry = (Map.Entry)e;
            entry.getClass();
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean addAll(Collection c) {
      switch (this.kind) {
         case 0:
            c.getClass();
            throw new UnsupportedOperationException();
         default:
            c.getClass();
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final int computeSize() {
      switch (this.kind) {
         case 0:
            // Both views report the map's own count, so size stays in step with the map without a
            // separate counter.
            return this.map.r;
         default:
            return this.map.r;
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            this.map.clear();
            break;
         default:
            this.map.clear();
      }
   }

   @Override
   public final boolean contains(Object o) {
      switch (this.kind) {
         case 0:
            boolean found;
            CompactHashMap entries = this.map;
            if (o instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)o;
               entries.getClass();
               // An entry matches only when its key is present and the stored value equals the
               // entry's value. A key that is present with a different value counts as absent.
               int index = entries.h(entry.getKey());
               if (index >= 0) {
                  Object[] values = entries.k;
                  values.getClass();
                  found = EqualityUtil.k(values[index], entry.getValue());
                  return found;
               }
            }

            found = false;
            return found;
         default:
            CompactHashMap keys = this.map;
            return keys.containsKey(o);
      }
   }

   @Override
   public boolean containsAll(Collection c) {
      switch (this.kind) {
         case 0:
            c.getClass();
            // The entry view hands the whole check to the map. The key view falls back to checking
            // each element through contains.
            return this.map.f(c);
         default:
            return super.containsAll(c);
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.kind) {
         case 0:
            return this.map.isEmpty();
         default:
            return this.map.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            CompactHashMap target = this.map;
            target.getClass();
            // The second argument selects what the iterator yields: 0 for entries, 1 for keys.
            return new MapIterator(target, 0);
         default:
            target = this.map;
            target.getClass();
            return new MapIterator(target, 1);
      }
   }

   @Override
   public final boolean remove(Object o) {
      CompactHashMap keys;
      switch (this.kind) {
         case 0:
            CompactHashMap entries = this.map;
            if (o instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)o;
               entries.getClass();
               // c() runs on the map before any lookup or removal, so each removal path goes
               // through it before m() deletes the slot.
               entries.c();
               int index = entries.h(entry.getKey());
               if (index >= 0) {
                  Object[] values = entries.k;
                  values.getClass();
                  if (EqualityUtil.k(values[index], entry.getValue())) {
                     entries.m(index);
                     return true;
                  }
               }
            }

            return false;
         default:
            keys = this.map;
            keys.c();
            // A negative index from h() means the key is absent, so nothing is removed.
            int position = keys.h(o);
            if (position < 0) {
               return false;
            } else {
               keys.m(position);
               return true;
            }
      }
   }

   @Override
   public final boolean removeAll(Collection c) {
      switch (this.kind) {
         case 0:
            CompactHashMap target = this.map;
            c.getClass();
            target.c();
            // The inherited bulk removal goes back through this view's iterator or remove, after
            // the null check and c() have run.
            return super.removeAll(c);
         default:
            target = this.map;
            c.getClass();
            target.c();
            return super.removeAll(c);
      }
   }

   @Override
   public final boolean retainAll(Collection c) {
      CompactHashMap target;
      switch (this.kind) {
         case 0:
            target = this.map;
            c.getClass();
            target.c();
            return super.retainAll(c);
         default:
            target = this.map;
            c.getClass();
            target.c();
            return super.retainAll(c);
      }
   }
}
