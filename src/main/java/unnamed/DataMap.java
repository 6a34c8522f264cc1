/*
 * A HashMap from String keys to any value, also typed as ObservableMarker.
 */
package unnamed;

import java.util.HashMap;

public class DataMap extends HashMap<String, Object> implements ObservableMarker {
}
