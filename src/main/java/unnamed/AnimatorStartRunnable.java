/*
 * Runnable that announces an insets animation start to a view and then starts the ValueAnimator
 * that drives it, so the announcement always comes first.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStartRunnable implements Runnable {
    public final InsetsAnimation params;
    public final InsetsBounds callback;
    public final ValueAnimator animator;
    public final View view;

    public AnimatorStartRunnable(View view, InsetsAnimation params, InsetsBounds callback, ValueAnimator animator) {
        this.view = view;
        this.params = params;
        this.callback = callback;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // Start is dispatched before the animator runs, so receivers learn of the start before the
        // animator produces any value.
        InsetsDispatcher.dispatchStart(this.view, this.params, this.callback);
        this.animator.start();
    }
}
