/*
 * A Boolean supplier over a ProgressPair. Kind 0 reports whether current is still below target;
 * any other kind reports whether current is above zero. Both values are read fresh on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressComparator implements Function0 {
    public final int kind;
    public final ProgressPair pair;

    public ProgressComparator(ProgressPair progressPair, int kind) {
        this.kind = kind;
        this.pair = progressPair;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.pair.current.read() < this.pair.target.read());
            default:
                return Boolean.valueOf(this.pair.current.read() > 0.0f);
        }
    }
}
