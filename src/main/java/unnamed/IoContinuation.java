/*
 * Holds the suspension state of IoState.process, with fields for the values it keeps across
 * suspension. Resuming stores the result, sets the sign bit of labelBits and calls process again
 * with this object.
 */
package unnamed;

public final class IoContinuation extends ContinuationBase {
    public IoState ioValue;
    public FileBackedStore eoValue;
    public boolean started;
    public Object result;
    public int labelBits;
    public final IoState owner;

    public IoContinuation(IoState ioState, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = ioState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
