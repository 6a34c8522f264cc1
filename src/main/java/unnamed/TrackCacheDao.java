/*
 * Declares storage operations for recently played entries keyed by URI. It covers loading from an
 * offset, inserting, updating and deleting entries, and changing flags and limits. Explicit
 * beginTransaction, commit and rollback calls let callers group these operations.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface TrackCacheDao {
    @NotNull
    List<RecentlyPlayInfo> loadEntries(@NotNull String uri, int offset);

    void beginTransaction();

    void commit();

    void rollback();

    void clear();

    void deleteByKey(@NotNull String uri);

    void updateFlags(@NotNull String uri, boolean repeat, int index);

    void deleteAll(@NotNull List<String> entries);

    void updateLimit(@NotNull String uri, int limit);

    void insertEntry(@NotNull RecentlyPlayInfo info);

    void updateEntry(@NotNull String oldUri, @NotNull RecentlyPlayInfo newInfo);

    void insertAll(@NotNull List<? extends CacheKey> entries);
}
