/*
 * Holds the pd owner plus three members built at construction: a ConfigHolder given this holder, a
 * new AtomicReferenceHolder, and an expanded value from IconButtonKt.s0 with false and structural
 * equality.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class QuizStateHolder implements ConfigRepository {
   public final pd owner;
   public final ConfigHolder callbacks;
   public final AtomicReferenceHolder events;
   public final MutableState expanded;

   public QuizStateHolder(pd owner) {
      this.owner = owner;
      this.callbacks = new ConfigHolder(this);
      this.events = new AtomicReferenceHolder();
      this.expanded = IconButtonKt.s0(false, TypeCheckerVariants.structuralEquality);
   }
}
