/*
 * Trie whose nodes map int keys to children in a SparseArray, each node holding in b the z30 whose
 * path ends there.
 */
package unnamed;

import android.util.SparseArray;

public final class CodepointTrieNode {
    public final SparseArray<CodepointTrieNode> a;
    public z30 b;

    public CodepointTrieNode(int capacity) {
        this.a = new SparseArray<>(capacity);
    }

    /**
     * Descends one level per index from firstIndex to lastIndex, indexing children by key.a(i) and
     * creating missing ones, then stores key on the last node. At least one level is always
     * walked, even when lastIndex < firstIndex.
     */
    public final void a(z30 key, int firstIndex, int lastIndex) {
        CodepointTrieNode child;
        CodepointTrieNode node = this;
        while (true) {
            int codepoint = key.a(firstIndex);
            SparseArray<CodepointTrieNode> children = node.a;
            CodepointTrieNode existing = children == null ? null : children.get(codepoint);
            if (existing == null) {
                child = new CodepointTrieNode(1);
                children.put(key.a(firstIndex), child);
            } else {
                child = existing;
            }
            if (lastIndex <= firstIndex) {
                child.b = key;
                return;
            } else {
                firstIndex = firstIndex + 1;
                node = child;
            }
        }
    }
}
