/*
 * Declares one method that hands an android.os.Bundle to its caller.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
