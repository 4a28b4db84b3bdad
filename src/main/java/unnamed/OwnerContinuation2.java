/*
 * Resumes a suspended aU.b call. invokeSuspend records the incoming result, sets the sign bit of
 * label, and then calls owner.b again with a null first argument and this continuation, returning
 * whatever that call returns.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public zF savedRef;
    public Object savedArg;

    public final aU owner;

    public OwnerContinuation2(aU owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing sets the top bit but keeps label's low bits, and a second resume leaves the bit
        // set.
        this.label |= Integer.MIN_VALUE;
        aU owner = this.owner;
        Object object = owner.b(null, this);
        return object;
    }
}
