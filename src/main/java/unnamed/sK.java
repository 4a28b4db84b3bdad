/*
 * Constants fixed when the class loads: b is 0, and a comes from Kf.b(0, 0, 15).
 */
package unnamed;

public abstract class sK {
    public static final long a;
    public static final int b;

    static {
        b = 0;
        a = Kf.b(0, 0, 15);
    }
}
