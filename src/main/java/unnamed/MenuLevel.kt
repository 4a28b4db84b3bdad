package unnamed

/** What a swipe on a card does: on To Do it resolves the note, on Delayed it brings it back, on Done it reopens it. */
enum class MenuLevel { DONE, TODO, NOTES }

/** The swipe actions, as NoteStatusHandler names them. */
typealias NoteAction = MenuLevel
