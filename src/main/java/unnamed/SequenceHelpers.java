package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceHelpers extends tS {
    /**
     * Empty and single-element sequences return the prebuilt results from Vm.d and CollectionsKt.listOf; longer
     * sequences are copied into a new ArrayList.
     */
    public static List T(qS sequence) {
        // The sequence is iterated only once.
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return Vm.d;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            // A one-element list from listOf cannot be changed; only longer sequences get a fresh
            // ArrayList that a caller may change.
            return CollectionsKt.listOf(next);
        }

        ArrayList list = new ArrayList();
        list.add(next);
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }
}
