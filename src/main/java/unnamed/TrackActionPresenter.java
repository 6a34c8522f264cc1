/*
 * Presenter behind a song context menu. Each action takes a use case or repository from its
 * Provider, configures it, and attaches success or error handlers; most actions then hand it to
 * the inherited executor's reportStop, some with TAG. The handlers run later and, in most cases
 * after an isAttached check, call methods on the view. Downloads go through ValidationRunner
 * together with a check that passes when Wi-Fi-only download is off or the default network is
 * connected. Count checks choose between updating the selection directly and opening another
 * screen.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.downloadsong.IsDownloadedUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.Unit;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.RemoveTrackFromStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;

public class TrackActionPresenter extends WeakViewPresenter<SongContextMenuPresenter> {
    /**
     * Each provider is asked with get() at the start of an action, and the object returned is
     * configured and started within that same call.
     */
    public final Provider<ModuleCallback> analysisPlayTrackInfoProvider;
    public final Provider<PlaylistSizeViewModel> playlistCountProvider;
    public final Provider<UpdateSelectMusicUseCase> updateSelectMusicProvider;
    public final Provider<PlaylistSelector> updateSelectStreamMusicProvider;
    public final Provider<LikeTrackViewModel> likeLocalSongProvider;
    public final Provider<LikeTrackUseCase> dislikeStreamSongProvider;
    public final Provider<FavoriteToggleTask> deleteLocalTrackProvider;
    public final Provider<LocalPlaylistDeleteViewModel> deleteLocalPlaylistProvider;
    public final Provider<PlaylistAddViewModel> deleteStreamPlaylistProvider;
    public final Provider<CreatePlaylistTask> removeTrackFromLocalPlaylistProvider;
    public final Provider<RemoveTrackFromStreamPlaylistUseCase> removeTrackFromStreamPlaylistProvider;
    public final Provider<LikeStreamSongUseCase> likeStreamSongProvider;
    public final Provider<DownloadSingleSongUseCase> downloadSingleSongProvider;
    public final Provider<IsDownloadedChannelUseCase> isDownloadedChannelProvider;// 检测音频是否下载过
    public final Provider<DownloadChannelUseCase> downloadAllSongProvider;
    public final Provider<AppPreferences> systemPreferenceProvider;
    public final Provider<ResumeRemainSongsUseCase> resumeRemainSongsProvider;// 重新下载未下载的歌曲
    /**
     * Held directly rather than through a Provider; only isDefaultConnected is read, together with
     * the Wi-Fi-only preference.
     */
    public final NetworkDetector networkDetector;
    public final Provider<SleepTimerRepository> sleepTimerProvider;

    /**
     * executor and eventBus go to WeakViewPresenter, and the inherited executor field is what most
     * actions later pass their use case to.
     */
    @Inject
    public TrackActionPresenter(EventReporter executor,
                                EventBus eventBus,
                                NetworkDetector networkDetector,
                                Provider<PlaylistSizeViewModel> getPlaylistCountUseCaseProvider,
                                Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
                                Provider<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
                                Provider<LikeTrackViewModel> likeLocalSongUseCaseProvider,
                                Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
                                Provider<LocalPlaylistDeleteViewModel> deleteLocalPlaylistUseCaseProvider,
                                Provider<PlaylistAddViewModel> deleteStreamPlaylistUseCaseProvider,
                                Provider<CreatePlaylistTask> removeTrackFromLocalPlaylistUseCaseProvider,
                                Provider<RemoveTrackFromStreamPlaylistUseCase> removeTrackFromStreamPlaylistUseCaseProvider,
                                Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
                                Provider<DownloadSingleSongUseCase> downloadSingleUseCaseProvider,
                                Provider<IsDownloadedChannelUseCase> isDownloadedChannelUseCaseProvider,
                                Provider<DownloadChannelUseCase> downloadAllSongUseCaseProvider,
                                Provider<AppPreferences> systemPreferenceProvider,
                                Provider<ResumeRemainSongsUseCase> resumeRemainSongsUseCaseProvider,
                                Provider<LikeTrackUseCase> dislikeStreamSongUseCaseProvider,
                                Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider,
                                Provider<SleepTimerRepository> sleepTimerRepositoryProvider) {
        super(executor, eventBus);
        this.playlistCountProvider = getPlaylistCountUseCaseProvider;
        this.updateSelectMusicProvider = updateSelectMusicUseCaseProvider;
        this.updateSelectStreamMusicProvider = updateSelectStreamMusicUseCaseProvider;
        this.likeLocalSongProvider = likeLocalSongUseCaseProvider;
        this.deleteLocalTrackProvider = deleteLocalTrackUseCaseProvider;
        this.deleteLocalPlaylistProvider = deleteLocalPlaylistUseCaseProvider;
        this.deleteStreamPlaylistProvider = deleteStreamPlaylistUseCaseProvider;
        this.removeTrackFromLocalPlaylistProvider = removeTrackFromLocalPlaylistUseCaseProvider;
        this.removeTrackFromStreamPlaylistProvider = removeTrackFromStreamPlaylistUseCaseProvider;
        this.likeStreamSongProvider = likeStreamSongUseCaseProvider;
        this.downloadSingleSongProvider = downloadSingleUseCaseProvider;
        this.isDownloadedChannelProvider = isDownloadedChannelUseCaseProvider;
        this.downloadAllSongProvider = downloadAllSongUseCaseProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
        this.networkDetector = networkDetector;
        this.resumeRemainSongsProvider = resumeRemainSongsUseCaseProvider;
        this.dislikeStreamSongProvider = dislikeStreamSongUseCaseProvider;
        this.analysisPlayTrackInfoProvider = analysisPlayTrackInfoRepositoryProvider;
        this.sleepTimerProvider = sleepTimerRepositoryProvider;

    }

    //取消SleepTimer
    public void cancelSleepTimer() {
        sleepTimerProvider.get().cancel();
    }

    //检测Channel是否下载过
    public void checkDownloadedChannel(String playlistId, String playlistTitle) {
        // Gives ValidationRunner a callback that wires the validator's listeners, plus
        // canDownloadNow and the executor; through those listeners validator success leads to
        // checkChannelDownloaded and error to onChannelCheckFailed.
        ValidationRunner.run(validator -> handleChannelValidation(playlistId, playlistTitle, validator),
                this::canDownloadNow, executor);
    }

    public void addToPlaylistOrShowDialog(String playlistId) {
        // Same test as a false canDownloadNow: Wi-Fi-only on and no default connection makes the
        // view confirm and returns before any use case is fetched; otherwise the channel download
        // starts for playlistId.
        if (systemPreferenceProvider.get().isDownloadWifiOnly() && !networkDetector.isDefaultConnected()) {
            getView().confirmDeletePlaylistById(playlistId);
            return;
        }
        DownloadChannelUseCase useCase = downloadAllSongProvider.get();
        useCase.playlistId = playlistId;
        executor.reportStop(useCase);
    }

    // object 在类型 0、4、5 时是曲目或曲目 id, 在类型 2、3 时是字符串形式的 id
    public final void updateSelectMusic(int objectType, Object object) {
        // Types 0, 4 and 5 take either a TrackItem2, whose tag's numericId is used, or a Long;
        // types 2 and 3 parse a String, so "42" with type 2 selects album 42 and a non-numeric
        // string throws NumberFormatException. Any other type selects nothing, yet the use case
        // and its listener still run.
        UpdateSelectMusicUseCase useCase = updateSelectMusicProvider.get();
        switch (objectType) {
            case 0:
                useCase.selectSong(object instanceof TrackItem2 ?
                        ((TrackItem2) object).tag.numericId : (Long) object);
                break;
            case 2:
                useCase.selectAlbum(Long.parseLong((String) object), null);
                break;
            case 3:
                useCase.selectArtist(Long.parseLong((String) object), null);
                break;
            case 4:
            case 5:
                useCase.selectSong(object instanceof TrackItem2 ?
                        ((TrackItem2) object).tag.numericId : (Long) object);
                break;
            default:
                break;
        }
        useCase.addSuccessListener(objects -> onSelectMusicUpdated(objects));
        executor.reportStop(useCase);
    }

    public final void updateSelectStreamMusic(StreamAudio streamAudio) {
        // The single stream audio is wrapped in a one-element list and marked select-all before
        // the use case runs; on success the view opens its settings screen if attached.
        List<StreamAudio> streamAudios = new ArrayList<>();
        streamAudios.add(streamAudio);
        PlaylistSelector useCase = updateSelectStreamMusicProvider.get();
        useCase.setSelectAll(true);
        useCase.setItems(streamAudios);
        // 这里更新成功了之后
        useCase.addSuccessListener(objects -> onSelectStreamMusicUpdated(objects));
        executor.reportStop(useCase);
    }

    //删除播放列表，可以是本地的也可以是远程
    public void deletePlaylist(String playlistId, MyPlaylistType myPlaylistType) {
        // LOCAL is on the left of ==, so a null type goes to the stream branch. Only the stream
        // branch has an error listener; both run with TAG and end in onPlaylistUpdated on success.
        if (MyPlaylistType.LOCAL == myPlaylistType) {
            LocalPlaylistDeleteViewModel useCase = deleteLocalPlaylistProvider.get();
            useCase.setPendingPlaylistId(playlistId);
            useCase.addSuccessListener(objects -> onLocalPlaylistDeleted(objects));
            executor.reportStop(useCase, TAG);
        } else {
            PlaylistAddViewModel useCase = deleteStreamPlaylistProvider.get();
            useCase.setPendingPlaylistId(playlistId);
            useCase.addSuccessListener(objects -> onStreamPlaylistDeleted(objects));
            useCase.addErrorListener((throwable, objects) -> onDeleteStreamPlaylistFailed(throwable, objects));
            executor.reportStop(useCase, TAG);
        }
    }

    public void deleteLocalTrack(TrackInfo trackInfo, boolean isDeleteDownloadStreamSong) {
        FavoriteToggleTask useCase = deleteLocalTrackProvider.get();
        // The track's tag goes to setTrack and isDeleteDownloadStreamSong to setFavorite; no
        // listener is attached, so the view gets no callback from this action.
        useCase.setTrack(trackInfo.tag);
        useCase.setFavorite(isDeleteDownloadStreamSong);
        executor.reportStop(useCase);
    }

    public void likeLocalSong(TrackInfo trackInfo) {
        LikeTrackViewModel useCase = likeLocalSongProvider.get();
        // Same use case as likeTrack; only the success handler differs, calling onPresenterRetry
        // here instead of onPresenterAction.
        useCase.setTrackId(trackInfo.tag.numericId);
        useCase.addSuccessListener(objects -> onLocalSongLiked(objects));
        executor.reportStop(useCase);
    }

    public void dislikeStreamSong(TrackInfo trackInfo) {
        // A null trackInfo or tag, or a track that is not a StreamAudio, makes this do nothing.
        // Only failures reach the view, through onDislikeStreamSongFailed.
        if (trackInfo != null && trackInfo.tag != null && trackInfo instanceof StreamAudio) {
            LikeTrackUseCase useCase = dislikeStreamSongProvider.get();
            useCase.setCurrentSong((StreamAudio) trackInfo);
            useCase.addErrorListener((throwable, objects) -> onDislikeStreamSongFailed(throwable, objects));
            executor.reportStop(useCase, TAG);
        }
    }

    public void downloadAllSongs(String playlistId) {
        // Starts the channel download with no Wi-Fi-only check, unlike addToPlaylistOrShowDialog.
        DownloadChannelUseCase downloadUseCase = downloadAllSongProvider.get();
        downloadUseCase.playlistId = playlistId;
        executor.reportStop(downloadUseCase);
    }

    // 下载一首歌
    public void downloadSong(ContentItem trackProperty) {
        // Same ValidationRunner pattern as checkDownloadedChannel: validator success starts the
        // single-song download, and error asks the view to confirm removing the favourite for that
        // item.
        ValidationRunner.run(monValidator -> validateSingleSongDownload(trackProperty, monValidator),
                this::canDownloadSingleSong, executor);
    }

    public void selectPlaylistItems(final String playlistId, MyPlaylistType myPlaylistType) {
        // Local playlists are selected by id through UpdateSelectMusicUseCase, others go to the
        // stream selector as a query; each success handler receives the playlistId captured here.
        if (MyPlaylistType.LOCAL == myPlaylistType) {
            UpdateSelectMusicUseCase useCase = updateSelectMusicProvider.get();
            useCase.selectPlaylist(playlistId, null);
            useCase.addSuccessListener(objects -> onEditLocalPlaylistSelected(playlistId, objects));
            executor.reportStop(useCase, TAG);
        } else {
            PlaylistSelector useCase = updateSelectStreamMusicProvider.get();
            useCase.setQuery(playlistId);
            useCase.addSuccessListener(objects -> onEditStreamPlaylistSelected(playlistId, objects));
            executor.reportStop(useCase, TAG);
        }
    }

    //获取播放列表的名字
    public String getPlaylistName(long id) {
        // Returns its value directly rather than through a listener: the name of whatever onLoad
        // finds for the id.
        return analysisPlayTrackInfoProvider.get().onLoad(id).getName();
    }

    public final void onChannelDownloadChecked(String playlistId, String channelName, Object[] objects) {
        // objects[0] is cast before the attachment check, so a result of another type throws even
        // when the view is gone. SomeSongsNotDownloaded shows the download dialog with its first
        // component; AllSongsDownloading resumes the remaining songs, reported under that use
        // case's simple class name, and shows a toast; any other result does nothing.
        IsDownloadedUseCase.Result result = (IsDownloadedUseCase.Result) objects[0];
        if (!isAttached()) {
            return;
        }
        if (result instanceof IsDownloadedUseCase.Result.SomeSongsNotDownloaded) {
            getView().showDownloadDialog(playlistId, channelName, ((IsDownloadedUseCase.Result.SomeSongsNotDownloaded) result).component1());
        } else if (result instanceof IsDownloadedUseCase.Result.AllSongsDownloading) {
            ResumeRemainSongsUseCase resumeUseCase = resumeRemainSongsProvider.get();
            executor.reportStop(resumeUseCase, ResumeRemainSongsUseCase.class.getSimpleName());
            getView().showDownloadingToast();
        }
    }

    public final void checkChannelDownloaded(String playlistId, String channelName, Object[] objects) {
        // The shared network-dialog flag is cleared before each check; startSingleSongDownload
        // does the same before a single-song download.
        DownloadErrorBehavior.Companion.setNetworkDialogShown(false);
        IsDownloadedChannelUseCase checkUseCase = isDownloadedChannelProvider.get();
        checkUseCase.playlistId = playlistId;
        checkUseCase.addSuccessListener(objs -> onChannelDownloadChecked(playlistId, channelName, objs));
        executor.reportStop(checkUseCase);
    }

    public final void onChannelCheckFailed(String playlistId, String channelName, Exception e, Object[] objects) {
        getView().confirmDeletePlaylistWithTitle(playlistId, channelName);
    }

    /**
     * Only attaches the two listeners, binding playlistId and channelName into them, and returns
     * null.
     */
    public final Unit handleChannelValidation(String playlistId, String channelName, ValidationTask monValidator) {
        monValidator.addSuccessListener(objects -> checkChannelDownloaded(playlistId, channelName, objects));
        monValidator.addErrorListener((throwable, objects) -> onChannelCheckFailed(playlistId, channelName, throwable, objects));
        return null;
    }

    public final Boolean canDownloadNow() {
        // True when Wi-Fi-only download is off or the default network is connected; e.g.
        // Wi-Fi-only on and disconnected gives false. canDownloadSingleSong uses the same
        // expression.
        return !systemPreferenceProvider.get().isDownloadWifiOnly() || networkDetector.isDefaultConnected();
    }

    public final void onSelectMusicUpdated(Object[] objects) {
        if (isAttached()) {
            getView().openDownloadScreen();
        }
    }

    public final void onSelectStreamMusicUpdated(Object[] objects) {
        if (isAttached()) {
            getView().openSettingsScreen();
        }
    }

    public final void onStreamPlaylistDeleted(Object[] objects) {
        if (isAttached()) {
            getView().onPlaylistUpdated();
        }
    }

    public final void onDeleteStreamPlaylistFailed(Exception e, Object[] objects) {
        if (isAttached()) {
            getView().onDeleteMyStreamPlaylist();
        }
    }

    public final void onLocalPlaylistDeleted(Object[] objects) {
        if (isAttached()) {
            getView().onPlaylistUpdated();
        }
    }

    public final void onLocalSongLiked(Object[] objects) {
        if (isAttached()) {
            getView().onPresenterRetry();
        }
    }

    public final void onDislikeStreamSongFailed(Exception e, Object[] objects) {
        if (isAttached()) {
            getView().showRemovedNotice();
        }
    }

    public final void startSingleSongDownload(ContentItem contentItem, Object[] objects) {
        DownloadErrorBehavior.Companion.setNetworkDialogShown(false);
        DownloadSingleSongUseCase downloadUseCase = downloadSingleSongProvider.get();
        // singletonList gives an immutable one-element list as the songs to download.
        downloadUseCase.songs = Collections.singletonList(contentItem);
        executor.reportStop(downloadUseCase);
    }
// 单曲下载失败
    public final void onSingleSongDownloadFailed(ContentItem monTag, Exception e, Object[] objects) {
        // Reached from the validator's error listener and passes the same item to the view's
        // confirmRemoveFavorite.
        getView().confirmRemoveFavorite(monTag);
    }

    public final Unit validateSingleSongDownload(ContentItem monTag, ValidationTask monValidator) {
        monValidator.addSuccessListener(objects -> startSingleSongDownload(monTag, objects));
        monValidator.addErrorListener((throwable, objects) -> onSingleSongDownloadFailed(monTag, throwable, objects));
        return null;
    }

    public final Boolean canDownloadSingleSong() {
        return !systemPreferenceProvider.get().isDownloadWifiOnly() || networkDetector.isDefaultConnected();
    }
//如果可以被编辑
    public final void onEditLocalPlaylistSelected(String playlistId, Object[] objects) {
        if (isAttached()) {
            // The second success value must be a Boolean: true opens the local playlist editor,
            // false asks the view to confirm clearing the queue, and a null there throws on
            // unboxing.
            if ((Boolean) objects[1]) {
                getView().openPlaylistAction(playlistId, PlaylistEditType.EDIT_LOCAL_PLAYLIST);
            } else {
                getView().confirmClearQueue();
            }
        }
    }

    /**
     * Stream playlists go straight to the editor without reading the success values.
     */
    public final void onEditStreamPlaylistSelected(String playlistId, Object[] objects) {
        if (isAttached()) {
            getView().openPlaylistAction(playlistId, PlaylistEditType.EDIT_STREAM_PLAYLIST);
        }
    }

    public final void onTrackLiked(Object[] objects) {
        if (isAttached()) {
            getView().onPresenterAction();
        }
    }

    public final void onStreamSongLiked(Object[] objects) {
        if (isAttached()) {
            // The first success value picks the view call: true gives onPresenterAction, false
            // gives onPresenterRetry.
            if ((Boolean) objects[0]) {
                getView().onPresenterAction();
            } else {
                getView().onPresenterRetry();
            }
        }
    }

    public final void onStreamSongLikeFailed(Exception e, Object[] objects) {
        if (isAttached()) {
            // On failure the view gets onPresenterDetach and then onPresenterPause, in that order.
            getView().onPresenterDetach();
            getView().onPresenterPause();
        }
    }

    public final void onSongCountChecked(int objectType, Object object, Object[] objects) {
        // objects[0] is unboxed as a Long. A count of 0 updates the selection directly through
        // updateSelectMusic, which runs even if the view is detached; any other count opens an
        // activity for the item, but only while attached.
        if ((Long) objects[0] == 0) {
            updateSelectMusic(objectType, object);
        } else if (isAttached()) {
            getView().startActivity(objectType, object);
        }
    }

    public final void onStreamSongCountChecked(StreamAudio streamEntity, Object[] objects) {
        // Stream counterpart: 0 selects the single stream audio, and any other count opens an
        // activity with its encrypted song id and the audio itself.
        if ((Long) objects[0] == 0) {
            updateSelectStreamMusic(streamEntity);
        } else if (isAttached()) {
            getView().startActivityWithStreamAudio(7, streamEntity.tag.encryptedSongId, streamEntity);
        }
    }

    /**
     * Local and stream removals both end in onPresenterRefresh.
     */
    public final void onTrackRemovedFromLocal(Object[] objects) {
        if (isAttached()) {
            getView().onPresenterRefresh();
        }
    }

    public final void onTrackRemovedFromStream(Object[] objects) {
        if (isAttached()) {
            getView().onPresenterRefresh();
        }
    }

    public void likeTrack(TrackInfo trackInfo) {
        LikeTrackViewModel useCase = likeLocalSongProvider.get();
        useCase.setTrackId(trackInfo.tag.numericId);
        useCase.addSuccessListener(objects -> onTrackLiked(objects));
        executor.reportStop(useCase);
    }

    public void likeStreamSong(StreamAudio streamAudio) {
        // The view gets onPresenterStop before the request starts; success leads to
        // onStreamSongLiked and failure to onStreamSongLikeFailed, both guarded by isAttached.
        getView().onPresenterStop();
        LikeStreamSongUseCase useCase = likeStreamSongProvider.get();
        useCase.setPendingSong(streamAudio);
        useCase.addSuccessListener(objects -> onStreamSongLiked(objects));
        useCase.addErrorListener((throwable, objects) -> onStreamSongLikeFailed(throwable, objects));
        executor.reportStop(useCase, TAG);
    }

    public void checkPlaylistSize(final int objectType, final Object object) {
        PlaylistSizeViewModel useCase = playlistCountProvider.get();
        // Local checks use playlist type 1 and checkStreamPlaylistSize uses 15; onSongCountChecked
        // then decides from the result whether to select the item or open an activity.
        useCase.setPlaylistType(1);
        useCase.addSuccessListener(objects -> onSongCountChecked(objectType, object, objects));
        executor.reportStop(useCase);
    }

    public void checkStreamPlaylistSize(final StreamAudio streamAudio) {
        PlaylistSizeViewModel useCase = playlistCountProvider.get();
        useCase.setPlaylistType(15);
        useCase.addSuccessListener(objects -> onStreamSongCountChecked(streamAudio, objects));
        executor.reportStop(useCase);
    }

    public void removeTrackFromLocalPlaylist(PlaylistTrack playlistTrack, String sourcePlaylistId) {
        CreatePlaylistTask task = removeTrackFromLocalPlaylistProvider.get();
        // sourcePlaylistId is passed to setPlaylistName and the single track to setTracks before
        // the task runs with TAG.
        task.setPlaylistName(sourcePlaylistId);
        task.setTracks(playlistTrack);
        task.addSuccessListener(objects -> onTrackRemovedFromLocal(objects));
        executor.reportStop(task, TAG);
    }

    //从流列表中删除歌曲
    public void removeTrackFromStreamPlaylist(PlaylistTrack playlistTrack, String playlistId) {
        RemoveTrackFromStreamPlaylistUseCase task = removeTrackFromStreamPlaylistProvider.get();
        // Configured with the playlist id and the track, then run with TAG; on success the view is
        // refreshed if attached.
        task.setPlaylistId(playlistId);
        task.setTrack(playlistTrack);
        task.addSuccessListener(objects -> onTrackRemovedFromStream(objects));
        executor.reportStop(task, TAG);
    }

    // 启动SleepTimer
    public void startSleepTimer(int minutes) {
        // minutes goes to the sleep timer repository unchanged; cancelSleepTimer calls cancel
        // through the same provider.
        sleepTimerProvider.get().start(minutes);
    }

//取消仅用wifi下载
    public void disableSleepTimerPreference() {
        // Writes false to the Wi-Fi-only download preference, which canDownloadNow and
        // canDownloadSingleSong read.
        systemPreferenceProvider.get().setDownloadWifiOnly(false);
    }

}
