package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableValue extends AD implements Ap {
    public Rp value;

    public Function1 onChange;

    @Override
    public final void S(Rp newValue) {
        // If Intrinsics.areEqual reports them equal, both the store and the callback are skipped.
        if (!Intrinsics.areEqual(this.value, newValue)) {
            this.value = newValue;
            this.onChange.invoke(newValue);
        }
    }
}
