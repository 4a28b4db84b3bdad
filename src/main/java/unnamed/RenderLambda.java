/*
 * Deferred recomposition call for a filter chip. It captures the chip's selection, click handler,
 * content, modifier, enabled flag, colors, shape, border and text style. On invoke it passes them
 * unchanged to Chips.filterChip with the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final boolean isSelected;
    public final Function0 onClick;
    public final SlotContent content;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ColorsHolder colors;
    public final ShapeHolder shape;
    public final FloatSpec border;
    public final TextStyleHolder textStyle;

    public RenderLambda(boolean isSelected, Function0 onClick, SlotContent content, UiModifier modifier, boolean enabled, ColorsHolder colors, ShapeHolder shape, FloatSpec border, TextStyleHolder textStyle, int i) {
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The changed argument is only cast to Integer to check its type; its value is never read.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The changed value comes from a fixed constant through updateChangedFlags, not from the
        // caller.
        int changed = StringEntries.updateChangedFlags(3457);
        SlotContent slot = this.content;
        FloatSpec borderSpec = this.border;
        TextStyleHolder style = this.textStyle;
        Chips.filterChip(this.isSelected, this.onClick, slot, this.modifier, this.enabled, this.colors, this.shape, borderSpec, style, composer, changed);
        return Unit.INSTANCE;
    }
}
