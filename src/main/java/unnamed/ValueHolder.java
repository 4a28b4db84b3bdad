/*
 * Read access to one value of any type through getValue.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}
