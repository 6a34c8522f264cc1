/*
 * Declares storage of recently played items, grouped by a group id. Items can be removed all at
 * once, by a list of ids, by a list of types, or by group id together with an int type. Whole
 * entries can be updated, and so can the like status of one item. clear empties the store,
 * onCreate and onDestroy are lifecycle hooks, and migrateHistoryTable takes a group id.
 */
package com.lanretix.android.UtaPass.data.repository.recentplay;

import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfo;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecentlyPlayInfoRepository {

    void removeRecentlyPlayInfo();

    void removeRecentlyPlayInfo(@NotNull List<String> idList);

    void removeRecentlyPlayInfoType(@NotNull List<? extends RecentlyPlayInfoType> typeList);

    void addRecentlyPlayInfo(@NotNull String groupId, @NotNull RecentlyPlayInfo info);

    void removeRecentlyPlayInfo(@NotNull String groupId, int type);

    void updateRecentPlayInfo(@NotNull RecentlyPlayInfo info);

    void updateRecentPlayLikeStatus(@NotNull String id, boolean isLike, int infoType);

    @NotNull
    List<RecentlyPlayInfo> getRecentlyPlayInfoList(@NotNull String groupId, int contentsType);

    void clear();

    void onCreate();

    void onDestroy();

    void migrateHistoryTable(@NotNull String groupId);
}
