package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

/**
 * Iterates the trie part of a persistent vector, handing on to Compose's TrieIterator; offset is
 * the number of elements the trie holds, where the vector's tail begins.
 */
public final class TreeIterator {
    public final TrieIterator trie;
    public final int offset;

    public TreeIterator(Object[] root, int index, int size, int height) {
        this.trie = new TrieIterator(root, index, size, height);
        this.offset = size;
    }

    public final boolean hasNext() {
        return this.trie.hasNext();
    }

    public final Object next() {
        return this.trie.next();
    }

    public final Object previous() {
        return this.trie.previous();
    }
}
