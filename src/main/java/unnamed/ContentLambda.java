package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Dt style;
    public final String text;
    public final BD font;
    public final long color;
    public final int changed;
    public final int defaults;

    public ContentLambda(Dt style, String text, BD font, long color, int changed, int defaults) {
        this.style = style;
        this.text = text;
        this.font = font;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or a cast or getClass call throws; its
        // value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before So.Q, so a mask of 6 goes in as 7.
        int updatedChanged = So.Q(this.changed | 1);
        Dt style = this.style;
        long color = this.color;
        int defaults = this.defaults;
        zt.a(style, this.text, this.font, color, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
