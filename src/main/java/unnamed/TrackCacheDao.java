package unnamed;

import java.util.List;

public interface TrackCacheDao {
    @Gm2
    List<RecentlyPlayInfo> loadEntries(@Gm2 String uri, int offset);

    void beginTransaction();

    void commit();

    void rollback();

    void clear();

    void deleteByKey(@Gm2 String uri);

    void updateFlags(@Gm2 String uri, boolean repeat, int index);

    void deleteAll(@Gm2 List<String> entries);

    void updateLimit(@Gm2 String uri, int limit);

    void insertEntry(@Gm2 RecentlyPlayInfo info);

    void updateEntry(@Gm2 String oldUri, @Gm2 RecentlyPlayInfo newInfo);

    void insertAll(@Gm2 List<? extends CacheKey> entries);
}
