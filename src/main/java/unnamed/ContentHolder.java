/*
 * Implements aM by exposing one DataSource in a field fixed at construction.
 */
package unnamed;

/**
 * Holds a {@link DataSource}.
 */
public final class ContentHolder implements aM {
    public final DataSource content;

    public ContentHolder(DataSource content) {
        this.content = content;
    }

}
