/*
 * Room data access for preferences keyed by string: reads a key's long value once or as observable
 * LiveData, and inserts rows.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

@TypeMarker3
public interface PreferenceDao {

    /**
     * Returns null when no row has the key.
     */
    @Query("SELECT long_value FROM Preference where `key`=:key")
    @Nullable
    Long getLongValue(@NotNull String key);

    @Query("SELECT long_value FROM Preference where `key`=:key")
    @NotNull
    LiveData<Long> observeLongValue(@NotNull String key);

    /**
     * Conflict strategy 1 is Room's REPLACE, so a conflicting row is overwritten.
     */
    @Insert(onConflict = 1)
    void insertPreference(@NotNull Preference preference);
}
