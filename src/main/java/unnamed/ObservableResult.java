/*
 * Joins Channel3 and ResultMarker into one type for results of type R.
 */
package unnamed;

public interface ObservableResult<R> extends Channel3<R>, ResultMarker {
}
