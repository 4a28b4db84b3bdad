/*
 * Suspend continuation for Cl.b. invokeSuspend stores the resume value, sets the sign bit of label
 * and calls Cl.b again with this object.
 */
package unnamed;

public final class ContinuationScope extends jg {
    public jL L$0;
    public AN L$1;
    public wN L$2;
    public Object result;
    public int label;

    public ContinuationScope(ig continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is ORed in, so the lower bits of label are kept when Cl.b reads it.
        this.label |= Integer.MIN_VALUE;
        return Cl.b(null, 0L, this);
    }
}
