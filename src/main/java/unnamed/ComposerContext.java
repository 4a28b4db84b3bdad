/*
 * Coroutine context element that carries a Composer under a fixed static key. minusKey, plus and
 * get delegate to ContextOps defaults, and fold applies the operation once to this element.
 * getItems ignores its argument and returns the composer's items.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element that holds a [Composer].
 */
public final class ComposerContext implements CoroutineContextElement, ContextElement {
    /**
     * Every instance reports this same key from getKey.
     */
    public static final ContextMarker KEY = new ContextMarker(22);
    public final Composer composer;

    public ComposerContext(Composer composer) {
        this.composer = composer;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ContextOps.minusKeyDefault(this, key);
    }

    @Override
    public final List getItems(Integer integer) {
        return composer.items();
    }

    @Override
    public final CoroutineContextKey getKey() {
        return KEY;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // As a single element, folding is one call with the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextOps.plusDefault(this, context);
    }

    @Override
    public final ContextElement get(CoroutineContextKey key) {
        return ContextOps.getDefault(this, key);
    }
}
