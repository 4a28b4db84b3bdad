/*
 * Holds the suspension state of ChannelOwner.consume, carrying a MutexState and a ChannelCursor
 * across suspensions. On resume it saves the result, sets the sign bit of labelBits and calls
 * consume again.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final ChannelOwner owner;
    public MutexState state;
    public ChannelCursor step;

    public OwnerContinuation(ChannelOwner channelOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.consume(this);
    }
}
