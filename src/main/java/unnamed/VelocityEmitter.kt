/*
 * Emits the change's timestamp, wrapped in DurationResult, for input.
 */
package unnamed

private suspend fun velocityEmitter(
    emit: SuspendEmitter,
    input: InputSource,
    event: PointerChange
) {
    emit(input, DurationResult(event.timestamp))
}
