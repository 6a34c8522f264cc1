/*
 * Loads the play history playlists and reports them through the UseCase success or error
 * listeners. Online and logged in, a load-more or cache-clear run fetches a page of 30 from the
 * source. For users without the high tier it drops types 15 and 10. It then refreshes the stream
 * entries of types 4, 10 and, for high tier users, 15 from their own repositories, and finally
 * rereads the list with the cache-only policy. Offline or logged out, only local history playlists
 * are read, capped by limit. The setters only affect runs that start after they are called.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.util.PlaylistUtil;
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class GetHistoryPlaylistsUseCase extends UseCase {

    /**
     * Also serves as the lock name in config.
     */
    private static final String TAG = GetHistoryPlaylistsUseCase.class.getSimpleName();

    /**
     * Page size for source fetches only; the cache read in execute passes -1 instead.
     */
    private static final int PAGE_SIZE = 30;

    private boolean isLoadMore = false;
    private boolean clearCache = false;
    /**
     * Used only on the offline or logged-out path, as the argument to getAllHistoryLocalPlaylists.
     */
    private int limit = -1;

    private LoginRepository loginRepository;
    private ChannelRepository channelRepository;
    private HistoryPlaylistRepository historyPlaylistRepository;
    private StreamAlbumRepository streamAlbumRepository;
    private MyStreamPlaylistRepository myStreamPlaylistRepository;
    private NetworkDetector networkDetector;
    private PlaylistUtil playlistUtil;
    private Lazy<UseCaseExecutor> executorLazy;
    private Lazy<LoginUseCase> loginUseCaseLazy;

    public GetHistoryPlaylistsUseCase(LoginRepository loginRepository,
                                      ChannelRepository channelRepository,
                                      HistoryPlaylistRepository historyPlaylistRepository,
                                      StreamAlbumRepository streamAlbumRepository,
                                      MyStreamPlaylistRepository myStreamPlaylistRepository,
                                      NetworkDetector networkDetector,
                                      PlaylistUtil playlistUtil,
                                      Lazy<UseCaseExecutor> executorLazy,
                                      Lazy<LoginUseCase> loginUseCaseLazy) {
        this.loginRepository = loginRepository;
        this.channelRepository = channelRepository;
        this.historyPlaylistRepository = historyPlaylistRepository;
        this.streamAlbumRepository = streamAlbumRepository;
        this.myStreamPlaylistRepository = myStreamPlaylistRepository;
        this.networkDetector = networkDetector;
        this.playlistUtil = playlistUtil;
        this.executorLazy = executorLazy;
        this.loginUseCaseLazy = loginUseCaseLazy;
    }

    @Override
    public void execute() {
        // Clearing happens before the connectivity check, so it runs even when the offline branch
        // follows.
        if (clearCache) {
            historyPlaylistRepository.clear();
        }
        List<LazyItem<Playlist>> lazyItems;
        // Stays null unless a stream refresh throws an APIException; notifyResult uses it to pick
        // the listener.
        APIException error = null;
        boolean hasNext = false;

        if (networkDetector.isConnected() && loginRepository.isLogin()) {
            // A plain first load with neither flag skips the source fetch and refresh and only
            // reads the cache below, so hasNext stays false.
            if (isLoadMore || clearCache) {
                lazyItems = historyPlaylistRepository.getHistoryPlaylists(GetPolicy.SOURCE.getValue(), PAGE_SIZE);

                hasNext = historyPlaylistRepository.hasNext();

                // Users without the high tier do not get my stream playlists (15) or stream albums (10)
                if (!loginRepository.isHighTierUser()) {
                    List<LazyItem<Playlist>> offlineMyVoca = playlistUtil.getPlaylist(lazyItems, 15);
                    // removeAll changes lazyItems in place, so the list returned by the repository
                    // must be modifiable. Type 15 entries are removed before type 10 entries are
                    // looked up.
                    lazyItems.removeAll(offlineMyVoca);

                    List<LazyItem<Playlist>> offlineAlbum = playlistUtil.getPlaylist(lazyItems, 10);
                    lazyItems.removeAll(offlineAlbum);
                }

                // The refreshes run in order, and the first APIException skips the rest. Type 15
                // is refreshed only for high tier users, matching the removal above.
                try {
                    updateHistoryStreamPlaylist(lazyItems, 4);
                    updateHistoryStreamPlaylist(lazyItems, 10);
                    if(loginRepository.isHighTierUser()) {
                        updateHistoryStreamPlaylist(lazyItems, 15);
                    }
                } catch (APIException e) {
                    error = e;
                }

            }
            // Replaces the source page with a cache-only read, so the reported list is the one
            // read after the refreshes.
            lazyItems = historyPlaylistRepository.getHistoryPlaylists(GetPolicy.CACHE_ONLY.getValue(), -1);
            // On an API_ERROR only type 1 entries of the cached list are kept; any other error
            // code keeps the whole list.
            if (error != null && error.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
                lazyItems = playlistUtil.getPlaylist(lazyItems, 1);
            }
        } else {
            lazyItems = historyPlaylistRepository.getAllHistoryLocalPlaylists(limit);
        }
        notifyResult(lazyItems, hasNext, error);
    }

    @Override
    public UseCaseConfig config() {
        return new UseCaseParamsBuilder()
                .addTag(getClass().getSimpleName())
                .lock(TAG).priority(UseCasePriority.MID)
                .build();
    }
    /**
     * @param playlistType 4 (channel), 10 (stream album) or 15 (my stream playlist)
     */
    private void updateHistoryStreamPlaylist(@NonNull final List<LazyItem<Playlist>> lazyItems,
                                             final int playlistType) throws APIException{

        // Empty input returns before any repository call, so no sid lookup or request happens.
        if(lazyItems.size() == 0) return;

        List<LazyItem<Playlist>> historyStreamPlaylist = playlistUtil.getStreamPlaylistsFromLazy(lazyItems, playlistType);
        List<String> historyStreamIds = playlistUtil.getPlaylistIdsByType(historyStreamPlaylist, playlistType);
        // With no ids of this type in the history, nothing is fetched, updated or removed.
        if (historyStreamIds.isEmpty()) return;

        List<StreamPlaylist> streamPlaylists;

        String sid = loginRepository.getUserInfo().getSid();

        switch (playlistType) {

            case 15:
                // Type 15 ignores historyStreamIds and maps the user's whole cache-only playlist
                // list into StreamPlaylist objects. Each copies the id, title, medium cover and
                // update date and sets playlistType to 15.
                streamPlaylists = CollectionsKt.map(myStreamPlaylistRepository.getMyPlaylists(GetPolicy.CACHE_ONLY.getValue(), sid),
                        (Function1<MyStreamPlaylistInfo, StreamPlaylist>) info -> {
                            StreamPlaylist playlist = new StreamPlaylist();
                            playlist.id = info.getId();
                            playlist.playlistType = 15;
                            playlist.title = info.getTitle();
                            playlist.cover = info.getCover().getMedium();
                            playlist.updateDate = info.getUpdatedDate();
                            return playlist;
                        });

                break;

            case 4:
                // Channels and stream albums are requested only for the history ids and copied
                // into a new list.
                streamPlaylists = new ArrayList<>(channelRepository.getChannels(sid, historyStreamIds));
                break;

            case 10:
                streamPlaylists = new ArrayList<>(streamAlbumRepository.getStreamAlbums(sid, historyStreamIds));
                break;

            default:
                // execute passes only 4, 10 and 15.
                throw new UnsupportedOperationException("Invalid playlist type");
        }

        // Writes the fetched playlists back into history. For types 4 and 10 it then deletes
        // history entries whose ids the request did not return. For example, with history ids a, b
        // and c and a response of a and c, b is removed.
        historyPlaylistRepository.updateHistoryPlaylists(new ArrayList<>(streamPlaylists), true);
        if (playlistType != 15) {
            List<String> idOfUnauthorizedStreamPlaylists = getUnauthorizedStreamPlaylistIds(historyStreamPlaylist, streamPlaylists);
            historyPlaylistRepository.removeHistoryPlaylists(idOfUnauthorizedStreamPlaylists, true);
        }
    }

    private List<String> getUnauthorizedStreamPlaylistIds(List<LazyItem<Playlist>> originalIds,
                                                          List<StreamPlaylist> retrievedIdsFromNetwork) {
        // Membership below uses List.contains, so the cost grows with the product of both list
        // sizes.
        List<String> idsRetrievedFromServer = CollectionsKt.map(retrievedIdsFromNetwork,
                (Function1<StreamPlaylist, String>) pl -> pl.id);
        List<String> unauthorizedPlaylistIds = new ArrayList<>();
        for (LazyItem<Playlist> lazyItem : originalIds) {
            Object[] lazyItemTags = lazyItem.getTags();
            // Each item's first tag must be a PlaylistProperty. Otherwise a RuntimeException
            // aborts the refresh, and execute does not catch it because it catches only
            // APIException.
            if (lazyItemTags != null && lazyItemTags[0] instanceof PlaylistProperty) {
                PlaylistProperty historyItem = (PlaylistProperty) lazyItemTags[0];
                if (!idsRetrievedFromServer.contains(historyItem.id))
                    unauthorizedPlaylistIds.add(historyItem.id);
            } else {
                throw new RuntimeException("No proper tags in the lazy item.");
            }
        }
        return unauthorizedPlaylistIds;
    }

    private void notifyResult(List<LazyItem<Playlist>> lazyItems, boolean hasNext, APIException error) {
        // No error means success. A non-API_ERROR error is reported only when the list is empty.
        // An API_ERROR with an empty list goes to notifyHttpError, and any non-empty list is
        // reported as success with hasNext.
        if (error == null) {
            notifySuccessListener(lazyItems, hasNext);
        } else if (error.getErrorCode() != APIException.ErrorCodes.API_ERROR) {
            if (lazyItems.isEmpty()) {
                notifyErrorListener(error, error.getErrorCode());
            } else {
                notifySuccessListener(lazyItems, hasNext);
            }
        } else if (lazyItems.isEmpty()) {
            notifyHttpError(error);
        } else {
            notifySuccessListener(lazyItems, hasNext);
        }
    }

    private void notifyHttpError(APIException apiException) {
        if (apiException.getAPIError() != null) {
            // The status string is parsed as an int. A 503 or 401 sets force update on the login
            // use case and runs it asynchronously before the error is reported.
            int errorCode = Integer.parseInt(apiException.getAPIError().status);
            // Force a fresh login on these server statuses
            if (errorCode == HttpURLConnection.HTTP_UNAVAILABLE ||
                    errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                loginUseCaseLazy.get().setForceUpdate(true);
                executorLazy.get().asyncExecute(loginUseCaseLazy.get());
            }
            notifyErrorListener(apiException);
        }
    }

    /**
     * Nothing in execute resets this flag, so it stays in force for later runs until set again.
     */
    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    /**
     * Besides clearing the repository first, a true value forces the source fetch just as
     * load-more does, and it also stays set for later runs.
     */
    public void clearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
