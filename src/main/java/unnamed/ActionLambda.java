/*
 * Deferred recomposition call that replays one of two renderers with the arguments it captured.
 * The first constructor sets kind 0 and stores a String, a Boolean, a Function0 and two free
 * values for the key slot's own render method. The second sets kind 1 and stores slot contents
 * plus an ActionExtra for ActionRenderer.render. invoke picks the body by kind and casts the
 * Object fields back to the types its constructor stored, so each field's real type depends on
 * which constructor built the object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final SlotContent key;
    public final Object text;
    public final Object enabled;
    public final Object onAction;
    public final Object extra;
    public final Object label;

    public ActionLambda(SlotContent key, String text, Boolean enabled, Function0 onAction, Object extra, Object label, int changed) {
        this.kind = 0;
        this.key = key;
        this.text = text;
        this.enabled = enabled;
        this.onAction = onAction;
        this.extra = extra;
        this.label = label;
        this.flags = changed;
    }

    /**
     * Builds the kind 1 form; the kind stored here is 1 whatever the last argument is. flags keeps
     * the changed value, which invoke hands to ActionRenderer as its first plain argument instead
     * of passing it through updateChangedFlags.
     */
    public ActionLambda(int changed, SlotContent key, SlotContent text, SlotContent enabled, SlotContent onAction, ActionExtra extra, SlotContent label, int kind) {
        this.kind = 1;
        this.flags = changed;
        this.key = key;
        this.text = text;
        this.enabled = enabled;
        this.onAction = onAction;
        this.extra = extra;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                // The changed argument is only cast to Integer, which throws ClassCastException
                // for any other type; its value is never read.
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Kind 0 forwards its own stored flags through updateChangedFlags with bit 1
                // forced on.
                int changed = StringEntries.updateChangedFlags(this.flags) | 1;
                Boolean enabledFlag = (Boolean) this.enabled;
                Object labelValue = this.label;
                this.key.render((String) this.text, enabledFlag, (Function0) this.onAction, this.extra, labelValue, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Kind 1 derives the changed value from the constant 1 alone.
                int changed = StringEntries.updateChangedFlags(1);
                SlotContent key = this.key;
                SlotContent text = (SlotContent) this.text;
                SlotContent enabled = (SlotContent) this.enabled;
                ActionExtra extra = (ActionExtra) this.extra;
                SlotContent label = (SlotContent) this.label;
                ActionRenderer.render(this.flags, key, text, enabled, (SlotContent) this.onAction, extra, label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
