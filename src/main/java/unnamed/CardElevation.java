/*
 * Immutable value holding six floats, with equality and hashing built from a, b, c, d and f.
 * equals compares those five pairwise through cl.b. hashCode multiplies the hash of a by 31,
 * passes the running result through Kg.a with b, c and d in that order, and adds the hash of f
 * last.
 */
package unnamed;

public final class CardElevation {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public CardElevation(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    // Field e takes no part in equality or hashing
    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true before any field is compared.
        if (this != obj) {
            if (obj == null || !(obj instanceof CardElevation)) {
                return false;
            }
            CardElevation other = (CardElevation) obj;

            if (cl.b(this.a, other.a) && cl.b(this.b, other.b) && cl.b(this.c, other.c) && cl.b(this.d, other.d) && cl.b(this.f, other.f)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.a) * 31;
        int result2 = Kg.a(this.b, result, 31);
        int result3 = Kg.a(this.c, result2, 31);
        int result4 = Kg.a(this.d, result3, 31);
        return Float.hashCode(this.f) + result4;
    }
}
