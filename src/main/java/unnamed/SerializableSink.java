/*
 * Callback taking an int paired with a Serializable value.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableSink {
    void accept(int i, Serializable serializable);
}
