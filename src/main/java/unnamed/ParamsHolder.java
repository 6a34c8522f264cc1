/*
 * Marker interface that adds the type parameter Q to BaseHolder and declares no members of its
 * own.
 */
package unnamed;

public interface ParamsHolder<Q> extends BaseHolder {
}
