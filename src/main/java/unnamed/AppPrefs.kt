package unnamed

/** NotesViewModel's name for SettingsStore, and its names for the store's flows. */
typealias AppPrefs = SettingsStore

val AppPrefs.statusFlow get() = preferenceFlow0
val AppPrefs.delayFlow get() = preferenceFlow1
val AppPrefs.languageFlow get() = preferenceFlow2
val AppPrefs.adsFlow get() = preferenceFlow4
