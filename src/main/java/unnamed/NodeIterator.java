/*
 * Walks a linked chain of Link nodes from a start node to an end node, either along left pointers
 * (direction 0) or along right pointers. The walk stays valid while nodes are removed, because
 * onRemoved moves the next and last bounds off a node before it disappears.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends Node implements Iterator {
    public Link last;
    public final int direction;
    public Link next;

    public NodeIterator(Link link, Link link2, int nodeDirectionLeft) {
        this.direction = nodeDirectionLeft;
        this.last = link2;
        this.next = link;
    }

    @Override // Node
    public final void onRemoved(Link node) {
        // When the removed node is both the next and the last, the walk has nothing left and both
        // bounds are cleared.
        if (this.last == node && node == this.next) {
            this.next = null;
            this.last = null;
        }
        if (this.last == node) {
            // The end bound steps back against the walk direction. With direction 0 the walk
            // follows left, so last moves to its right neighbour.
            this.last = this.direction == 0 ? this.last.right : this.last.left;
        }
        if (this.next == node) {
            // A removed next node is replaced by its successor, unless it was the final node or no
            // end bound remains.
            this.next = (this.next == this.last || this.last == null) ? null : advance(this.next);
        }
    }

    public final Link advance(Link node) {
        return this.direction == 0 ? node.left : node.right;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Link node = this.next;
        // The end node is returned once; after it, next becomes null and hasNext reports false.
        this.next = (this.next == this.last || this.last == null) ? null : advance(this.next);
        return node;
    }
}
