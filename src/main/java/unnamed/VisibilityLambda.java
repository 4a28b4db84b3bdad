/*
 * A function over a visibility transition or phase, backed by enter and exit animations. Kind 0
 * picks the TransitionSpec for PreEnter to Visible from the enter animation, or for Visible to
 * PostExit from the exit animation. It falls back to NoTransition.DEFAULT when none is set. The
 * default kind maps a phase to an alpha of 0 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibilityLambda extends Lambda implements Function1 {
    public final int kind;
    public final EnterAnimation enterState;
    public final ExitAnimation exitState;

    public VisibilityLambda(EnterAnimation enterTransition, ExitAnimation exitTransition, int kind) {
        super(1);
        this.kind = kind;
        this.enterState = enterTransition;
        this.exitState = exitTransition;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PhaseChange transitionScope = (PhaseChange) obj;
                VisibilityPhase enterExitState = VisibilityPhase.PreEnter;
                VisibilityPhase enterExitState2 = VisibilityPhase.Visible;
                // Only these two phase changes look up a spec; any other pair gets the default
                // transition.
                if (transitionScope.matches(enterExitState, enterExitState2)) {
                    PropertiesProvider expand = this.enterState.expand;
                    StateHolder stateHolder = expand.holder;
                    if (stateHolder != null) {
                        TransitionSpec transitionSpec = stateHolder.spec;
                        if (transitionSpec != null) {
                            return transitionSpec;
                        }
                    }
                } else {
                    if (transitionScope.matches(enterExitState2, VisibilityPhase.PostExit)) {
                        PropertiesProvider transition = this.exitState.transition;
                        StateHolder stateHolder2 = transition.holder;
                        if (stateHolder2 != null) {
                            TransitionSpec transitionSpec2 = stateHolder2.spec;
                            if (transitionSpec2 != null) {
                                return transitionSpec2;
                            }
                        }
                    }
                }
                return NoTransition.DEFAULT;
            default:
                VisibilityPhase enterExitState3 = (VisibilityPhase) obj;
                // Ordinal 0 checks the enter animation and ordinal 2 the exit animation: alpha is
                // 1 only when that animation has no holder, and 0 when one is set. Ordinal 1
                // always gives 1.
                int ordinal = enterExitState3.ordinal();
                float alpha = 0.0f;
                if (ordinal == 0) {
                    if (this.enterState.expand.holder == null) {
                        alpha = 1.0f;
                    }
                } else if (ordinal == 1) {
                    alpha = 1.0f;
                } else if (ordinal == 2) {
                    if (this.exitState.transition.holder == null) {
                        alpha = 1.0f;
                    }
                } else {
                    // Any ordinal beyond 2 throws UnmatchedStateException.
                    throw new UnmatchedStateException();
                }
                return Float.valueOf(alpha);
        }
    }
}
