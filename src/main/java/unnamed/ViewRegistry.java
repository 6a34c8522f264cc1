/*
 * Holds four lookups for views: a view-to-TransitionValues2 map, a sparse array keyed by id, a
 * long-keyed array, and a map keyed by tag string. All four start empty.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewRegistry {
    public final MapCache<View, TransitionValues2> viewBindingMap = new MapCache<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongKeyedArray<View> viewSet = new LongKeyedArray<>();
    public final MapCache<String, View> viewsByTag = new MapCache<>();
}
