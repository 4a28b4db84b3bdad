/*
 * Mutable pair of an item list and an index; nothing here initializes or bounds-checks either
 * field.
 */
package unnamed;

import java.util.ArrayList;

public final class ListState {
    public ArrayList items;
    public int index;
}
