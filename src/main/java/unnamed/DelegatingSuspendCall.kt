/*
 * Wraps a suspend action as a callable object that returns the action's result.
 */
package unnamed

internal class DelegatingSuspendCall(
    private val action: SuspendAction
) {
    suspend operator fun invoke(): Any? = action()
}
