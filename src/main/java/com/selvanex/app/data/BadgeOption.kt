package com.selvanex.app.data

/** The counts the capture notification can show, in the settings' order, each with its stored key and its label's key. */
enum class BadgeOption(val key: String, val labelKey: String) {
    /**
     * Declaration order is the order badgeText joins labels in. The first three keys are also
     * status values, and badgeText counts notes by them.
     */
    TODO("TODO", "todo"),
    DONE("DONE", "done"),
    DELAYED("DELAYED", "delayed"),
    TODAY("TODAY", "due_today"),
    TOMORROW("TOMORROW", "due_tomorrow"),
    NEXT_N_DAYS("NEXT_N_DAYS", "next_n_days")
}
