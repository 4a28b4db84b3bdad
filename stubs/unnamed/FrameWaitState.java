// Stand-in for the suspend frame the Kotlin compiler makes for PausableMonotonicFrameClock's
// withFrameNanos (FrameClock kind 2). It is Java because FrameClock sets savedOnFrame both to a
// callback and to null, which only a Java field takes.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Where FrameClock's paused withFrame stands across its suspensions: the label of the step to go
 * on with, the result it was resumed with, and the frame callback kept while waiting for the gate.
 */
public final class FrameWaitState implements Resumable {
    /** Past label 1 withFrame no longer reads the callback; this stands in for it there. */
    private static final Function1 NOT_READ = frameTime -> {
        throw new IllegalStateException("withFrame reads no callback after the wrapped clock has it");
    };

    public int label;
    public Object result;
    public Function1 savedOnFrame;
    public final FrameClock clock;
    public final Resumable completion;

    public FrameWaitState(FrameClock clock, Resumable completion) {
        this.clock = clock;
        this.completion = completion;
    }

    @Override
    public ExecContext getContext() {
        return completion.getContext();
    }

    /** Goes on with withFrame from the saved label (the high bit marks a resumption); its end resumes the caller. */
    @Override
    public void resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = clock.withFrame(savedOnFrame != null ? savedOnFrame : NOT_READ, this);
        if (outcome != CoroutineState.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
