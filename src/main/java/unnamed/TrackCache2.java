package unnamed;

import java.util.Set;

public interface TrackCache2 {
    void addEntry(@NonNull3 CacheEntry entry);

    int count();

    void clear();

    void deleteEntry(CacheEntry entry);

    boolean containsEntry(@NonNull3 CacheEntry entry);

    /**
     * Null when no entry matches the filter state.
     */
    @Nullable5
    CacheEntry getEntry(@NonNull3 SearchFilterState filterState);

    @Nullable5
    CacheEntry getEntryByName(@NonNull3 String name);

    /**
     * Null when no modification time is known for that filter state.
     */
    @Nullable5
    Long getLastModified(@NonNull3 SearchFilterState filterState);

    void replaceEntry(@NonNull3 CacheEntry entry, @NonNull3 CacheEntry replacement);

    @NonNull3
    Set<CacheEntry> entriesFor(@NonNull3 SearchFilterState filterState);

    int indexOf(@NonNull3 SearchFilterState filterState);

    boolean removeEntry(@NonNull3 CacheEntry entry);
}
