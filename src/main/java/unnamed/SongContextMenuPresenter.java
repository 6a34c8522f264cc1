/*
 * Shows a bottom-sheet context menu for tracks, artists, albums, playlists and podcasts, and turns
 * the picked entry's integer type code into navigation, confirmation dialogs, presenter calls and
 * analytics events. The host must attach the controller first, which also attaches the processing
 * overlay, and must call showMenu before a selection arrives, because showMenu records the module
 * name the dispatcher reads. Source and module fields filled by the setters are copied into
 * analytics events and navigation arguments. Calls through the now-playing, playlist-update and
 * stream-playlist-delete listeners are skipped when those are null, while the external-delete
 * callback and the playlist listener for code 205 are used without a check.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.List;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class SongContextMenuPresenter extends PlayerViewController<TrackActionPresenter> implements ContextMenuSheet.OnMenuItemClickListener {

    /**
     * These source-context fields start as "na" and are passed into the favorite, download and
     * navigation events built during dispatch; sourcePlaylistId is also the playlist a confirmed
     * track removal targets.
     */
    public String sourcePlaylistId = "na";

    public String sourcePlaylistName = "na";

    public String sourceFrom = "na";

    public String source = "na";

    /**
     * Starts empty rather than "na", and setComplexModuleName never stores "na", so it stays empty
     * until a real value arrives.
     */
    public String complexModuleName = "";

    /**
     * Null until showMenu sets it; onMenuItemSelected calls contentEquals on it, so a selection
     * before showMenu fails, and play-history menus may overwrite it.
     */
    public String moduleName;

    /**
     * Defaults to YesNo.NO's value; setExternalSource replaces it only with a value other than
     * "na".
     */
    public String fromSearch = YesNo.NO.getValue();

    public String externalSource = "na";

    /**
     * Forwarded only to the seed-song playlist navigation in openRadio.
     */
    public String songInfoScreenType = "na";

    /**
     * Holds the sheet currently on screen; dismissMenu closes it and clears the reference.
     */
    public ContextMenuSheet menuDialog;


    public PlaylistUpdateListener playlistUpdateListener;

    public NowPlayingActionListener nowPlayingListener;

    public PlaylistMyUtaListener playlistMyUtaListener;

    public DeleteExternalCallback deleteExternalCallback;

    public DeleteMyStreamPlaylistListener deleteMyStreamPlaylistListener;

    /**
     * dismissDialog keeps the reference after closing it, and showDownloadDialog relies on
     * isShowing to decide whether to build a new one.
     */
    public AlertDialog downloadDialog;

    /**
     * Injected as a field after the constructor runs; attach, detach and the overlay callbacks all
     * dereference it, so it must be set before any of them.
     */
    @Inject
    public ProcessingOverlay processingOverlay;

    public RelativeLayout overlayLayout;

    public MediaManager mediaManager;

    public EventBus eventBus;

    /**
     * Resolved on each podcast open to record whether the channel or episode was opened from the
     * player or from the library.
     */
    public Provider<PodcastSourceRepository> podcastSourceUseCaseProvider;

    @Inject
    public SongContextMenuPresenter(MediaManager mediaManager,
                                    EventBus eventBus,
                                    Provider<PodcastSourceRepository> podcastSourceUseCaseProvider) {
        this.mediaManager = mediaManager;
        this.eventBus = eventBus;
        this.podcastSourceUseCaseProvider = podcastSourceUseCaseProvider;
    }

    /**
     * onAction, onRetry and onExit all remove the overlay, whereas onStop shows it and onResume
     * hides it.
     */
    public void onAction() {
        processingOverlay.removeOverlay();
    }

    public void onRetry() {
        processingOverlay.removeOverlay();
    }

    public void onExit() {
        processingOverlay.removeOverlay();
    }

    /**
     * Forwards to onPlaylistRefreshed only when a listener is registered.
     */
    public void onRefresh() {
        if (playlistUpdateListener != null) {
            playlistUpdateListener.onPlaylistRefreshed();
        }
    }

    public void onStop() {
        processingOverlay.showOverlay();
    }

    public void onResume() {
        processingOverlay.hideOverlay();
    }

    /**
     * Forwards to the listener's onPlaylistDeleted, not onPlaylistRefreshed; without a listener
     * nothing happens.
     */
    public void onPlaylistUpdated() {
        if (playlistUpdateListener != null) {
            playlistUpdateListener.onPlaylistDeleted();
        }
    }



    public void onDeleteMyStreamPlaylist() {
        if (deleteMyStreamPlaylistListener != null) {
            deleteMyStreamPlaylistListener.onDeleteMyStreamPlaylistComplete();
        }
    }

    /**
     * Clearing the field after dismissing makes repeated calls no-ops, so both detach and
     * onMenuItemSelected can call it freely.
     */
    private void dismissMenu() {
        if (menuDialog != null) {
            menuDialog.dismiss();
            menuDialog = null;
        }
    }

    @Override
    public void attach(AppCompatHost activity) {
        // The overlay is attached before the base controller and detached after it, so the
        // overlay's attachment spans the controller's.
        processingOverlay.attach(activity);
        super.attach(activity);
    }

    @Override
    public void detach() {
        // The sheet is closed while the base controller still holds its host, then the base
        // detaches, and the overlay goes last.
        dismissMenu();
        super.detach();
        processingOverlay.detach();
    }

    public void setPlaylistUpdateListener(PlaylistUpdateListener playlistUpdateListener) {
        this.playlistUpdateListener = playlistUpdateListener;
    }

    public void setPlaylistMyUtaListener(PlaylistMyUtaListener playlistMyUtaListener) {
        this.playlistMyUtaListener = playlistMyUtaListener;
    }

    public void setDeleteMyStreamPlaylistListener(DeleteMyStreamPlaylistListener deleteMyStreamPlaylistListener) {
        this.deleteMyStreamPlaylistListener = deleteMyStreamPlaylistListener;
    }

    public void setNowPlayingListener(NowPlayingActionListener nowplayingActionListener) {
        this.nowPlayingListener = nowplayingActionListener;
    }

    public void setDeleteExternalCallback(DeleteExternalCallback deleteExternalCallback) {
        this.deleteExternalCallback = deleteExternalCallback;
    }

    /**
     * Stores moduleName for the dispatcher and shows a new sheet tagged with its class's simple
     * name; activity comes from the base controller, so attach must have run.
     */
    public void showMenu(List<ContextMenuInfo> menuItemList, String moduleName) {
        this.moduleName = moduleName;
        menuDialog = ContextMenuSheet.newInstance(menuItemList, this);
        menuDialog.show(activity.getSupportFragmentManager(), ContextMenuSheet.class.getSimpleName());
    }

    public void showDownloadingToast() {
        Toast.makeText(activity, activity.getString(R.string.is_downloading), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Only shares the track through TrackShareHelper; the share event is sent by the callers for
     * codes 6 to 8 and 38 just before this.
     */
    private void logTrackEvent(TrackInfo trackInfo) {
        TrackShareHelper.shareTrack(activity, trackInfo);
    }

    /**
     * Closes the sheet, makes sure the presenter is attached, then switches on the entry's type
     * code. Each case casts data to the type its code carries, so a mismatched payload throws
     * ClassCastException; unknown codes are only logged.
     */
    @Override
    public void onMenuItemSelected(ContextMenuInfo contextMenuInfo) {
        dismissMenu();

        // A presenter that is no longer attached is detached and reattached to this controller
        // before any case below calls it.
        if (!presenter.isAttached()) {
            presenter.detach();
            presenter.attach(this);
        }

        // For play-history menus on a track, the module name becomes the presenter's playlist name
        // for that track's numeric id; the field keeps that value, so every case below and later
        // selections see it.
        if (moduleName.contentEquals(AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue())) {
            if (contextMenuInfo.data instanceof TrackInfo) {
                moduleName = presenter.getPlaylistName(((TrackInfo) contextMenuInfo.data).tag.numericId);
            }
        }
        switch (contextMenuInfo.type) {
            case 0:
            case 2:
                showArtistName(((TrackInfo) contextMenuInfo.data).primaryMeta.artistName);
                break;
            case 1:
                showArtistName(((ArtistItem) contextMenuInfo.data).artistName);
                break;
            case 21:
                openArtistScreen((ArtistItem) contextMenuInfo.data);
                break;
            case 22:
                openAlbumScreen((AlbumItem) contextMenuInfo.data);
                break;
            // Several codes differ only in the now-playing flag: 3 and 35 against 41 for albums,
            // 34 against 40 for artists, 16/17 against 42/43, 23 against 44, 64 against 45, 65
            // against 46, and 14 against 39.
            case 3:
                openAlbum(((TrackInfo) contextMenuInfo.data).secondaryMeta.albumId, moduleName, false);
                break;
            case 35:
                openAlbum(((TrackInfo) contextMenuInfo.data).secondaryMeta.albumId, moduleName, false);
                break;
            case 34:
                openArtist(((TrackInfo) contextMenuInfo.data).primaryMeta.artistId, moduleName, false);
                break;
            case 11:
                presenter.openLibraryItem(2, ((ArtistItem) contextMenuInfo.data).artistId);
                break;
            case 12:
                presenter.openLibraryItem(3, ((AlbumItem) contextMenuInfo.data).albumId);
                break;
            case 10:
            case 13:
            case 30:
                // Category picks the library view: a TrackListItem whose property is a video gives
                // 5, a non-video TrackListItem stays 0, and any other payload gives 4.
                int category = 0;
                if (contextMenuInfo.data instanceof TrackListItem) {
                    if (((TrackListItem) contextMenuInfo.data).property.isVideo()) {
                        category = 5;
                    }
                } else {
                    category = 4;
                }
                // The payload is cast to TrackInfo whichever branch ran, so every payload for
                // codes 10, 13 and 30 must be a TrackInfo.
                presenter.openLibraryItem(category, ((TrackInfo) contextMenuInfo.data).tag.numericId);
                break;
            case 14:
                openRadio(((TrackInfo) contextMenuInfo.data), false);
                break;
            case 16:
            case 17:
                openSongInfo(((TrackInfo) contextMenuInfo.data).tag.numericId, false);
                break;
            case 19:
                showTrackOptions((TrackInfo) contextMenuInfo.data);
                break;
            case 48:
                presenter.removeStreamDownload((StreamAudio) contextMenuInfo.data);
                break;
            case 20:
                showTrackOptions((TrackInfo) contextMenuInfo.data);
                break;
            case 6:
            case 7:
            case 8:
                // Share codes send the share event and then hand the track to logTrackEvent; code
                // 38 repeats the same two steps.
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.shareOther());
                logTrackEvent((TrackInfo) contextMenuInfo.data);
                break;
            case 23:
                openTrackSong(((TrackInfo) contextMenuInfo.data).tag.numericId, false);
                break;
            case 40:
                openArtist(((TrackInfo) contextMenuInfo.data).primaryMeta.artistId, moduleName, true);
                break;
            case 41:
                openAlbum(((TrackInfo) contextMenuInfo.data).secondaryMeta.albumId, moduleName, true);
                break;
            case 42:
            case 43:
                openSongInfo(((TrackInfo) contextMenuInfo.data).tag.numericId, true);
                break;
            case 44:
                openTrackSong(((TrackInfo) contextMenuInfo.data).tag.numericId, true);
                break;
            case 45:
                openTrackArtist((TrackInfo) contextMenuInfo.data, true);
                break;
            case 46:
                openTrackAlbum((TrackInfo) contextMenuInfo.data, moduleName, true);
                break;
            case 47:
                confirmRemoveSong((PlaylistTrack) contextMenuInfo.data);
                break;
            case 63:
            case 68:
                // Passes true here, while a removal confirmed through showTrackOptions passes
                // false.
                presenter.deleteLocalTrack((TrackInfo) contextMenuInfo.data, true);
                break;
            case 29:
                // The sleep-timer event is sent before checking whether a timer is running, so it
                // is logged for both the stop dialog and the picker.
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.sleepTimerPlay());
                showSleepTimerOrPicker();
                break;
            case 36:
                openStreamAudio((StreamAudio) contextMenuInfo.data);
                break;
            case 37:
            case 24:
                showTrackOptions((TrackInfo) contextMenuInfo.data);
                break;
            case 39:
                openRadio((TrackInfo) contextMenuInfo.data, true);
                break;
            case 60:
                // Favoriting a stream song sends the preference event plus a favorite event keyed
                // by the encrypted song id; code 61 sends only the preference event, and both then
                // call likeStreamSong with the same payload.
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.songPreference(
                        AnalysisFavoriteSongAction.FAVORITE, ((TrackInfo) contextMenuInfo.data), sourcePlaylistId, sourcePlaylistName, moduleName, complexModuleName, source));

                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.FavoriteEventFactory.favoriteSong(((TrackInfo) contextMenuInfo.data).tag.encryptedSongId));
                presenter.likeStreamSong((StreamAudio) contextMenuInfo.data);
                break;
            case 61:
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.songPreference(
                        AnalysisFavoriteSongAction.UN_FAVORITE, ((TrackInfo) contextMenuInfo.data), sourcePlaylistId, sourcePlaylistName, moduleName, complexModuleName, source
                ));
                presenter.likeStreamSong((StreamAudio) contextMenuInfo.data);
                break;
            case 64:
                openTrackArtist((TrackInfo) contextMenuInfo.data, false);
                break;
            case 65:
                openTrackAlbum((TrackInfo) contextMenuInfo.data, moduleName, false);
                break;
            case 27:
                // Codes 27 and 67 ask for confirmation before deleting a local or stream playlist,
                // while 26 and 66 delete straight away through the presenter.
                showDeletePlaylistDialog((String) contextMenuInfo.data, MyPlaylistType.LOCAL);
                break;
            case 26:
                presenter.deletePlaylistByReference((String) contextMenuInfo.data, MyPlaylistType.LOCAL);
                break;
            case 38:
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.shareOther());
                logTrackEvent((TrackInfo) contextMenuInfo.data);
                break;
            case 67:
                showDeletePlaylistDialog((String) contextMenuInfo.data, MyPlaylistType.STREAM);
                break;
            case 66:
                presenter.deletePlaylistByReference((String) contextMenuInfo.data, MyPlaylistType.STREAM);
                break;
            case 28:
                confirmRemoveTrack((PlaylistTrack) contextMenuInfo.data);
                break;
            case 32:
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.songPreference(
                        AnalysisFavoriteSongAction.UN_FAVORITE, ((TrackInfo) contextMenuInfo.data), sourcePlaylistId, sourcePlaylistName, moduleName, complexModuleName, source
                ));
                presenter.unfavoriteLocalSong((TrackInfo) contextMenuInfo.data);
                break;
            case 33:
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.songPreference(
                        AnalysisFavoriteSongAction.FAVORITE, ((TrackInfo) contextMenuInfo.data), sourcePlaylistId, sourcePlaylistName, moduleName, complexModuleName, source
                ));
                presenter.favoriteLocalSong((TrackInfo) contextMenuInfo.data);
                break;
            case 62:
                // The StreamAudio payload is held as a TrackInfo; its tag is removed from the
                // queue, then a download event records the module and source fields.
                final TrackInfo trackRecord = (StreamAudio) contextMenuInfo.data;
                final ContentItem tag = trackRecord.tag;
                presenter.removeFromQueue(tag);
                TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.downloadEvent(
                        trackRecord, moduleName, sourcePlaylistId, sourcePlaylistName, sourceFrom,
                        complexModuleName, externalSource, fromSearch
                ));
                break;
            case 69:
                NavigationHelper.startSocialShare(activity, (ContextMenuPayload.ShareContextMenu) contextMenuInfo.data);
                break;
            case 71:
                final TrackInfo trackRecordExp = (TrackInfo) contextMenuInfo.data;
                presenter.dislikeStreamSong(trackRecordExp);
                break;
            case 70:
                ContextMenuPayload.DownloadAllContextMenu downloadAllContextMenu = (ContextMenuPayload.DownloadAllContextMenu) contextMenuInfo.data;
                // The download-all payload supplies the playlist id and name whose songs the
                // presenter deletes.
                presenter.deletePlaylistSongs(downloadAllContextMenu.readPlaylistId(), downloadAllContextMenu.readPlaylistName());
                break;
            case 205:
                // The listener is dereferenced without a null check, so code 205 requires
                // setPlaylistMyUtaListener to have been called.
                playlistMyUtaListener.onItemSelected(contextMenuInfo.data);
                break;
            case 207:
                openPodcastChannel(((PodcastChannelInfo) contextMenuInfo.data), false);
                break;
            case 208:
                openPodcastChannel(((PodcastChannelInfo) contextMenuInfo.data), true);
                break;
            case 209:
                openPodcastEpisode(((PodcastEpisodeInfo) contextMenuInfo.data));
                break;
            // These codes carry their own action as a Runnable, which runs at once on the calling
            // thread.
            case 203:
            case 204:
            case 206:
                ((Runnable) contextMenuInfo.data).run();
                break;
            default:
                // Unknown codes are only logged under tagName; no dialog or presenter call
                // follows.
                KKDebug.e(tagName, "ContextMenuInfo cannot process: " + contextMenuInfo.type);
                break;
        }
    }


    /**
     * Confirming forwards to onClearQueueConfirmed, which posts PlayerEvent with code 32 on the
     * injected bus and ignores the dialog and the button index.
     */
    public void confirmClearQueue() {
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> onClearQueueConfirmed(dialogInterface, i);
        ToastUtils.showClearQueueDialog(activity, listener);
    }

    public final void onClearQueueConfirmed(DialogInterface dialog, int which) {
        eventBus.post(new PlayerEvent(32));
    }

    /**
     * The stop dialog gets openSleepTimerSettings as its callback, so confirming it leads to
     * presenter.cancelSleepTimer.
     */
    public final void showSleepTimerDialog(String content, boolean isExpandNowplaying, String moduleName) {
        SleepTimerStopDialogFragment fragment = SleepTimerStopDialogFragment.newInstance(content,
                isExpandNowplaying, this::openSleepTimerSettings, moduleName);
        fragment.show(activity.getSupportFragmentManager(), SleepTimerStopDialogFragment.class.getSimpleName());
    }

    public final void openSleepTimerSettings() {
        presenter.cancelSleepTimer();
    }

    public final void showSleepTimerOrPicker() {
        // A running timer shows the stop dialog with the expand flag set and module "na";
        // otherwise the picker opens so a new duration can be chosen.
        if (mediaManager.isSleepTimerRunning()) {
            showSleepTimerDialog(activity.getString(R.string.sleep_timer_stop_content_without_follow), true, "na");
        } else {
            showTimerPicker();
        }
    }

    /**
     * The picker reports the chosen minutes, which setSleepTimer passes unchanged to
     * presenter.startSleepTimer.
     */
    public final void showTimerPicker() {
        SleepTimerDialogFragment dialogFragment = SleepTimerDialogFragment.newInstance(minutes -> setSleepTimer(minutes));
        dialogFragment.show(activity.getSupportFragmentManager(), SleepTimerDialogFragment.class.getSimpleName());
    }

    public final void setSleepTimer(int minutes) {
        presenter.startSleepTimer(minutes);
    }

    /**
     * Confirming runs confirmRemoveFromQueue, which clears the presenter's confirmation and then
     * removes the tag from the queue; null is passed for the other listener.
     */
    public void confirmRemoveFavorite(ContentItem trackProperty) {
        ToastUtils.showOptionalConfirm(activity,
                (dialogInterface, i) -> confirmRemoveFromQueue(trackProperty, dialogInterface, i),
                null);
    }

    public final void confirmRemoveFromQueue(ContentItem tag, DialogInterface dialog, int which) {
        presenter.dismissConfirmation();
        presenter.removeFromQueue(tag);
    }

    /**
     * Confirming runs confirmDeletePlaylist, which dismisses the presenter's confirmation and then
     * calls downloadAllSongs with the same playlist id.
     */
    public void confirmDeletePlaylistById(String playlistId) {
        ToastUtils.showOptionalConfirm(activity,
                (dialogInterface, i) -> confirmDeletePlaylist(playlistId, dialogInterface, i),
                null);

    }

    public final void confirmDeletePlaylist(String playlistId, DialogInterface dialog, int which) {
        presenter.dismissConfirmation();
        presenter.downloadAllSongs(playlistId);
    }

    public final void showArtistName(String name) {
        TrackActionHelper.showArtistName(activity, name);
    }

    /**
     * Confirming passes both id and title to presenter.deletePlaylistSongs after the confirmation
     * is dismissed.
     */
    public void confirmDeletePlaylistWithTitle(String playlistId, String title) {
        ToastUtils.showOptionalConfirm(activity,
                (dialogInterface, i) -> confirmDeletePlaylistSongs(playlistId, title, dialogInterface, i),
                null);

    }

    public final void confirmDeletePlaylistSongs(String playlistId, String title, DialogInterface dialog, int which) {
        presenter.dismissConfirmation();
        presenter.deletePlaylistSongs(playlistId, title);

    }

    /**
     * Only the positive button acts, handing id and playlist type to
     * presenter.confirmedDeletePlaylist; cancel closes the dialog with no callback.
     */
    public void showDeletePlaylistDialog(final String playlistId, final MyPlaylistType playlistReference) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.confirm_delete_playlist))
                .setPositiveButton(activity.getString(R.string.action_delete),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.confirmedDeletePlaylist(playlistId, playlistReference);
                            }
                        }
                )
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .show();
    }

    /**
     * Streamable items get the video wording and others the song wording; the click reads
     * sourcePlaylistId when pressed, not when the dialog was built.
     */
    public void confirmRemoveTrack(final PlaylistTrack track) {
        ContentItem tag = track.getContentItem();
        String message = activity.getString(tag.isStreamable() ? R.string.confirm_remove_video : R.string.confirm_remove_song);
        ToastUtils.showConfirmDialog(activity,
                message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.removeTrackFromPlaylist(track, sourcePlaylistId);
                    }
                }
        );
    }

    /**
     * Like confirmRemoveTrack, but it always uses the song wording and calls
     * removeSongFromPlaylist.
     */
    public void confirmRemoveSong(final PlaylistTrack track) {
        String message = activity.getString(R.string.confirm_remove_song);
        ToastUtils.showConfirmDialog(activity,
                message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.removeSongFromPlaylist(track, sourcePlaylistId);
                    }
                }
        );
    }

    /**
     * Cloud origin is checked first, so an item that is both cloud and streamable gets the cloud
     * dialog; all three dialogs share the same removal listener.
     */
    public final void showTrackOptions(final TrackInfo trackInfo) {
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> confirmRemoveTrackFromPlaylist(trackInfo, dialogInterface, i);
        if (trackInfo.tag.isCloudOrigin()) {
            ToastUtils.showCloudTrackDialog(activity, listener);
        } else if (trackInfo.tag.isStreamable()) {
            ToastUtils.showPublicTrackDialog(activity, listener);
        } else {
            ToastUtils.showLocalTrackDialog(activity, listener);
        }
    }

    public final void confirmRemoveTrackFromPlaylist(TrackInfo track, DialogInterface dialog, int which) {
        // In offline playback the cached download is cleared and the record deleted without
        // deleting the file itself.
        if (TrackActionHelper.isOfflinePlayback(activity)) {
            TrackActionHelper.clearDownloadCache(activity, track.tag.filePath.path);
            presenter.deleteLocalTrack(track, false);
            return;
        }

        // Outside offline playback the record is deleted only if the file deletion succeeds; a
        // failed deletion leaves the record in place.
        if (FileUtils.deleteFile(track.tag.filePath.path)) {
            presenter.deleteLocalTrack(track, false);
        } else {
            // On Android Q and later the item goes to deleteExternalCallback, which must be set;
            // older versions open the app's settings details with the numeric id.
            if (BuildVersionKt.isAndroidVersionAboveQ()) {
                deleteExternalCallback.onDeleteRequested(track.tag);
            } else {
                NavigationHelper.openAppSettingsDetails(activity, track.tag.numericId);
            }
        }

    }

    public final void openTrackArtist(TrackInfo track, boolean isFromPlayer) {
        Fragment fragment = getMainFragment();
        // The main-fragment check runs before both branches here and in the open methods below, so
        // with no main fragment the now-playing listener is not called either.
        if (fragment == null) {
            return;
        }
        if (isFromPlayer) {
            if (nowPlayingListener != null) {
                nowPlayingListener.openArtistInNowPlaying(track.primaryMeta.artistId);
            }
        } else {
            // Built from the field moduleName and marks the entry as the more button, whereas
            // openTrackAlbum uses its moduleName parameter.
            AmplitudeInfoCollection amplitudeInfoCollection = new AmplitudeInfoCollection(moduleName,
                    "", "", complexModuleName, fromSearch, EntrySource.MOREBUTTON.getValue());
            NavigationHelper.navigateToArtistDetail(fragment, track.primaryMeta.artistId, "", "", amplitudeInfoCollection);
        }
    }

    public final void openTrackAlbum(TrackInfo track, String moduleName, boolean isFromPlayer) {
        Fragment fragment = getMainFragment();
        if (fragment == null) {
            return;
        }
        if (isFromPlayer) {
            if (nowPlayingListener != null) {
                nowPlayingListener.openAlbumDetailInNowPlaying(track.secondaryMeta.albumId);
            }
        } else {
            AmplitudeInfoCollection amplitudeInfoCollection = new AmplitudeInfoCollection(moduleName, "", "", complexModuleName);
            NavigationHelper.navigateToAlbumDetail(fragment, track.secondaryMeta.albumId, amplitudeInfoCollection, fromSearch);
        }
    }

    public final void openTrackSong(long songId, boolean isNowplaying) {
        Fragment fragment = getMainFragment();
        if (fragment == null) {
            return;
        }
        if (isNowplaying) {
            if (nowPlayingListener != null) {
                nowPlayingListener.openSongInfoInNowPlaying(songId);
            }
        } else {
            NavigationHelper.navigateToTrackPd(fragment, songId);
        }

    }

    public final void openSongInfo(long songId, boolean isNowplaying) {
        Fragment fragment = getMainFragment();
        if (fragment == null) {
            return;
        }
        if (isNowplaying) {
            if (nowPlayingListener != null) {
                nowPlayingListener.openSongInfoById(songId);
            }
        } else {
            NavigationHelper.navigateToSongInfo(fragment, songId);
        }
    }

    /**
     * Callers pass the track's album id as name.
     */
    public void openAlbum(String name, String moduleName, boolean isNowplaying) {
        Fragment fragment = getMainFragment();
        if (fragment == null) {
            return;
        }
        if (isNowplaying) {
            if (nowPlayingListener != null) {
                nowPlayingListener.openAlbumInNowPlaying(name, moduleName);
            }
        } else {
            NavigationHelper.navigateToAlbumByModuleName(fragment, name, moduleName);
        }
    }

    /**
     * Callers pass the track's artist id as name.
     */
    public void openArtist(String name, String moduleName, boolean isNowplaying) {
        Fragment fragment = getMainFragment();
        if (fragment == null) {
            return;
        }
        if (isNowplaying) {
            if (nowPlayingListener != null) {
                nowPlayingListener.openArtistInNowPlayingWithModule(name, moduleName);
            }
        } else {
            NavigationHelper.navigateToArtistByModule(fragment, name, moduleName);
        }
    }

    public final void openRadio(TrackInfo track, boolean isNowplaying) {
        // With a null or empty encrypted song id nothing happens in either mode.
        if (!StringHelper.isNullOrEmpty(track.tag.encryptedSongId)) {
            Fragment fragment = getMainFragment();
            if (fragment == null) {
                return;
            }
            if (isNowplaying) {
                if (nowPlayingListener != null) {
                    nowPlayingListener.openTrackInNowPlaying(track);
                }
            } else {
                AmplitudeInfoCollection amplitudeInfoCollection = new AmplitudeInfoCollection(moduleName, "", "", "");
                // The literal "na" values and -1 are passed as they are; only songInfoScreenType
                // and the module-name collection vary with state.
                NavigationHelper.navigateToPlaylistWithSeedSong(fragment, track.tag.encryptedSongId,
                        "na", "na", "na", -1, songInfoScreenType, null, null, amplitudeInfoCollection);
            }
        }
    }

    public final void openStreamAudio(StreamAudio audio) {
        // Cached audio posts a file update on the default EventBus rather than the injected one;
        // uncached audio reports a stream error if a now-playing listener is set.
        if (audio.cached) {
            EventBus.getDefault().post(UtaFileUpdater.buildUpdate(audio.tag));
        } else if (nowPlayingListener != null) {
            nowPlayingListener.showStreamError();
        }
    }

    public void startActivity(int action, Object data) {
        NavigationHelper.addTracksToPlaylist(activity, action, data);
    }

    public void startActivityWithStreamAudio(int action, Object data, StreamAudio audio) {
        NavigationHelper.addTracksWithStream(activity, action, data, audio);
    }

    public void openSettingsScreen() {
        NavigationHelper.openNewStreamPlaylist(activity);
    }

    public void openPlaylistAction(String name, PlaylistActionType action) {
        NavigationHelper.openNewPlaylistWithAction(activity, action, name);
    }

    public void dismissDialog() {
        // The dialog is closed but the field kept, so showDownloadDialog sees it as not showing
        // and builds a new one on the next call.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    public void showRemovedNotice() {
        ToastUtils.showRemovedMessage(activity);
    }

    public void openDownloadScreen() {
        NavigationHelper.openNewPlaylist(activity);
    }

    public final void openAlbumScreen(AlbumItem trackInfo) {
        AlbumOptionsDialogFragment dialogFragment = AlbumOptionsDialogFragment.newInstance(trackInfo);
        dialogFragment.show(activity.getSupportFragmentManager(), AlbumOptionsDialogFragment.class.getSimpleName());
    }

    public final void openArtistScreen(ArtistItem trackInfo) {
        ArtistOptionsDialogFragment dialogFragment = ArtistOptionsDialogFragment.newInstance(trackInfo);
        dialogFragment.show(activity.getSupportFragmentManager(), ArtistOptionsDialogFragment.class.getSimpleName());
    }

    /**
     * Each call that is not ignored creates the dialog and binds itemId and itemName into its
     * confirm action. While the dialog is showing, a new call is ignored. For count 12, the
     * message is the confirmation title formatted with 12.
     */
    public void showDownloadDialog(String itemId, String itemName, int count) {
        // A dialog that was never created or has been dismissed passes this check, and the new
        // dialog replaces the stored reference.
        if (this.downloadDialog == null || !downloadDialog.isShowing()) {
            this.downloadDialog = ToastUtils.createDownloadDialog(activity, count,
                    (dialogInterface, i) -> confirmDeleteStreamPlaylist(itemId, itemName, dialogInterface, i));
        }
    }

    /**
     * Records a download-all event for the playlist-detail module with the bound id and name, then
     * lets the presenter add the id or show its own dialog.
     */
    public final void confirmDeleteStreamPlaylist(String itemId, String itemName, DialogInterface dialogInterface, int i) {
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.downloadAllEvent(itemId,
                itemName, AmplitudeModuleType.PLAYLIST_DETAIL.getValue()));
        presenter.addToPlaylistOrShowDialog(itemId);
    }

    /**
     * The source is recorded before opening, NOW_PLAYING in the player and LIBRARY_FAVORITE
     * otherwise; in player mode it is set even when no listener opens anything.
     */
    public final void openPodcastChannel(PodcastChannelInfo channelInfo, boolean isNowplaying) {
        if (isNowplaying) {
            podcastSourceUseCaseProvider.get().setSource(PodcastSourceType.NOW_PLAYING);
            if (nowPlayingListener != null) {
                nowPlayingListener.openPodcastChannelInNowPlaying(channelInfo.getChannelId());
            }
        } else {
            podcastSourceUseCaseProvider.get().setSource(PodcastSourceType.LIBRARY_FAVORITE);
            NavigationHelper.openPodcastChannel(activity, channelInfo.getChannelId());
        }
    }

    /**
     * Episodes open only in the player, so the source is always NOW_PLAYING; without a listener
     * only the source changes.
     */
    public final void openPodcastEpisode(PodcastEpisodeInfo episodeInfo) {
        podcastSourceUseCaseProvider.get().setSource(PodcastSourceType.NOW_PLAYING);
        if (nowPlayingListener != null) {
            nowPlayingListener.openPodcastEpisodeInNowPlaying(episodeInfo.getEpisodeId());
        }
    }

    public interface PlaylistUpdateListener {
        void onPlaylistDeleted();

        void onPlaylistRefreshed();
    }

    /**
     * Receives player-side navigation; every use in this controller checks it for null first.
     */
    public interface NowPlayingActionListener {
        void openArtistInNowPlaying(String name);

        void openAlbumInNowPlaying(String name, String module);

        void openAlbumDetailInNowPlaying(String albumId);

        void openArtistInNowPlayingWithModule(String name, String module);

        void showStreamError();

        void openTrackInNowPlaying(TrackInfo track);

        void openSongInfoInNowPlaying(long trackId);

        void openSongInfoById(long trackId);

        void openPodcastChannelInNowPlaying(String channelId);

        void openPodcastEpisodeInNowPlaying(String episodeId);
    }

    /**
     * Used on Android Q and later when a local file cannot be deleted directly, receiving the
     * item's tag.
     */
    public interface DeleteExternalCallback {
        void onDeleteRequested(ContentItem contentItem);
    }

    /**
     * Receives the raw payload of code 205 menu entries.
     */
    public interface PlaylistMyUtaListener {
        void onItemSelected(Object object);
    }

    public interface DeleteMyStreamPlaylistListener {
        void onDeleteMyStreamPlaylistComplete();
    }

    /**
     * Unlike the filtered setters below, these store any value, including "na" or null.
     */
    public void setSourcePlaylistId(String sourcePlaylistId) {
        this.sourcePlaylistId = sourcePlaylistId;
    }

    public void setSourcePlaylistName(String sourcePlaylistName) {
        this.sourcePlaylistName = sourcePlaylistName;
    }

    public void setSongInfoScreenType(String songInfoScreenType) {
        this.songInfoScreenType = songInfoScreenType;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    /**
     * A "na" argument is ignored: setComplexModuleName("na") keeps the empty default, while
     * setComplexModuleName("top") stores "top".
     */
    public void setComplexModuleName(String complexModuleName) {
        if (!"na".equals(complexModuleName)) {
            this.complexModuleName = complexModuleName;
        }
    }

    /**
     * Each argument is checked on its own, so setExternalSource("na", "x", "na") changes only
     * fromSearch and leaves externalSource and source as they were.
     */
    public void setExternalSource(String externalSource, String fromSearch, String source) {
        if (!"na".equals(externalSource)) {
            this.externalSource = externalSource;
        }
        if (!"na".equals(fromSearch)) {
            this.fromSearch = fromSearch;
        }
        if (!"na".equals(source)) {
            this.source = source;
        }
    }
}
