/*
 * Combines ContentTarget and ContentSource over the same ObservableMarker type and adds no
 * members.
 */
package unnamed;

public interface ScopedBinder<C extends ObservableMarker> extends ContentTarget<C>, ContentSource<C> {
}
