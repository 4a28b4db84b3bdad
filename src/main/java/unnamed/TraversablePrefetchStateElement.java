/*
 * Modifier element that wraps a LayoutPrefetchState. create builds a PrefetchStateNode holding the
 * state, and update swaps the state into an existing node. Equality, hashing and toString depend
 * only on that state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TraversablePrefetchStateElement extends NodeElement {
    public final LayoutPrefetchState prefetchState;

    public TraversablePrefetchStateElement(LayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement traversablePrefetchStateElement = (TraversablePrefetchStateElement) obj;
        if (!Intrinsics.areEqual(this.prefetchState, traversablePrefetchStateElement.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // prefetchState must be non-null here, since hashCode calls it directly while equals
        // tolerates null through areEqual.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TraversablePrefetchStateModifierElement(prefetchState=");
        sb.append(this.prefetchState);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final ElementNode create() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final void update(ElementNode node) {
        ((PrefetchStateNode) node).prefetchState = this.prefetchState;
    }
}
