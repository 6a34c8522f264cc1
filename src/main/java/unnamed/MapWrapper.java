/*
 * Observable map that may expose a backing map through getMap, possibly null.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.Nullable;

public interface MapWrapper<K, V> extends Map<K, V>, ObservableMap<K, V>, MapMarker {

    @Override
    @Nullable
    Map<K, V> getMap();
}
