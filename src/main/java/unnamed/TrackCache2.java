/*
 * Contract for a cache of CacheEntry objects, looked up by SearchFilterState or by name. Single
 * lookups and getLastModified may return null, while entriesFor always returns a non-null set,
 * possibly empty.
 */
package unnamed;

import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TrackCache2 {
    void addEntry(@NonNull CacheEntry entry);

    int count();

    void clear();

    void deleteEntry(CacheEntry entry);

    boolean containsEntry(@NonNull CacheEntry entry);

    @Nullable
    CacheEntry getEntry(@NonNull SearchFilterState filterState);

    @Nullable
    CacheEntry getEntryByName(@NonNull String name);

    @Nullable
    Long getLastModified(@NonNull SearchFilterState filterState);

    void replaceEntry(@NonNull CacheEntry entry, @NonNull CacheEntry replacement);

    @NonNull
    Set<CacheEntry> entriesFor(@NonNull SearchFilterState filterState);

    int indexOf(@NonNull SearchFilterState filterState);

    boolean removeEntry(@NonNull CacheEntry entry);
}
