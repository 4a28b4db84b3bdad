/*
 * Gets and sets a uW record; c returns null unless overridden.
 */
package unnamed;

public interface StateObject {
    uW a();

    void d(uW record);

    default uW c(uW first, uW second, uW third) {
        return null;
    }
}
