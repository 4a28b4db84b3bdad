/*
 * Classifies what follows a down as Drag, Up or Cancel.
 */
package unnamed

private suspend fun AwaitPointerEventScope.dragGestureDetector(
    downTime: Long,
    onUp: PointerMove
): GestureResult {
    val up = awaitDragOrCancellation(downTime) { onUp() }
    // Drag needs both a returned change and a specified offset on onUp.
    if (up != null && onUp.offset.isSpecified) {
        return GestureResult.Drag
    }

    val change = currentEvent.changes.first()
    return if (change.changedToUp()) {
        change.consume()
        GestureResult.Up
    } else {
        GestureResult.Cancel
    }
}
