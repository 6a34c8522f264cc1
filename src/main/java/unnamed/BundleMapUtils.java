/*
 * Reads a serialized Integer-to-Integer map from a Bundle and returns a read-only copy. Entries
 * with a null key or value are dropped. A missing or null value yields ImmutableMaps.empty().
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BundleMapUtils {

  public static Map<Integer, Integer> getIntegerMap(Bundle bundle, String key) {
    // Unchecked cast: a stored non-Map value fails here with ClassCastException, and wrong element
    // types fail later when the entries are read.
    @SuppressWarnings("unchecked")
    Map<Integer, Integer> map = (Map<Integer, Integer>) bundle.getSerializable(key);
    if (map == null) {
      return ImmutableMaps.empty();
    }

    // Filter into a fresh map; for example {1→2, 3→null} becomes {1→2}.
    Map<Integer, Integer> result = new HashMap<>();

    for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
      if (entry != null && entry.getKey() != null && entry.getValue() != null) {
        result.put(entry.getKey(), entry.getValue());
      }
    }

    return Collections.unmodifiableMap(result);
  }
}
