/*
 * Context element that supplies a scale factor read from a FloatHolder, which starts at 1.0.
 * Lookup, removal and combination are delegated to ContextDefaults, while fold applies the
 * operation once, to the initial value and this element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DensityScope implements MotionScale {
    public final FloatHolder density;

    public DensityScope() {
        this.density = new FloatHolder(1.0f);
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return ContextDefaults.minusKey(this, key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextDefaults.get(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return ContextDefaults.plus(this, context);
    }

    @Override
    public final float getScaleFactor() {
        // Reads the holder on each call, so a changed density shows up on the next call.
        return this.density.floatValue();
    }
}
