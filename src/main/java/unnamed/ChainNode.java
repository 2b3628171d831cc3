/*
 * Immutable singly linked node pairing a ClassifierType with a reference to the next node.
 */
package unnamed;

public final class ChainNode {
    public final ClassifierType cursorRef;
    public final ChainNode next;

    public ChainNode(ClassifierType classifierType, ChainNode chainNode) {
        this.cursorRef = classifierType;
        this.next = chainNode;
    }
}
