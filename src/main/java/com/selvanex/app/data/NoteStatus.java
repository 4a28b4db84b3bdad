/*
 * Declares three status constants and caches an entry list built once from values() for
 * getEntries.
 */
package com.selvanex.app.data;

import unnamed.EnumEntryList;
import unnamed.RoomHelpers;

public enum NoteStatus {
    TODO,
    DONE,
    DELAYED;

    private static final EnumEntryList $ENTRIES = RoomHelpers.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
