/*
 * Pairs an android.os.Bundle with a raw HashSet of ids, held in two public final fields set once
 * by the constructor.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class BundleWithIds {
    public final Bundle bundle;
    public final HashSet ids;

    public BundleWithIds(Bundle bundle, HashSet ids) {
        this.bundle = bundle;
        this.ids = ids;
    }
}
