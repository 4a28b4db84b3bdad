package unnamed

private suspend fun velocityEmitter(
    emit: ComposeLambda,
    input: InputSource,
    event: PointerChange
) {
    // Only the event timestamp reaches emit.
    emit(input, DurationResult(event.timestamp))
}
