// Stand-in for kotlin-stdlib's SuspendLambda, as StartStateCoroutine extends it. The real class
// cannot be used: it implements the generic FunctionBase, which clashes with the raw Function2 its
// compiled subclasses implement; and Kotlin cannot extend its internal superclass.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspend lambda: a continuation that also knows how many arguments the lambda
 * takes, its continuation included.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }
}
