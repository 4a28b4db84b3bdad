/*
 * Animates to the negated value, clears pressed, then calls onEnd.
 */
package unnamed

private suspend fun animationEndRunner(owner: AnimationOwner, onEnd: Runnable) {
    owner.animationJob.animateTo(0f - owner.animationJob.value)
    owner.pressed.state.value = false
    onEnd.run()
}
