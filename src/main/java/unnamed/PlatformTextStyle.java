/*
 * Value class pairing an SK span style with a GK paragraph style. equals and hashCode both read
 * the same two fields, so any two instances that compare equal also hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {

    public final SK spanStyle;
    public final GK paragraphStyle;

    public PlatformTextStyle(SK spanStyle, GK paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformTextStyle)) return false;
        PlatformTextStyle that = (PlatformTextStyle) other;
        // areEqual is null-safe, so two null paragraph styles count as equal.
        if (!Intrinsics.areEqual(this.paragraphStyle, that.paragraphStyle)) return false;
        if (!Intrinsics.areEqual(this.spanStyle, that.spanStyle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so with both fields null the hash is 31 * 0 + 0 = 0; otherwise the
        // span style's hash is multiplied by 31 before the paragraph style's hash is added.
        int result = this.spanStyle != null ? this.spanStyle.hashCode() : 0;
        result = 31 * result + (this.paragraphStyle != null ? this.paragraphStyle.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
