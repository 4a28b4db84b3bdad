/*
 * Suspend lambda that takes a StartState and reports whether it differs from StartState.START,
 * finishing without suspending. invoke builds a fresh instance holding the argument through create
 * and runs it at once with Unit as the resume result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class StartStateCoroutine extends SuspendLambda implements Function2 {
    public Object state;

    @Override
    public final Continuation create(Object state, Continuation completion) {
        StartStateCoroutine created = new StartStateCoroutine(2, completion);
        created.state = state;
        return created;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StartStateCoroutine) create((StartState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown before the state is looked at.
        CoroutineBoxing.throwOnFailure(result);
        // Returns a boxed Boolean: false for START and true for any other state.
        return (StartState) this.state != StartState.START;
    }

    public StartStateCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
