package unnamed

/** What a swipe on a card does: on To Do it resolves the note, on Delayed it brings it back, on Done it reopens it. */
enum class NoteAction { DONE, TODO, NOTES }
