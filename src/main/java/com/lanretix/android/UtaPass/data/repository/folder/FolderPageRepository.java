/*
 * Serves paged lists of folder channels through the PageRepository base and decides on each
 * request whether to continue from the stored next-page parameter or start over. getFolderPage
 * builds a FolderPageParam from its arguments, passes it through resetIfArgumentChanges, then
 * hands the result to getPage. Between onCreate and onDestroy it listens on the EventBus for
 * favorite channel changes. On a like or dislike it updates isLike and likeCount of the matching
 * channels in the cached page, then posts a FolderUpdateEvent.
 */
package com.lanretix.android.UtaPass.data.repository.folder;

import androidx.annotation.VisibleForTesting;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import unnamed.Tag;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.page.PageRepository;
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FolderPageRepository
        extends PageRepository<FolderPage, FolderPageParam>
        implements FolderRepository {

    /**
     * The param used for the latest request; resetIfArgumentChanges compares each new request
     * against it and may replace it with the stored next-page param.
     */
    private FolderPageParam latestFolderPageParam;

    private EventBus eventBus;

    public FolderPageRepository(final EventBus eventBus,
                                final FolderPageServerDataStore folderPageServerDataStore,
                                final MemoryPageDataStore<FolderPage, FolderPageParam> memoryPageDataStore,
                                final ObjectLocalDataStore<FolderPageParam> nextPageParamLocalDataStore) {
        super(folderPageServerDataStore, memoryPageDataStore, nextPageParamLocalDataStore);
        this.eventBus = eventBus;
    }

    @Override
    public FolderPage getFolderPage(final int policy,
                                    final String stationId,
                                    final String folderId,
                                    final List<Tag> filterTags,
                                    final int sortType,
                                    final int pageSize)
            throws APIException {
        // The fresh param only describes which folder, filters, sort and size are wanted; when
        // these match the previous call, resetIfArgumentChanges swaps in the stored next-page
        // param instead.
        return getPage(policy, resetIfArgumentChanges(new FolderPageParam(null,
                pageSize,
                true,
                stationId,
                folderId,
                filterTags,
                sortType)));
    }

    @Override
    public void onCreate() {
        // Must be paired with onDestroy; without registration onEvent is never delivered.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
    }

    public void onEvent(final FavoriteChannelUpdateEvent favoriteChannelUpdateEvent) {
        // LIKED_CHANNEL and DISLIKED_CHANNEL patch the cached page in place and notify listeners;
        // any other action is ignored and posts nothing.
        switch (favoriteChannelUpdateEvent.action) {
            // channel added to favorites
            case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
                updateChannelLikeStatus(favoriteChannelUpdateEvent.channelId, true);
                eventBus.post(new FolderUpdateEvent());
                break;

            // channel removed from favorites
            case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
                updateChannelLikeStatus(favoriteChannelUpdateEvent.channelId, false);
                eventBus.post(new FolderUpdateEvent());
                break;

            default:
                break;
        }
    }

    private void updateChannelLikeStatus(final String channelId, final boolean isLike) {
        // Only the page held in the memory cache is changed; no server call is made. A missing or
        // empty page is skipped silently.
        FolderPage folderPage = getCache().getData();
        if (folderPage != null && folderPage.getPageItems() != null && !folderPage.getPageItems().isEmpty()) {
            updateChannelLikeStatus(folderPage.getPageItems(), channelId, isLike);
        }
    }

    private void updateChannelLikeStatus(final List<Channel> channels, final String channelId, final boolean isLike) {
        if (channels != null && !channels.isEmpty()) {
            for (Channel channel : channels) {
                // Every channel with a matching id is updated, because the loop does not stop at
                // the first match.
                if (channel.id.equals(channelId)) {
                    channel.isLike = isLike;
                    // Each event shifts the count by one regardless of the earlier isLike value: a
                    // likeCount of 5 becomes 6 on a like and 4 on a dislike.
                    int likeCount = channel.likeCount;
                    if (isLike) {
                        likeCount++;
                    } else {
                        likeCount--;
                    }
                    channel.likeCount = likeCount;
                }
            }
        }
    }

    /**
     * Reset if the argument changes
     *
     * @param folderPageParam FolderPageParam
     * @return FolderPageParam
     */
    public FolderPageParam resetIfArgumentChanges(final FolderPageParam folderPageParam) {
        // Same arguments mean the caller is paging onward, so the stored next-page param, which
        // carries the server cursor from the last getPage, is reused with the newly requested page
        // size. If no next-page param is stored, latestFolderPageParam keeps its previous value
        // and that is returned.
        if (folderPageParam.isSameArgument(latestFolderPageParam)) {
            // Reuse the stored next page param with the requested page size
            FolderPageParam nextFolderPageParam = getNextPageParamStore().getData();
            if (nextFolderPageParam != null) {
                // setPageSize changes the stored object itself, so the copy held in the next-page
                // store also takes the new size.
                nextFolderPageParam.setPageSize(folderPageParam.getPageSize());
                latestFolderPageParam = nextFolderPageParam;
            }
        } else {
            // Different arguments, such as another folder, filter or sort, call the inherited
            // reset() before recording the new param, so a new listing starts from the request as
            // given.
            reset();
            latestFolderPageParam = folderPageParam;
        }
        return latestFolderPageParam;
    }

    @VisibleForTesting
    public void setLatestFolderPageParam(FolderPageParam latestFolderPageParam) {
        this.latestFolderPageParam = latestFolderPageParam;
    }
}
