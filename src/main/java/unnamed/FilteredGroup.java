/*
 * Built from a WR group and an lw predicate. source takes the group's d. filtered is created with
 * the size of WR.j(4, group) and then receives, in list order, the g of each child record for
 * which predicate.a returns true.
 */
package unnamed;

import java.util.List;

public final class FilteredGroup {
    public final SR source;
    public final LE filtered;

    public FilteredGroup(WR group, lw predicate) {
        this.source = group.d;
        this.filtered = new LE(WR.j(4, group).size());

        // Keeps the ids of the children accepted by the predicate.
        List list = WR.j(4, group);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            WR record = (WR) item;
            boolean pass = predicate.a(record.g);
            if (pass) {
                this.filtered.a(record.g);
            }
        }
    }
}
