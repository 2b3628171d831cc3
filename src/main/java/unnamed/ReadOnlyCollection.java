package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.Predicate;

/**
 * Despite the read-only messages, add, remove, retainAll and clear change the backing set. Only
 * addAll and removeIf throw.
 */
public final class ReadOnlyCollection implements Collection, y12 {
   public final LinkedHashSet delegate;

   public ReadOnlyCollection() {
      // A LinkedHashSet drops duplicates and keeps insertion order for iteration and toArray.
      LinkedHashSet set = new LinkedHashSet();
      this.delegate = set;
   }

   @Override
   public final boolean add(Object element) {
      return this.delegate.add(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.delegate.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      return this.delegate.containsAll(elements);
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return this.delegate.iterator();
   }

   @Override
   public final boolean remove(Object element) {
      return this.delegate.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      return this.delegate.removeAll(elements);
   }

   @Override
   public final boolean removeIf(Predicate filter) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      return this.delegate.retainAll(elements);
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final Object[] toArray() {
      // Arrays are built through the iterator, so element order matches insertion order.
      return bg5.X(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return bg5.Y(this, array);
   }
}
