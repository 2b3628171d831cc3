/*
 * Singly linked node whose sequence is stamped with the current snapshot id at construction;
 * subclasses define how next is read and replaced.
 */
package unnamed;

public abstract class ChainLink {
   public ChainLink next;
   public int sequence;

   public ChainLink() {
      this.sequence = Snapshots.current().getId();
   }

   public abstract ChainLink getNext();

   public abstract void setNext(ChainLink other);
}
