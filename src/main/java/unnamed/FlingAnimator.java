/*
 * A per-frame callback for animation steps, with kind choosing one of three behaviours; all three
 * keep the last applied value in valueHolder. Kind 0 passes each frame's value and velocity to a
 * ValueSink and stops once the value crosses the target. Kind 1 sends deltas to a scroll helper
 * and stops once the value's magnitude reaches the target's. The default kind feeds limited deltas
 * to a ScrollTarget, reports what it consumed, and stops when consumption falls short or the value
 * was limited.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public final class FlingAnimator implements Function1 {
    public final int kind;
    public final float target;
    public final Object spec;
    public final Object callback;
    public final FloatBox valueHolder;

    /**
     * Used only for kind 0; spec holds the box that receives the velocity.
     */
    public FlingAnimator(float f, FloatBox column, ValueSink sink, FloatBox row) {
        this.kind = 0;
        this.target = f;
        this.valueHolder = column;
        this.callback = sink;
        this.spec = row;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AnimationStep step = (AnimationStep) obj;
                float start = ((Number) step.value.getValue()).floatValue();
                float f = this.target;
                FloatBox last = this.valueHolder;
                FloatBox velocityBox = (FloatBox) this.spec;
                ObservedValue current = step.value;
                ValueSink sink = (ValueSink) this.callback;
                // Detects that the value moved across the target since the last frame. For
                // example, with target 10, last value 12 and current value 8, the second test
                // fails but the first holds.
                if (start < f && last.value > f || ((Number) current.getValue()).floatValue() > f && last.value < f) {
                    float clamped = ((Number) current.getValue()).floatValue();
                    // A zero target snaps the value to 0. A positive target caps values above it,
                    // and a negative target raises values below it; for example, with target -5 a
                    // value of -7 becomes -5.
                    if (f == 0.0f) {
                        clamped = 0.0f;
                    } else if (f > 0.0f ? clamped > f : clamped < f) {
                        clamped = f;
                    }
                    sink.accept(clamped, ((Number) step.velocity()).floatValue());
                    // A NaN velocity is stored as 0, so later reads always get a number.
                    velocityBox.value = !Float.isNaN(((Number) step.velocity()).floatValue()) ? ((Number) step.velocity()).floatValue() : 0.0f;
                    last.value = clamped;
                    // The clamped value is recorded before cancelling, so the animation ends
                    // exactly at the target.
                    step.cancel();
                } else {
                    sink.accept(((Number) current.getValue()).floatValue(), ((Number) step.velocity()).floatValue());
                    velocityBox.value = ((Number) step.velocity()).floatValue();
                    last.value = ((Number) current.getValue()).floatValue();
                }
                return done;
            case 1:
                AnimationStep step2 = (AnimationStep) obj;
                float magnitude = Math.abs(((Number) step2.value.getValue()).floatValue());
                float f2 = this.target;
                // Once the magnitude reaches |target|, the value is passed through Helpers.limit,
                // only the remaining delta from the last value is scrolled, and the step is
                // cancelled.
                if (magnitude >= Math.abs(f2)) {
                    float limited = Helpers.limit(((Number) step2.value.getValue()).floatValue(), f2);
                    Helpers.scrollStep(step2, (ScrollTarget) this.spec, (ScrollCallback) this.callback, limited - this.valueHolder.value);
                    step2.cancel();
                    this.valueHolder.value = limited;
                } else {
                    Helpers.scrollStep(step2, (ScrollTarget) this.spec, (ScrollCallback) this.callback, ((Number) step2.value.getValue()).floatValue() - this.valueHolder.value);
                    this.valueHolder.value = ((Number) step2.value.getValue()).floatValue();
                }
                return done;
            default:
                ScrollTarget scrollTarget = (ScrollTarget) this.spec;
                AnimationStep step3 = (AnimationStep) obj;
                float limited2 = Helpers.limit(((Number) step3.value.getValue()).floatValue(), this.target);
                FloatBox last3 = this.valueHolder;
                // The delta is measured from the total consumed so far, not from the previous raw
                // animation value.
                float delta = limited2 - last3.value;
                float consumed = 0.0f;
                try {
                    consumed = scrollTarget.consume(delta);
                } catch (CancellationException unused) {
                    step3.cancel();
                }
                ((Function1) this.callback).invoke(Float.valueOf(consumed));
                // Stops when more than 0.5 of the delta went unconsumed, or when limit changed the
                // value. For example, delta 3 with 2 consumed leaves a gap of 1 and cancels.
                if (Math.abs(delta - consumed) > 0.5f || limited2 != ((Number) step3.value.getValue()).floatValue()) {
                    step3.cancel();
                }
                // Only what was consumed is added, so the next delta starts from where scrolling
                // actually got to.
                last3.value += consumed;
                return done;
        }
    }

    /**
     * Used for kind 1 and the default kind; spec holds the ScrollTarget and callback holds the
     * function.
     */
    public FlingAnimator(float f, FloatBox column, ScrollTarget scrollTarget, Function1 function, int kind) {
        this.kind = kind;
        this.target = f;
        this.valueHolder = column;
        this.spec = scrollTarget;
        this.callback = function;
    }
}
