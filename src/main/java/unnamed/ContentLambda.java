/*
 * Stores the arguments for one zt.a call and replays that call each time this Function2 is invoked
 * with a Composer and an Integer. Only the changed mask is recomputed on each call; all other
 * fields go through as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ImageVector imageVector;
    public final String contentDescription;
    public final UiModifier modifier;
    public final long tint;
    /**
     * Change mask as captured; invoke recomputes it on every call instead of passing it unchanged,
     * while defaults is passed as stored.
     */
    public final int changed;
    public final int defaults;

    public ContentLambda(ImageVector imageVector, String contentDescription, UiModifier modifier, long tint, int changed, int defaults) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked as an Integer and then discarded; a non-Integer
        // makes the cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before StringEntries.updateChangedFlags, so a mask of 6 goes in as 7.
        int updatedChanged = StringEntries.updateChangedFlags(this.changed | 1);
        ImageVector imageVector = this.imageVector;
        long tint = this.tint;
        int defaults = this.defaults;
        // Argument order matters: the recomputed mask goes after the composer and the unchanged
        // defaults goes last.
        zt.a(imageVector, this.contentDescription, this.modifier, tint, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
