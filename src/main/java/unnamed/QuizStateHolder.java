package unnamed;

import androidx.compose.material3.IconButtonKt;

/**
 * Holds the owner, callbacks, an event holder and an expanded flag that starts false and uses
 * structural equality.
 */
public final class QuizStateHolder {
   public final pd owner;
   public final ConfigHolder callbacks;
   public final AtomicReferenceHolder events;
   public final p53 expanded;

   public QuizStateHolder(pd owner) {
      this.owner = owner;
      this.callbacks = new ConfigHolder(this);
      this.events = new AtomicReferenceHolder();
      this.expanded = IconButtonKt.s0(false, TypeCheckerVariants.structuralEquality);
   }
}
