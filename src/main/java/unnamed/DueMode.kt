package unnamed

/** How the edit dialog reads a deadline: a dd/mm/yyyy date, a span from now, or tomorrow. */
enum class DueMode { CALENDAR, RELATIVE, TOMORROW }
