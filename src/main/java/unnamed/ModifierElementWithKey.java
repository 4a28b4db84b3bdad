/*
 * Modifier element that creates KeyedInputNode instances and updates them with its owner and
 * block. Equality and hashing use only the owner, compared by identity, and the key. Elements that
 * differ only in block therefore compare equal, and the existing node is updated in place rather
 * than recreated.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class ModifierElementWithKey extends NodeElement {
    public final Function2 block;
    public final Object key;
    public final InputOwner owner;

    public ModifierElementWithKey(InputOwner owner, Function2 block, Object key) {
        this.owner = owner;
        this.block = block;
        this.key = key;
    }

    @Override
    public final ElementNode create() {
        KeyedInputNode node = new KeyedInputNode();
        node.owner = this.owner;
        node.block = this.block;
        return node;
    }

    @Override
    public final void update(ElementNode elementNode) {
        // Copies block as well, even though equality ignores it.
        KeyedInputNode node = (KeyedInputNode) elementNode;
        node.owner = this.owner;
        node.block = this.block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                if (ModifierElementWithKey.class == cls) {
                    ModifierElementWithKey modifierElementWithKey = (ModifierElementWithKey) obj;
                    // key must be non-null, because equals and hashCode call methods on it
                    // directly.
                    if (this.owner != modifierElementWithKey.owner || !this.key.equals(modifierElementWithKey.key)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashHelpers.combine(this.owner.hashCode() * 31, false, 31) + this.key.hashCode();
    }
}
