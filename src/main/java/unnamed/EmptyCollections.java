/*
 * Holds one shared EmptyIterator and one EmptyIterable in static fields, and both getters return
 * these same instances on every call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollections {
    public static Iterable iterable() { return emptyIterable; }

    public static final Iterator emptyIterator = new EmptyIterator();

    public static Iterator getEmptyIterator() { return emptyIterator; }

    public static final Iterable emptyIterable = new EmptyIterable();

}
