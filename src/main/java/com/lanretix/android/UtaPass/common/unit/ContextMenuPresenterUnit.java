/*
 * Turns context-menu actions on tracks and playlists into background use-case runs and reports
 * their results back to an attached view unit. Each public method takes a fresh use case from its
 * injected provider, sets its inputs and success or error listeners, and hands it to the shared
 * executor; the listeners then call view methods. Download actions first pass a Wi-Fi condition
 * that combines the download-on-Wi-Fi-only preference with the network detector, and
 * turnOffWifiOnly clears that preference so later checks pass. Listeners check isViewUnitAttached
 * before touching the view, because they run after the asynchronous work finishes.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.DeleteMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.DeleteMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.RemoveTrackFromLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.RemoveTrackFromStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CheckConditionUseCaseKt;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadSingleUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.IsDownloadedChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.IsDownloadedUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.ResumeRemainSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.DislikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetPlaylistCountUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectStreamMusicUseCase;
import com.lanretix.android.UtaPass.view.DownloadErrorBehavior;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Presenter for the context menu; the view unit type is fixed by the generic argument, and the
 * executor and view accessors come from BasePresenterUnit.
 */
public class ContextMenuPresenterUnit extends BasePresenterUnit<ContextMenuViewUnit> {

    /**
     * Use cases and repositories are held as providers and fetched inside each action, so every
     * request configures the instance it gets (inputs and listeners) right before executing it
     * instead of sharing one set of listeners across calls.
     */
    private final Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider;
    private final Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider;
    private final Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider;
    private final Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider;
    private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;
    private final Provider<DeleteMyLocalPlaylistUseCase> deleteLocalPlaylistUseCaseProvider;
    private final Provider<DeleteMyStreamPlaylistUseCase> deleteStreamPlaylistUseCaseProvider;
    private final Provider<RemoveTrackFromLocalPlaylistUseCase> removeTrackFromLocalPlaylistUseCaseProvider;
    private final Provider<RemoveTrackFromStreamPlaylistUseCase> removeTrackFromStreamPlaylistUseCaseProvider;
    private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;
    private final Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider;
    private final Provider<IsDownloadedChannelUseCase> isDownloadedChannelUseCaseProvider;
    private final Provider<DownloadChannelUseCase> downloadAllSongUseCaseProvider;
    private final Provider<SystemPreference> systemPreferenceProvider;
    /**
     * Held directly rather than through a provider; read on the calling thread in the Wi-Fi
     * conditions and checks below.
     */
    private final NetworkDetector networkDetector;
    private final Provider<ResumeRemainSongsUseCase> resumeRemainSongsUseCaseProvider;
    private final Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider;
    private final Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider;
    private final Provider<SleepTimerRepository> sleepTimerRepositoryProvider;

    /**
     * Called by the injector; only the executor and event bus go to the base class, and the
     * executor kept there is the one every action below runs its use cases on.
     */
    @Inject
    public ContextMenuPresenterUnit(UseCaseExecutor executor,
                                    EventBus eventBus,
                                    NetworkDetector networkDetector,
                                    Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
                                    Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider,
                                    Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
                                    Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
                                    Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
                                    Provider<DeleteMyLocalPlaylistUseCase> deleteLocalPlaylistUseCaseProvider,
                                    Provider<DeleteMyStreamPlaylistUseCase> deleteStreamPlaylistUseCaseProvider,
                                    Provider<RemoveTrackFromLocalPlaylistUseCase> removeTrackFromLocalPlaylistUseCaseProvider,
                                    Provider<RemoveTrackFromStreamPlaylistUseCase> removeTrackFromStreamPlaylistUseCaseProvider,
                                    Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
                                    Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
                                    Provider<IsDownloadedChannelUseCase> isDownloadedChannelUseCaseProvider,
                                    Provider<DownloadChannelUseCase> downloadAllSongUseCaseProvider,
                                    Provider<SystemPreference> systemPreferenceProvider,
                                    Provider<ResumeRemainSongsUseCase> resumeRemainSongsUseCaseProvider,
                                    Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider,
                                    Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider,
                                    Provider<SleepTimerRepository> sleepTimerRepositoryProvider) {

        super(executor, eventBus);

        this.getPlaylistCountUseCaseProvider = getPlaylistCountUseCaseProvider;
        this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
        this.updateSelectStreamMusicUseCaseProvider = updateSelectStreamMusicUseCaseProvider;
        this.likeLocalSongUseCaseProvider = likeLocalSongUseCaseProvider;
        this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
        this.deleteLocalPlaylistUseCaseProvider = deleteLocalPlaylistUseCaseProvider;
        this.deleteStreamPlaylistUseCaseProvider = deleteStreamPlaylistUseCaseProvider;
        this.removeTrackFromLocalPlaylistUseCaseProvider = removeTrackFromLocalPlaylistUseCaseProvider;
        this.removeTrackFromStreamPlaylistUseCaseProvider = removeTrackFromStreamPlaylistUseCaseProvider;
        this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
        this.downloadSingleUseCaseProvider = downloadSingleUseCaseProvider;
        this.isDownloadedChannelUseCaseProvider = isDownloadedChannelUseCaseProvider;
        this.downloadAllSongUseCaseProvider = downloadAllSongUseCaseProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
        this.networkDetector = networkDetector;
        this.resumeRemainSongsUseCaseProvider = resumeRemainSongsUseCaseProvider;
        this.dislikeStreamSongUseCaseProvider = dislikeStreamSongUseCaseProvider;
        this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
        this.sleepTimerRepositoryProvider = sleepTimerRepositoryProvider;
    }

    /**
     * Runs the same use case as likeLocalTrack with the same track id; only the success callback
     * differs, so the resulting like state depends on what that use case does with the id.
     */
    public void dislikeLocalTrack(TrackInfo trackInfo) {
        LikeLocalSongUseCase likeLocalSongUseCase = likeLocalSongUseCaseProvider.get();
        // Reads trackInfo.property.id directly, so trackInfo and its property must be non-null or
        // this throws before anything is queued.
        likeLocalSongUseCase.setTrackId(trackInfo.property.id);
        likeLocalSongUseCase.setOnSuccessListener(objects -> {
            if (isViewUnitAttached()) {
                getViewUnit().onRemoveLikeAudio();
            }
        });
        executor.asyncExecute(likeLocalSongUseCase);
    }

    /**
     * Used when there are no stream playlists yet: marks this one song as selected and then opens
     * the new-playlist screen, which is expected to read the selection.
     */
    private void createNewStreamPlaylist(StreamAudio streamAudio) {
        List<StreamAudio> streamAudios = new ArrayList<>();
        streamAudios.add(streamAudio);
        UpdateSelectStreamMusicUseCase updateSelectStreamMusicUseCase = updateSelectStreamMusicUseCaseProvider.get();
        // The selection flag is set before the items so that the single-item list is stored as
        // selected, not deselected.
        updateSelectStreamMusicUseCase.setItemSelected(true);
        updateSelectStreamMusicUseCase.setSelectStreamItems(streamAudios);
        updateSelectStreamMusicUseCase.setOnSuccessListener(objects -> {
            if (isViewUnitAttached()) {
                getViewUnit().startNewStreamPlaylistActivity();
            }
        });
        executor.asyncExecute(updateSelectStreamMusicUseCase);
    }

    /**
     * Quietly ignores null input, a missing property, or any TrackInfo that is not a StreamAudio,
     * since the use case needs a StreamAudio.
     */
    public void dislikeStreamSong(TrackInfo trackInfo) {
        if (trackInfo == null || trackInfo.property == null || !(trackInfo instanceof StreamAudio)) {
            return;
        }
        DislikeStreamSongUseCase dislikeStreamSongUseCase = dislikeStreamSongUseCaseProvider.get();
        dislikeStreamSongUseCase.setStreamAudio((StreamAudio) trackInfo);
        // Only failures reach the view; a successful dislike has no callback here.
        dislikeStreamSongUseCase.setOnErrorListener((throwable, objects) -> {
            if (isViewUnitAttached()) {
                getViewUnit().showDisLikeStreamSongErrorDialog();
            }
        });
        executor.asyncExecute(dislikeStreamSongUseCase, TAG);
    }

    /**
     * Persists the preference as false, so the Wi-Fi conditions used by checkDownloadMediaSong,
     * checkWifiBeforeDownload and downloadSong pass from now on even on mobile data.
     */
    public void turnOffWifiOnly() {
        systemPreferenceProvider.get().setDownloadWifiOnlyStatus(false);
    }

    /**
     * Two steps: a condition check, then an asynchronous look at how much of the playlist is
     * already downloaded, which decides between a confirmation prompt and resuming queued songs.
     */
    public void checkDownloadMediaSong(String playlistId, String playlistTitle) {
        // The first lambda configures the condition use case's listeners; the second is the
        // condition itself; the executor runs it.
        CheckConditionUseCaseKt.CheckConditionUseCase(condition -> {
            condition.setOnSuccessListener(objects -> {
                // The multi-login dialog flag is reset once the condition passes, before a new
                // download check starts.
                DownloadErrorBehavior.Companion.setHasShownDownloadMultiLoginDialog(false);
                IsDownloadedChannelUseCase isDownloadedChannelUseCase = isDownloadedChannelUseCaseProvider.get();
                isDownloadedChannelUseCase.playlistId = playlistId;
                isDownloadedChannelUseCase.setOnSuccessListener(downloadCheckResults -> {
                    // The first result element is cast to CheckResult, so the use case must put
                    // that type in slot zero or this cast throws.
                    IsDownloadedUseCase.CheckResult result = (IsDownloadedUseCase.CheckResult) downloadCheckResults[0];
                    if (isViewUnitAttached()) {
                        // Example: 3 of the playlist's songs missing gives SomeSongsNotDownloaded
                        // with count 3, and the view asks to confirm downloading those 3; the
                        // return skips the WaitingForDownload branch.
                        if (result instanceof IsDownloadedUseCase.CheckResult.SomeSongsNotDownloaded) {
                            int notDownloadedCount = ((IsDownloadedUseCase.CheckResult.SomeSongsNotDownloaded) result).getNotDownloadedCount();
                            getViewUnit().showDownloadConfirmation(playlistId, playlistTitle, notDownloadedCount);
                            return;
                        }

                        // Songs already queued are resumed instead of queued again; the class
                        // simple name is passed as the execution tag. Any other result type leaves
                        // the view unchanged.
                        if (result instanceof IsDownloadedUseCase.CheckResult.WaitingForDownload) {
                            ResumeRemainSongsUseCase resumeRemainSongsUseCase = resumeRemainSongsUseCaseProvider.get();
                            executor.asyncExecute(resumeRemainSongsUseCase, ResumeRemainSongsUseCase.class.getSimpleName());
                            getViewUnit().showIsDownloadingToast();
                        }
                    }
                });
                executor.asyncExecute(isDownloadedChannelUseCase);
            });
            // On condition failure the view shows the Wi-Fi warning with the playlist id and
            // title, so the user can go on from there.
            condition.setOnErrorListener((throwable, objects) -> {
                if (isViewUnitAttached()) {
                    getViewUnit().showWifiWarningDialog(playlistId, playlistTitle);
                }
            });
            // Returns null to satisfy the Unit result of the Kotlin function type this lambda
            // implements.
            return null;
        }, () -> !systemPreferenceProvider.get().isDownloadWifiOnly() || networkDetector.isWifiConnected(), executor);
    }

    public void checkWifiBeforeDownload(String playlistId) {
        // Inverse of the condition used elsewhere. Example: Wi-Fi-only on and Wi-Fi off gives the
        // warning and stops; Wi-Fi-only off, or Wi-Fi on, goes straight to the channel download
        // without a downloaded check or confirmation.
        if (systemPreferenceProvider.get().isDownloadWifiOnly() && !networkDetector.isWifiConnected()) {
            getViewUnit().showWifiWarningDialog(playlistId);
            return;
        }
        // Uses the same provider as downloadPlaylist, so both paths run the same channel download
        // for a playlist id.
        DownloadChannelUseCase downloadChannelUseCase = downloadAllSongUseCaseProvider.get();
        downloadChannelUseCase.playlistId = playlistId;
        executor.asyncExecute(downloadChannelUseCase);
    }

    /**
     * Same Wi-Fi condition as checkDownloadMediaSong, but on success it queues the one track
     * directly with no downloaded check.
     */
    public void downloadSong(TrackProperty trackProperty) {
        CheckConditionUseCaseKt.CheckConditionUseCase(condition -> {
            condition.setOnSuccessListener(objects -> {
                DownloadErrorBehavior.Companion.setHasShownDownloadMultiLoginDialog(false);
                DownloadSingleUseCase downloadSingleUseCase = downloadSingleUseCaseProvider.get();
                // The use case takes a list, so the single property is wrapped in an immutable
                // one-element list.
                downloadSingleUseCase.trackProperty = Collections.singletonList(trackProperty);
                executor.asyncExecute(downloadSingleUseCase);
            });
            condition.setOnErrorListener((throwable, objects) -> {
                if (isViewUnitAttached()) {
                    // The warning receives the track property so the view can retry this same song
                    // later.
                    getViewUnit().showWifiWarningDialog(trackProperty);
                }
            });
            return null;
        }, () -> !systemPreferenceProvider.get().isDownloadWifiOnly() || networkDetector.isWifiConnected(), executor);
    }

    /**
     * Starts the channel download with no Wi-Fi or downloaded check, for callers that have already
     * confirmed, such as after the confirmation or warning dialogs.
     */
    public void downloadPlaylist(String playlistId) {
        DownloadChannelUseCase downloadAllSongUseCase = downloadAllSongUseCaseProvider.get();
        downloadAllSongUseCase.playlistId = playlistId;
        executor.asyncExecute(downloadAllSongUseCase);
    }

    /**
     * Runs on the calling thread; no use case or view callback is involved.
     */
    public void cancelSleepTimer() {
        sleepTimerRepositoryProvider.get().cancel();
    }

    /**
     * The minute value is passed unchanged to the repository; no range check is done here.
     */
    public void startSleepTimer(int sleepTimerMinute){
        sleepTimerRepositoryProvider.get().start(sleepTimerMinute);
    }

    /**
     * Counts existing playlists first: with none it goes straight to creating one with this item
     * preselected; otherwise it opens the add-to-playlist screen.
     */
    public void onClickAddToLocalPlaylist(final int fromTabId, final Object id) {

        GetPlaylistCountUseCase getPlaylistCountUseCase = getPlaylistCountUseCaseProvider.get();
        // The count is restricted by the integer type passed here; onClickAddToStreamPlaylist
        // passes a different value for its own count.
        getPlaylistCountUseCase.setPlaylistType(1);
        getPlaylistCountUseCase.setOnSuccessListener(objects -> {
            // The first result element is unboxed to long, so it must be a Long.
            long count = (long) objects[0];
            if (count == 0) {
                createNewPlaylist(fromTabId, id);
            } else {
                getViewUnit().startAddTrackToLocalPlaylist(fromTabId, id);
            }
        });

        executor.asyncExecute(getPlaylistCountUseCase);
    }

    /**
     * Stream version of the add flow: an empty playlist count leads to createNewStreamPlaylist,
     * otherwise the add screen opens with the stream song's encrypted id and the audio itself.
     */
    public void onClickAddToStreamPlaylist(final StreamAudio streamAudio) {

        GetPlaylistCountUseCase getPlaylistCountUseCase = getPlaylistCountUseCaseProvider.get();
        getPlaylistCountUseCase.setPlaylistType(15);
        getPlaylistCountUseCase.setOnSuccessListener(objects -> {
            long count = (long) objects[0];
            if (count == 0) {
                createNewStreamPlaylist(streamAudio);
            } else {
                // The first argument is a fixed integer the view receives unchanged;
                // streamAudio.property must be non-null here.
                getViewUnit().startAddSongToStreamPlaylist(7, streamAudio.property.encryptedSongId, streamAudio);
            }
        });

        executor.asyncExecute(getPlaylistCountUseCase);
    }

    /**
     * Removes one track from a local playlist; the view is told to refresh only on success, and
     * failures give no callback.
     */
    public void removeSongFromLocalPlaylist(PlaylistTrack playlistTrack, String playlistId) {
        RemoveTrackFromLocalPlaylistUseCase removeTrackFromLocalPlaylistUseCase = removeTrackFromLocalPlaylistUseCaseProvider.get();
        removeTrackFromLocalPlaylistUseCase.setPlaylistId(playlistId);
        removeTrackFromLocalPlaylistUseCase.setUpdatePlaylistTrack(playlistTrack);
        removeTrackFromLocalPlaylistUseCase.setOnSuccessListener(objects -> {
            if (isViewUnitAttached()) {
                getViewUnit().onPlaylistUpdated();
            }
        });
        executor.asyncExecute(removeTrackFromLocalPlaylistUseCase, TAG);
    }

    /**
     * Same flow as the local removal but with the stream use case; its setter is setPlaylistTrack
     * rather than setUpdatePlaylistTrack.
     */
    public void removeSongFromStreamPlaylist(PlaylistTrack playlistTrack, String playlistId) {
        RemoveTrackFromStreamPlaylistUseCase removeTrackFromStreamPlaylistUseCase = removeTrackFromStreamPlaylistUseCaseProvider.get();
        removeTrackFromStreamPlaylistUseCase.setPlaylistId(playlistId);
        removeTrackFromStreamPlaylistUseCase.setPlaylistTrack(playlistTrack);
        removeTrackFromStreamPlaylistUseCase.setOnSuccessListener(objects -> {
            if (isViewUnitAttached()) {
                getViewUnit().onPlaylistUpdated();
            }
        });
        executor.asyncExecute(removeTrackFromStreamPlaylistUseCase, TAG);
    }

    /**
     * Preselects the item chosen from a tab and then opens the new local playlist screen; how id
     * is read depends on fromTabId.
     */
    private void createNewPlaylist(int fromTabId, Object id) {
        UpdateSelectLocalMusicUseCase updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get();
        // the tab decides whether id is a track, an artist id or an album id
        switch (fromTabId) {
            case 0:
            case 4:
            case 5:
                // id must be a LocalAudio, whose property id is used, or a Long; any other type
                // makes the cast throw ClassCastException.
                updateSelectMusicUseCase.setUpdateTrackId(id instanceof LocalAudio? ((LocalAudio) id).property.id : (Long) id);
                break;
            case 2:
                // id must be a String holding a decimal number; for example fromTabId 2 with id
                // "42" selects artist 42. A non-numeric string throws NumberFormatException.
                updateSelectMusicUseCase.setUpdateArtistId(Long.parseLong((String)id), null);
                break;
            case 3:
                updateSelectMusicUseCase.setUpdateAlbumId(Long.parseLong((String)id), null);
                break;
            // Unknown tabs set no selection, but the use case still runs and the new playlist
            // screen still opens.
            default:
                break;

        }
        updateSelectMusicUseCase.setOnSuccessListener(objects -> {
            if (isViewUnitAttached()) {
                getViewUnit().startNewLocalPlaylistActivity();
            }
        });
        executor.asyncExecute(updateSelectMusicUseCase);
    }

    /**
     * Sends the track's property and the file flag to the delete use case; no listeners are set,
     * so the view gets no result callback.
     */
    public void deleteTrack(TrackInfo trackInfo,
                            boolean alsoDeleteFile) {

        DeleteLocalTrackUseCase deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get();
        deleteLocalTrackUseCase.setTrackProperty(trackInfo.property);
        deleteLocalTrackUseCase.setDeleteDownloadStreamSong(alsoDeleteFile);
        executor.asyncExecute(deleteLocalTrackUseCase);
    }

    /**
     * Success calls onLikeAudio, while dislikeLocalTrack with the same use case calls
     * onRemoveLikeAudio.
     */
    public void likeLocalTrack(TrackInfo trackInfo) {
        LikeLocalSongUseCase likeLocalSongUseCase = likeLocalSongUseCaseProvider.get();
        likeLocalSongUseCase.setTrackId(trackInfo.property.id);
        likeLocalSongUseCase.setOnSuccessListener(objects -> {
            if (isViewUnitAttached()) {
                getViewUnit().onLikeAudio();
            }
        });
        executor.asyncExecute(likeLocalSongUseCase);
    }

    /**
     * Synchronous lookup on the calling thread: the repository's record for this key is fetched
     * and its module name returned, so the record must exist.
     */
    public String getFromModuleName(long property) {
        return analysisPlayTrackInfoRepositoryProvider.get().getPlayedTrackInfo(property).getFromModuleName();
    }

    /**
     * Any type other than LOCAL, null included, goes to the stream branch.
     */
    public void deletePlaylist(String playlistProperty, MyPlaylistType myPlaylistType) {
        if (MyPlaylistType.LOCAL == myPlaylistType) {
            DeleteMyLocalPlaylistUseCase deleteMyLocalPlaylistUseCase = deleteLocalPlaylistUseCaseProvider.get();
            deleteMyLocalPlaylistUseCase.setPlaylistId(playlistProperty);
            deleteMyLocalPlaylistUseCase.setOnSuccessListener(objects -> {
                if (isViewUnitAttached()) {
                    getViewUnit().onDeletePlaylist();
                }
            });
            executor.asyncExecute(deleteMyLocalPlaylistUseCase, TAG);
        } else {
            // Only the stream delete has an error callback; a failed local delete gives the view
            // no callback.
            DeleteMyStreamPlaylistUseCase deleteMyStreamPlaylistUseCase = deleteStreamPlaylistUseCaseProvider.get();
            deleteMyStreamPlaylistUseCase.setPlaylistId(playlistProperty);
            deleteMyStreamPlaylistUseCase.setOnSuccessListener(objects -> {
                if (isViewUnitAttached()) {
                    getViewUnit().onDeletePlaylist();
                }
            });
            deleteMyStreamPlaylistUseCase.setOnErrorListener((throwable, objects) -> {
                if (isViewUnitAttached()) {
                    getViewUnit().onDeleteMyStreamPlaylistError();
                }
            });
            executor.asyncExecute(deleteMyStreamPlaylistUseCase, TAG);
        }
    }

    /**
     * The progress indicator is shown at once on the calling thread, so the view must be attached
     * when this is called.
     */
    public void likeStreamSong(StreamAudio streamAudio) {
        getViewUnit().onShowFavoriteProcess();
        LikeStreamSongUseCase likeStreamSongUseCase = likeStreamSongUseCaseProvider.get();
        likeStreamSongUseCase.setStreamAudio(streamAudio);
        likeStreamSongUseCase.setOnSuccessListener(objects -> {
            if (isViewUnitAttached()) {
                // The first result element is a boolean: true means the song is now liked and
                // false means the like was removed, so one call can go either way.
                if ((boolean) objects[0]) {
                    getViewUnit().onLikeAudio();
                } else {
                    getViewUnit().onRemoveLikeAudio();
                }
            }
        });
        likeStreamSongUseCase.setOnErrorListener((throwable, objects) -> {
            if (isViewUnitAttached()) {
                // On failure the indicator is hidden before the error dialog is shown.
                getViewUnit().hideFavoriteProcess();
                getViewUnit().showLikeStreamSongErrorDialog();
            }
        });
        executor.asyncExecute(likeStreamSongUseCase, TAG);
    }

    /**
     * Loads the playlist into the selection and then opens the editor; local playlists also need a
     * check result before editing is allowed.
     */
    public void editPlaylist(final String playlistId, MyPlaylistType playlistType) {
        if (MyPlaylistType.LOCAL == playlistType) {
            UpdateSelectLocalMusicUseCase updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get();
            // Null is passed as the second argument, as in the artist and album selections above.
            updateSelectMusicUseCase.setUpdatePlaylistId(playlistId, null);
            updateSelectMusicUseCase.setOnSuccessListener(objects -> {
                if (isViewUnitAttached()) {
                    // The second result element decides: true opens the local editor, false shows
                    // the re-download dialog instead.
                    boolean isLocalPlaylistsWithAtLeastOneConditionAlbumSong = (boolean) objects[1];
                    if (isLocalPlaylistsWithAtLeastOneConditionAlbumSong) {
                        getViewUnit().startEditPlaylistActivity(playlistId, PlaylistActionType.EDIT_LOCAL_PLAYLIST);
                    } else {
                        getViewUnit().showReDownloadMyUtaDialog();
                    }
                }
            });
            executor.asyncExecute(updateSelectMusicUseCase, TAG);
        } else {
            UpdateSelectStreamMusicUseCase updateSelectStreamMusicUseCase = updateSelectStreamMusicUseCaseProvider.get();
            // Stream playlists have no extra check; success always opens the stream editor with
            // the same id.
            updateSelectStreamMusicUseCase.setPlaylistId(playlistId);
            updateSelectStreamMusicUseCase.setOnSuccessListener(objects -> {
                if (isViewUnitAttached()) {
                    getViewUnit().startEditPlaylistActivity(playlistId, PlaylistActionType.EDIT_STREAM_PLAYLIST);
                }
            });
            executor.asyncExecute(updateSelectStreamMusicUseCase, TAG);
        }
    }

}
