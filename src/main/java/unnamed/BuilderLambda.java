/*
 * A zero-argument callback whose behaviour depends on kind. Kinds 0 and 1 run a nested callback
 * under the host's observer with a named key and return the value that callback stored into a
 * ResultHolder. The default kind computes bounds from the host's coordinates. Kind 1 wraps a kind
 * 2 instance, so evaluating the positioner under observation ends in the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderLambda implements Function0 {
    public final int kind;
    public final Host owner;
    public final Positioner source;

    public BuilderLambda(Host host, Positioner positioner, int kind) {
        this.kind = kind;
        this.owner = host;
        this.source = positioner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Host host = this.owner;
                ObservedKey dataKey = host.dataKey;
                PositionerLambda positionerLambda = new PositionerLambda(this.source, 1);
                ResultHolder result = new ResultHolder();
                CaptureLambda capture = new CaptureLambda(0, result, positionerLambda);
                host.observer.observe("dataBuilder", dataKey, capture);
                Object value = result.value;
                // The observed callback must have stored its result before observe returns;
                // otherwise reading the uninitialized "result" throws.
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (DataResult) value;
            }
            case 1: {
                Host host = this.owner;
                ObservedKey positionKey = host.positionKey;
                BuilderLambda builderLambda = new BuilderLambda(host, this.source, 2);
                ResultHolder result2 = new ResultHolder();
                CaptureLambda capture2 = new CaptureLambda(0, result2, builderLambda);
                host.observer.observe("positioner", positionKey, capture2);
                Object value2 = result2.value;
                if (value2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (Bounds) value2;
            }
            default: {
                Object value3 = this.owner.coordinates.invoke();
                // Detached coordinates are treated as absent, which makes the method return
                // Bounds.EMPTY instead of locating anything.
                Coordinates coordinates = (Coordinates) (!((Coordinates) value3).isAttached() ? null : value3);
                // The source locates the coordinates, and the result is placed at the position
                // that localToRoot returns for 0L.
                return coordinates == null ? Bounds.EMPTY : this.source.locate(coordinates).at(coordinates.localToRoot(0L));
            }
        }
    }
}
