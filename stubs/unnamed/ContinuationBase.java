// Stand-in for kotlin-stdlib's ContinuationImpl under the name the compiled suspend frames give it
// (EmitContinuation, IoContinuation, OwnerContinuation, OwnerContinuation2). It is Java because
// the real class is internal to Kotlin code, which Kotlin cannot extend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame a suspend function keeps its locals in across a suspension; it resumes its caller's
 * frame when done.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
