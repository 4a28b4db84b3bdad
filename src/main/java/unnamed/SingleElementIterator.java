/*
 * An iterator that returns its single item once, even when that item is null.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends ReadOnlyIterator {
    public final Object item;
    public boolean consumed;

    public SingleElementIterator(Object obj) {
        this.item = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // A second next() throws NoSuchElementException, as the Iterator contract requires.
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.item;
    }
}
