/*
 * Contract for a store of string attributes that are read, written and removed by key, with a
 * whole-map view and four integer limit constants.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AttributeStore {

    int SMALL_LIMIT = 5;
    int MEDIUM_LIMIT = 40;
    int LARGE_LIMIT = 100;
    int MAX_LIMIT = 100;

    @Nullable
    String getAttribute(@NonNull String key);

    void putAttribute(@NonNull String key, @NonNull String value);

    @NonNull
    Map<String, String> getAttributes();

    void removeAttribute(@NonNull String key);
}
