/*
 * Value holder pairing a size animation with the packed size it started from, with equality,
 * hashing and string form built from both fields.
 */
package unnamed;

/**
 * Pairs a size animation with the size it started from.
 */
public final class AnimData {
    public final SizeAnimation anim;
    /**
     * startSize is mutable while anim is not, so changing it after the object is stored as a hash
     * key changes its hashCode.
     */
    public long startSize;

    public AnimData(SizeAnimation animation, long startSize) {
        this.anim = animation;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnimData) {
                AnimData otherData = (AnimData) other;
                SizeAnimation otherAnim = otherData.anim;
                // The animation is compared with its own equals and the sizes through
                // SizeCompare.equalsSize, not with ==.
                if (this.anim.equals(otherAnim) && SizeCompare.equalsSize(this.startSize, otherData.startSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier mix: anim's hash times 31 plus the long hash of startSize.
        int result = this.anim.hashCode() * 31;
        return Long.hashCode(this.startSize) + result;
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + SizeCompare.sizeToString(this.startSize) + ")";
    }
}
