/*
 * Sets the animator's progress from the view model's progress at frameTime, then starts it with
 * two callbacks: one bound to target and scope, one to the clock.
 */
package unnamed

internal suspend fun AppViewModel.updateFrames(
    animator: FrameAnimator,
    clock: FrameClock,
    frameTime: Long,
    target: FrameTarget,
    scope: FrameScope
) {
    val progress = this.getProgress(clock, frameTime)
    animator.progress = progress
    val callbackA = FrameCallbackA(
        this,
        animator,
        target,
        scope
    )
    val callbackB = FrameCallbackB(
        this,
        animator,
        clock,
        3
    )
    animator.animate(callbackA, callbackB)
}
