/*
 * A two-argument callback that passes a scope and an offset to Scroll.scrollItems with the shared
 * item array. Kind 0 passes true and every other kind passes false, so two instances over the same
 * items differ only in that flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScrollOffsetLambda extends Lambda implements Function2 {
    public final int kind;
    public final Item[] items;

    public ScrollOffsetLambda(Item[] itemArr, int kind) {
        super(2);
        this.kind = kind;
        this.items = itemArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) obj;
                // The offset may arrive as any Number and is narrowed to float.
                float offset = ((Number) obj2).floatValue();
                return Scroll.scrollItems(scope, true, this.items, offset);
            default:
                Scope scope2 = (Scope) obj;
                float offset2 = ((Number) obj2).floatValue();
                return Scroll.scrollItems(scope2, false, this.items, offset2);
        }
    }
}
