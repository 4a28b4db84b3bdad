/*
 * Holds the suspended state of Emitter.emit. On resume it stores the result, sets the sign bit of
 * labelBits and calls emit again with itself, so emit can continue from its saved step.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public Emitter collector;
    public Object value;
    public Object result;
    public int labelBits;
    public final Emitter owner;

    public EmitContinuation(Emitter emitter, SuspendFrame continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
