/*
 * Abstract s50 subclass that passes its Hq owner and key unchanged to s50.
 */
package unnamed;

public abstract class sO extends s50 {
    public sO(Hq owner, String key) {
        super(owner, key);
    }
}
