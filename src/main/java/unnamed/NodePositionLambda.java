/*
 * Function0 over a uC, chosen by d. 0 calls I0() and returns Unit, 1 wraps the owner's z in an fH,
 * and any other value wraps coordinates.Q(0L) taken from the owner's x, with a fallback when x
 * holds null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodePositionLambda implements Function0 {
    public final int d;
    public final uC e;

    public NodePositionLambda(uC owner, int i) {
        this.d = i;
        this.e = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                this.e.I0();
                return Unit.INSTANCE;
            case 1:
                long offset = this.e.z;
                return new fH(offset);
            default:
                yy coordinates = (yy) this.e.x.getValue();
                // Fallback is a packed pair of NaN floats
                long position = coordinates == null ? 9205357640488583168L : coordinates.Q(0L);
                return new fH(position);
        }
    }
}
