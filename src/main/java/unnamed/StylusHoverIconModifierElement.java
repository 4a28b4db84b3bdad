/*
 * Modifier element whose icon is always X60.i; touchBoundsExpansion is its only own state. e
 * builds a YW node from both, and f updates an existing node in place. equals and hashCode vary
 * only with touchBoundsExpansion, and toString reports overrideDescendants as false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StylusHoverIconModifierElement extends FD {
    public final gl touchBoundsExpansion;

    public StylusHoverIconModifierElement(gl touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final AD e() {
        H4 icon = X60.i;
        return new YW(icon, touchBoundsExpansion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StylusHoverIconModifierElement)) return false;
        StylusHoverIconModifierElement that = (StylusHoverIconModifierElement) other;
        H4 icon = X60.i;
        if (!icon.equals(icon)) return false;
        if (!Intrinsics.areEqual(this.touchBoundsExpansion, that.touchBoundsExpansion)) return false;
        return true;
    }

    @Override
    public final void f(AD node) {
        // node must be a YW, or this cast throws ClassCastException.
        lt hoverNode = (YW) node;
        H4 newIcon = X60.i;
        // An unchanged icon triggers nothing; otherwise s is replaced and I0 runs only while t is
        // true. r is overwritten on every call.
        if (!Intrinsics.areEqual(hoverNode.s, newIcon)) {
            hoverNode.s = newIcon;
            if (hoverNode.t) hoverNode.I0();
        }
        hoverNode.r = this.touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        int h = TG.f(1022 * 31, false, 31);
        gl expansion = this.touchBoundsExpansion;
        h = h + (expansion != null ? expansion.hashCode() : 0);
        return h;
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + X60.i +
                ", overrideDescendants=" + false +
                ", touchBoundsExpansion=" + this.touchBoundsExpansion +
                ")";
    }
}
