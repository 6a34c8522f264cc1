/*
 * Turns a tapped entry of a bottom-sheet context menu into an action. showBottomSheetMenu records
 * the module name and shows the sheet with this object as its click listener.
 * onClickBottomSheetContextMenu then closes the sheet, re-attaches the presenter unit if needed
 * and switches on the entry type to navigate, open a dialog, log analytics or hand work to the
 * presenter unit. Confirmation dialogs reach the presenter unit only from their positive button,
 * and the presenter unit reports results back through the public show, on and start methods.
 * Analytics context such as playlist id and name, module names and source strings sits in fields
 * the host sets beforehand and is read when an event is logged.
 */
package com.lanretix.android.UtaPass.common.unit;

import android.content.DialogInterface;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.detail.albumedit.EditAlbumInfoDialog;
import com.lanretix.android.UtaPass.detail.artistedit.EditArtistNameDialog;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetMoreItemContextMenuUseCase;
import com.lanretix.android.UtaPass.event.MainEvent;
import com.lanretix.android.UtaPass.nowplaying.dialog.SleepTimerCheckDialog;
import com.lanretix.android.UtaPass.nowplaying.dialog.SleepTimerSettingDialog;
import com.lanretix.android.UtaPass.util.DialogUtil;
import com.lanretix.android.UtaPass.util.LismoUtil;
import com.lanretix.android.UtaPass.util.ShareUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource;
import com.lanretix.android.UtaPass.view.BottomSheetContextMenu;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Actions opened from now playing go through NowplayingActionListener instead of Navigation.
 * Favourite progress and like-error display are delegated to the injected FavoriteViewUnit.
 */
public class ContextMenuViewUnit extends BaseViewUnit<ContextMenuPresenterUnit>
        implements BottomSheetContextMenu.OnBottomSheetContextMenuClickListener {

    /**
     * Kept between calls so showDownloadConfirmation can tell whether a confirmation is already on
     * screen. It is null until the first one is shown.
     */
    protected AlertDialog downloadConfirmationDialog;
    private MediaManager mediaManager;

    /**
     * Field-injected. It is attached before this unit's own presenter and detached after it, and
     * it receives the favourite progress and like-error calls delegated from here.
     */
    @Inject
    FavoriteViewUnit favoriteViewUnit;

    private EventBus eventBus;
    private BottomSheetContextMenu bottomSheetMenu;
    private PlaylistUpdateListener playlistUpdateListener;
    private RelativeLayout favoriteProcessToast;

    /**
     * The analytics context fields start as "na" and are passed into events unchanged when no host
     * sets a value.
     */
    private String sourcePlaylistId = "na";
    private String sourcePlaylistName = "na";
    /**
     * Set by each showBottomSheetMenu call and read by analytics events and detail navigation. For
     * the play-history module a click replaces it with a per-track value.
     */
    private String moduleName;
    private DeleteExternalFileCallback deleteExternalCallback;
    private String downloadSourceFrom = "na";
    private String songInfoScreenType = "na";
    private NowplayingActionListener nowplayingActionListener;
    private DeleteMyStreamPlaylistListener deleteMyStreamPlaylistListener;
    private PlaylistMyUtaListener playlistMyUtaListener;

    /**
     * Starts as an empty string rather than "na". setComplexModuleName never stores "na", so
     * passing "na" keeps whatever value was already held.
     */
    private String complexModuleName = "";
    private String fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
    private String source = "na";
    private String externalSource = "na";

    /**
     * A Provider, so get() is called at use time to fetch the repository whose source type is set
     * before a podcast page opens.
     */
    private Provider<PodcastSourceRepository> podcastSourceUseCaseProvider;

    @Inject
    public ContextMenuViewUnit(MediaManager mediaManager,
                               EventBus eventBus,
                               Provider<PodcastSourceRepository> podcastSourceUseCaseProvider) {
        this.mediaManager = mediaManager;
        this.eventBus = eventBus;
        this.podcastSourceUseCaseProvider = podcastSourceUseCaseProvider;
    }

    @Override
    public void attachPresenter(FragmentActivity activity) {
        // The favorite unit is attached before the base class attaches this unit's presenter.
        // detachPresenter undoes the two steps in reverse order.
        favoriteViewUnit.attachPresenter(activity);
        super.attachPresenter(activity);
    }

    @Override
    public void detachPresenter() {
        // Closes any open sheet before detaching, so the sheet cannot deliver a click to a
        // detached presenter.
        dismiss();

        super.detachPresenter();
        favoriteViewUnit.detachPresenter();
    }

    /**
     * Clearing the reference after dismissing makes repeated calls do nothing. This matters
     * because both detachPresenter and every menu click call this method.
     */
    private void dismiss() {
        if (bottomSheetMenu != null) {
            bottomSheetMenu.dismiss();
            bottomSheetMenu = null;
        }
    }

    /**
     * Amplitude
     */
    public void setSourcePlaylistId(String sourcePlaylistId) {
        this.sourcePlaylistId = sourcePlaylistId;
    }

    public void setSourcePlaylistName(String sourcePlaylistName) {
        this.sourcePlaylistName = sourcePlaylistName;
    }

    public void setAmplitudeDownloadSourceFrom(String value) {
        this.downloadSourceFrom = value;
    }

    public void setSongInfoScreenType(String songInfoScreenType) {
        this.songInfoScreenType = songInfoScreenType;
    }

    public void setPlaylistUpdateListener(PlaylistUpdateListener playlistUpdateListener) {
        this.playlistUpdateListener = playlistUpdateListener;
    }

    public void setDeleteMyStreamPlaylistListener(DeleteMyStreamPlaylistListener deleteMyStreamPlaylistListener) {
        this.deleteMyStreamPlaylistListener = deleteMyStreamPlaylistListener;
    }

    public void setPlaylistMyUtaListener(PlaylistMyUtaListener playlistMyUtaListener) {
        this.playlistMyUtaListener = playlistMyUtaListener;
    }

    /**
     * Values equal to "na" are ignored. For example, calling with "Search" and then with "na"
     * leaves "Search" stored.
     */
    public void setComplexModuleName(String complexModuleName) {
        if (!"na".equals(complexModuleName)) {
            this.complexModuleName = complexModuleName;
        }
    }

    /**
     * Each argument is checked on its own, so a call can update some fields and keep the earlier
     * values of others that arrive as "na".
     */
    public void setAmplitudePreferenceInfo(String externalSource, String fromSearch, String source) {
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

    public void setNowplayingActionListener(NowplayingActionListener nowplayingActionListener) {
        this.nowplayingActionListener = nowplayingActionListener;
    }

    /**
     * Each call builds a new sheet and overwrites the reference, so dismiss only reaches the most
     * recent sheet.
     */
    public void showBottomSheetMenu(List<ContextMenuInfo> menuList, String moduleName) {
        this.moduleName = moduleName;
        bottomSheetMenu = BottomSheetContextMenu.newInstance(menuList, this);
        bottomSheetMenu.show(activity.getSupportFragmentManager(),
                BottomSheetContextMenu.class.getSimpleName());
    }

    @Override
    public void onClickBottomSheetContextMenu(ContextMenuInfo contextMenuInfo) {
        // The sheet is closed and its reference cleared before any action, so dialogs and
        // navigation start after the sheet is gone.
        dismiss();

        // If the presenter unit no longer holds a view unit, it is detached and re-attached to
        // this object, so the callbacks triggered below reach this view.
        if (!presenterUnit.isViewUnitAttached()) {
            presenterUnit.detachViewUnit();
            presenterUnit.attachViewUnit(this);
        }

        // For play-history rows, the module name is looked up by track id and stored in the field.
        // That value stays for later clicks too, until showBottomSheetMenu sets it again.
        if (moduleName.contentEquals(AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue())) {
            if (contextMenuInfo.object instanceof TrackInfo) {
                moduleName = presenterUnit.getFromModuleName(((TrackInfo) contextMenuInfo.object).property.id);
            }
        }

        // Each case casts contextMenuInfo.object to the type its entry implies. An entry built
        // with a different object type therefore throws ClassCastException here.
        switch (contextMenuInfo.type) {
            case ContextMenuInfo.TYPE_ARTIST_INFO_BY_SONG:
                startArtistInfo(((TrackInfo) contextMenuInfo.object).artist.name);
                break;

            case ContextMenuInfo.TYPE_ARTIST_INFO_BY_VIDEO:
                startArtistInfo(((TrackInfo) contextMenuInfo.object).artist.name);
                break;

            case ContextMenuInfo.TYPE_SHARE_SONG:
            case ContextMenuInfo.TYPE_SHARE_VIDEO:
            case ContextMenuInfo.TYPE_SHARE_FLAC:
            case ContextMenuInfo.TYPE_SHARE_NOWPLAYING:
                // The share click is tracked before the share sheet is opened, for all four share
                // entry types.
                Analytics.getInstance().trackEvent(Events.clickShareFromMore());
                share((TrackInfo) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_REMOVE_FAVORITE_LOCAL_SONG:
                // The unfavourite event is logged before the presenter call, so it is recorded
                // whatever the presenter later reports.
                Analytics.getInstance().trackEvent(Events.Amplitude.preferenceSong(
                        AmplitudePreferenceActionType.UN_FAVORITE,
                            (TrackInfo) contextMenuInfo.object,
                            sourcePlaylistId,
                            sourcePlaylistName,
                            moduleName,
                            complexModuleName,
                            source
                        ));
                presenterUnit.dislikeLocalTrack((TrackInfo) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_FAVORITE_LOCAL_SONG:
                // Same event shape as the unfavourite case, with the FAVORITE action type,
                // followed by the presenter's like call.
                Analytics.getInstance().trackEvent(Events.Amplitude.preferenceSong(
                        AmplitudePreferenceActionType.FAVORITE,
                        (TrackInfo) contextMenuInfo.object,
                        sourcePlaylistId,
                        sourcePlaylistName,
                        moduleName,
                        complexModuleName,
                        source
                ));
                presenterUnit.likeLocalTrack((TrackInfo) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_STREAM_SONG_INFO:
                startSongInfo((TrackInfo) contextMenuInfo.object, false);
                break;

            case ContextMenuInfo.TYPE_SONG_DETAIL:
            case ContextMenuInfo.TYPE_FLAC_DETAIL:
                // Song and FLAC detail both open the same song detail screen by track id, outside
                // the now playing path.
                startSongDetail(((TrackInfo) contextMenuInfo.object).property.id, false);
                break;

            case ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST:
                startStreamArtistFragment((TrackInfo) contextMenuInfo.object, false);
                break;

            case ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM:
                startStreamAlbumFragment((TrackInfo) contextMenuInfo.object, moduleName, false);
                break;

            case ContextMenuInfo.TYPE_REMOVE_TRACK_FROM_PLAYLIST:
                // Local and stream playlist removals use separate confirmation dialogs, which then
                // call separate presenter methods.
                showConfirmRemoveSongFromPlaylistDialog((PlaylistTrack) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_REMOVE_SONG_FROM_STREAM_PLAYLIST:
                showConfirmRemoveSongFromStreamPlaylistDialog((PlaylistTrack) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_DELETE_STREAM_PLAYLIST:
                // Deletion asks for confirmation first, while editing below goes straight to the
                // presenter. Both pass the playlist type chosen by the entry.
                showConfirmDeletePlaylistDialog(
                        (String) contextMenuInfo.object, MyPlaylistType.STREAM);
                break;

            case ContextMenuInfo.TYPE_EDIT_STREAM_PLAYLIST:
                presenterUnit.editPlaylist(
                        (String) contextMenuInfo.object, MyPlaylistType.STREAM);
                break;

            case ContextMenuInfo.TYPE_EDIT_LOCAL_PLAYLIST:
                presenterUnit.editPlaylist(
                        (String) contextMenuInfo.object, MyPlaylistType.LOCAL);
                break;

            case ContextMenuInfo.TYPE_DELETE_LOCAL_PLAYLIST:
                showConfirmDeletePlaylistDialog(
                        (String) contextMenuInfo.object, MyPlaylistType.LOCAL);
                break;

            case ContextMenuInfo.TYPE_DOWNLOAD_ALL:
                GetMoreItemContextMenuUseCase.DownloadAllContextMenu downloadAllContextMenu =
                        (GetMoreItemContextMenuUseCase.DownloadAllContextMenu) contextMenuInfo.object;
                // The presenter is only asked to check the download. It may answer through
                // showDownloadConfirmation, showIsDownloadingToast or a Wi-Fi warning.
                presenterUnit.checkDownloadMediaSong(downloadAllContextMenu.getPlaylistId(),
                        downloadAllContextMenu.getPlaylistName());
                break;

            case ContextMenuInfo.TYPE_ADD_SONG_TO_PLAYLIST:
            case ContextMenuInfo.TYPE_ADD_FLAC_TO_PLAYLIST:
            case ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST:
                TrackInfo trackInfo = (TrackInfo) contextMenuInfo.object;
                // 5: local FLAC audio, 0: other local audio, 4: anything else
                presenterUnit.onClickAddToLocalPlaylist(
                        trackInfo instanceof LocalAudio ?
                                ((LocalAudio) trackInfo).property.isFlac() ?
                                        5
                                        : 0
                                : 4,
                        ((TrackInfo) contextMenuInfo.object).property.id);
                break;

            case ContextMenuInfo.TYPE_ADD_ARTIST_TO_PLAYLIST:
                // Artist and album entries pass the fixed codes 2 and 3 together with the entity
                // id, instead of a track id.
                presenterUnit.onClickAddToLocalPlaylist(
                        2,
                        ((Artist) contextMenuInfo.object).id);
                break;

            case ContextMenuInfo.TYPE_ADD_ALBUM_TO_PLAYLIST:
                presenterUnit.onClickAddToLocalPlaylist(
                        3,
                        ((Album) contextMenuInfo.object).id);
                break;

            case ContextMenuInfo.TYPE_SONG_DETAIL_NOWPLAYING:
            case ContextMenuInfo.TYPE_FLAC_DETAIL_NOWPLAYING:
                startSongDetail(((TrackInfo) contextMenuInfo.object).property.id, true);
                break;

            case ContextMenuInfo.TYPE_STREAM_SONG_INFO_NOWPLAYING:
                startSongInfo((TrackInfo) contextMenuInfo.object, true);
                break;

            case ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST_NOWPLAYING:
                startStreamArtistFragment((TrackInfo) contextMenuInfo.object, true);
                break;

            case ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM_NOWPLAYING:
                startStreamAlbumFragment((TrackInfo) contextMenuInfo.object, moduleName, true);
                break;

            case ContextMenuInfo.TYPE_SORT_BY_ARTIST:
                // Sort-by entries open the local artist or album detail with the stored module
                // name. The NOWPLAYING variants below pass true and go through the listener.
                startArtistDetailFragment(
                        ((TrackInfo) contextMenuInfo.object).artist.id, moduleName, false);
                break;

            case ContextMenuInfo.TYPE_ALBUM_INFO_BY_SONG:
            case ContextMenuInfo.TYPE_SORT_BY_ALBUM:
                startAlbumDetailFragment(
                        ((TrackInfo) contextMenuInfo.object).album.id, moduleName, false);
                break;

            case ContextMenuInfo.TYPE_SORT_BY_ARTIST_NOWPLAYING:
                startArtistDetailFragment(
                        ((TrackInfo) contextMenuInfo.object).artist.id, moduleName, true);
                break;

            case ContextMenuInfo.TYPE_SORT_BY_ALBUM_NOWPLAYING:
                startAlbumDetailFragment(
                        ((TrackInfo) contextMenuInfo.object).album.id, moduleName, true);
                break;

            case ContextMenuInfo.TYPE_ADD_SONG_TO_STREAM_PLAYLIST:
                presenterUnit.onClickAddToStreamPlaylist((StreamAudio) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_DOWNLOAD_STREAM_SONG:
                StreamAudio audio = (StreamAudio) contextMenuInfo.object;
                // The download is requested first. Then the event is logged with all the stored
                // context, including downloadSourceFrom, externalSource and fromSearch.
                presenterUnit.downloadSong(audio.property);
                Analytics.getInstance()
                        .trackEvent(Events.Amplitude.downloadEvent(audio, moduleName, sourcePlaylistId,
                                sourcePlaylistName, downloadSourceFrom, complexModuleName, externalSource,
                                fromSearch));
                break;

            case ContextMenuInfo.TYPE_FAVORITE_STREAM_SONG:

                // Favouriting a stream song logs two events: an Amplitude preference event and a
                // Repro event keyed by the encrypted song id.
                Analytics.getInstance().trackEvent(Events.Amplitude.preferenceSong(
                        AmplitudePreferenceActionType.FAVORITE,
                        (TrackInfo) contextMenuInfo.object,
                        sourcePlaylistId,
                        sourcePlaylistName,
                        moduleName,
                        complexModuleName,
                        source
                ));
                Analytics.getInstance().trackEvent(Events.Repro.favoriteSong(((TrackInfo) contextMenuInfo.object).property.encryptedSongId));

                presenterUnit.likeStreamSong((StreamAudio) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_REMOVE_FAVORITE_STREAM_SONG:
                Analytics.getInstance().trackEvent(Events.Amplitude.preferenceSong(
                        AmplitudePreferenceActionType.UN_FAVORITE,
                        (TrackInfo) contextMenuInfo.object,
                        sourcePlaylistId,
                        sourcePlaylistName,
                        moduleName,
                        complexModuleName,
                        source
                ));
                presenterUnit.likeStreamSong((StreamAudio) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_DISLIKE_SONG:
                presenterUnit.dislikeStreamSong((TrackInfo) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_SLEEP_TIMER:
                // The click is tracked before the timer state is checked, whichever dialog then
                // opens.
                Analytics.getInstance().trackEvent(Events.clickSleepTimer());
                checkSleepTimerState();
                break;

            case ContextMenuInfo.TYPE_DELETE_SONG:
            case ContextMenuInfo.TYPE_DELETE_FLAC:
            case ContextMenuInfo.TYPE_DELETE_VIDEO:
            case ContextMenuInfo.TYPE_REMOVE_MY_UTA:
                // Four entry types share one confirmation flow. showConfirmationBeforeDeleteTrack
                // picks the dialog text from the track property.
                showConfirmationBeforeDeleteTrack((TrackInfo) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_VIDEO_DETAIL:
                startVideoDetail(((TrackInfo) contextMenuInfo.object).property.id, false);
                break;

            case ContextMenuInfo.TYPE_VIDEO_DETAIL_NOWPLAYING:
                startVideoDetail(((TrackInfo) contextMenuInfo.object).property.id, true);
                break;

            case ContextMenuInfo.TYPE_SAVE_MY_UTA:
                saveMyUta((StreamAudio) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_EDIT_ARTIST_NAME:
                showEditArtistNameDialog((Artist) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_EDIT_ALBUM_INFO:
                showEditAlbumInfoDialog((Album) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG:
            case ContextMenuInfo.TYPE_CANCEL_DOWNLOAD_STREAM_SONG:
                // Removing a downloaded stream song and cancelling its download both call
                // deleteTrack with true. Confirmed local deletions pass false.
                presenterUnit.deleteTrack((TrackInfo) contextMenuInfo.object, true);
                break;

            case ContextMenuInfo.TYPE_SOCIAL_SHARE:
                Navigation.toSocialShareActivity(activity,
                        (GetMoreItemContextMenuUseCase.ShareContextMenu) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_ARTIST_INFO_BY_ARTIST:
                startArtistInfo(((Artist) contextMenuInfo.object).name);
                break;

            case ContextMenuInfo.TYPE_SHOW_PODCAST_CHANNEL:
                startPodcastChannelFragment((PodcastChannelInfo) contextMenuInfo.object, false);
                break;

            case ContextMenuInfo.TYPE_SHOW_PODCAST_CHANNEL_NOWPLAYING:
                startPodcastChannelFragment((PodcastChannelInfo) contextMenuInfo.object, true);
                break;

            case ContextMenuInfo.TYPE_SHOW_PODCAST_EPISODE_NOWPLAYING:
                startPodcastEpisodeFragment((PodcastEpisodeInfo) contextMenuInfo.object);
                break;

            case ContextMenuInfo.TYPE_REMOVE_COLLECTED_PODCAST_EPISODE:
            case ContextMenuInfo.TYPE_COLLECT_PODCAST_EPISODE:
            case ContextMenuInfo.TYPE_REMOVE_COLLECTED_PODCAST_CHANNEL:
                ((Runnable)contextMenuInfo.object).run();
                break;

            case ContextMenuInfo.TYPE_SAVE_MY_UTA_FROM_OTHER_PLACE:
                // The object is passed on unchanged, with no cast, for the listener to interpret.
                playlistMyUtaListener.onSaveMyUta(contextMenuInfo.object);
                break;

            default:
                // Unknown types are only logged. A new type without a case here makes its entry do
                // nothing beyond closing the sheet.
                KKDebug.i(TAG, "ContextMenuInfo cannot process: " + contextMenuInfo.type);
                break;
        }
    }

    private void checkSleepTimerState() {
        // If a timer is running, the user is asked whether to cancel it, with now playing
        // expansion set and source "na". Otherwise the setting dialog opens to start a timer.
        if (mediaManager.isOnSleepTimer()) {
            showCheckCancelSleepTimerDialog(activity.getString(R.string.sleep_timer_stop_content_without_follow),
                    true, "na");
        } else {
            showSetSleepTimerDialog();
        }
    }

    private void saveMyUta(StreamAudio audio) {
        // A registered item is posted as a download event on the default EventBus, not the
        // injected one. An unregistered item is handed to the now playing listener, and nothing
        // happens if no listener is set.
        if (audio.isMyUtaRegistered) {
            EventBus.getDefault().post(MyUtaActionEvent.downloadMyUta(audio.property));
        } else {
            if (nowplayingActionListener != null) {
                nowplayingActionListener.onClickSaveMyUta();
            }
        }
    }

    private void showEditArtistNameDialog(Artist artist) {
        EditArtistNameDialog
                .newInstance(artist)
                .show(activity.getSupportFragmentManager(), EditArtistNameDialog.class.getSimpleName());
    }

    private void showEditAlbumInfoDialog(Album album) {
        EditAlbumInfoDialog
                .newInstance(album)
                .show(activity.getSupportFragmentManager(), EditAlbumInfoDialog.class.getSimpleName());
    }

    private void showSetSleepTimerDialog() {
        // The minute count chosen in the dialog is forwarded to presenterUnit.startSleepTimer.
        SleepTimerSettingDialog
                .newInstance(minute -> presenterUnit.startSleepTimer(minute))
                .show(activity.getSupportFragmentManager(), SleepTimerSettingDialog.class.getSimpleName());
    }

    private void share(TrackInfo trackInfo) {
        ShareUtil.shareTrackInfo(activity, trackInfo);
    }

    private void showConfirmationBeforeDeleteTrack(final TrackInfo trackInfo) {
        // Runs only from the dialog's button. With the Lismo player installed, deletion of the
        // file is handed to it and the track is removed from the app at once. Otherwise the app
        // deletes the file itself.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (LismoUtil.isLismoPlayerInstalled(activity)){
                LismoUtil.goDeleteFile(activity, trackInfo.property.filePath.absoluteFilePath);
                presenterUnit.deleteTrack(trackInfo, false);
            } else {
                boolean isSuccessfullyDeleted = FileUtil.deleteFile(trackInfo.property.filePath.absoluteFilePath);

                // When direct deletion fails, Android Q and later use the external-delete
                // callback, and older versions open the remove-content screen. In both branches
                // deleteTrack is skipped here.
                if (!isSuccessfullyDeleted) {
                    if (BuildVersionKt.isAndroidVersionAboveQ()) {
                        deleteExternalCallback.delete(trackInfo.property);
                    } else {
                        Navigation.toRemoveContent(activity,trackInfo.property.id);
                    }
                    return;
                }else{
                    presenterUnit.deleteTrack(trackInfo,false);
                }
            }
        };

        // My Uta is checked before video, so a property that reports both gets the My Uta dialog.
        // The same listener serves all three dialogs.
        if (trackInfo.property.isMyUta()) {
            DialogUtil.showDeleteMyUtaDialog(activity, dialogClickListener);
        } else if (trackInfo.property.isVideo()) {
            DialogUtil.showDeleteLocalVideoDialog(activity, dialogClickListener);
        } else {
            DialogUtil.showDeleteLocalAudioDialog(activity, dialogClickListener);
        }
    }

    /**
     * The source string is passed through to the dialog as given. Confirming cancels the running
     * timer through the presenter.
     */
    private void showCheckCancelSleepTimerDialog(String message, boolean isExpandNowplaying, String source) {
        SleepTimerCheckDialog
                .newInstance(message,
                        isExpandNowplaying,
                        () -> presenterUnit.cancelSleepTimer(), source)
                .show(activity.getSupportFragmentManager(), SleepTimerCheckDialog.class.getSimpleName());
    }

    public void showLikeStreamSongErrorDialog() {
        // A like error is shown by the favorite unit, while a dislike error below uses the
        // channel-like error dialog.
        favoriteViewUnit.showLikeStreamSongErrorDialog();
    }

    public void showDisLikeStreamSongErrorDialog() {
        DialogUtil.showLikeChannelErrorDialog(activity);
    }

    public void onLikeAudio() {
        // Success and removal both only hide the favourite progress indicator.
        favoriteViewUnit.hideFavoriteProcess();
    }

    public void onRemoveLikeAudio() {
        favoriteViewUnit.hideFavoriteProcess();
    }

    public void showReDownloadMyUtaDialog() {
        // The positive button posts START_DOWNLOADED_SONG_PAGE on the injected bus, unlike
        // saveMyUta, which uses the default bus.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> eventBus.post(new MainEvent(MainEvent.START_DOWNLOADED_SONG_PAGE));
        DialogUtil.showReDownloadMyUtaDialogWithEditing(activity, dialogClickListener);
    }

    public void onDeletePlaylist() {
        // Listeners are optional. When none is set, the result is dropped without error.
        if (playlistUpdateListener != null) {
            playlistUpdateListener.onPlaylistDeleted();
        }
    }

    public void onPlaylistUpdated() {
        if (playlistUpdateListener != null) {
            playlistUpdateListener.onPlaylistUpdated();
        }
    }

    public void onDeleteMyStreamPlaylistError() {
        if (deleteMyStreamPlaylistListener != null) {
            deleteMyStreamPlaylistListener.onDeleteMyStreamPlaylistError();
        }
    }

    public void startEditPlaylistActivity(String playlistId, PlaylistActionType actionType) {
        Navigation.toEditPlaylist(activity, actionType, playlistId);
    }

    public void startNewLocalPlaylistActivity() {
        Navigation.toNewLocalPlaylist(activity);
    }

    public void startNewStreamPlaylistActivity() {
        Navigation.toNewStreamPlaylist(activity);
    }

    public void showConfirmDeletePlaylistDialog(final String playlistId, MyPlaylistType myPlaylistType) {
        // The negative button has no listener, so cancel only closes the dialog. Delete calls
        // presenterUnit.deletePlaylist with the type the menu entry chose.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.confirm_delete_playlist))
                .setPositiveButton(activity.getString(R.string.action_delete),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenterUnit.deletePlaylist(playlistId, myPlaylistType);
                            }
                        })
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .show();
    }

    public void showConfirmRemoveSongFromPlaylistDialog(final PlaylistTrack playlistTrack) {
        TrackProperty property = playlistTrack.getTrackProperty();
        // Video tracks get the video wording and all other tracks the song wording. The stream
        // variant below always uses the song wording.
        String message = activity.getString(property.isVideo() ? R.string.confirm_remove_video : R.string.confirm_remove_song);

        DialogUtil.showRemovePlaylistTrackDialog(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // sourcePlaylistId is read when the button is pressed, not when the dialog is
                // built.
                presenterUnit.removeSongFromLocalPlaylist(playlistTrack, sourcePlaylistId);
            }
        });
    }

    public void showConfirmRemoveSongFromStreamPlaylistDialog(final PlaylistTrack playlistTrack) {
        String message = activity.getString(R.string.confirm_remove_song);

        DialogUtil.showRemovePlaylistTrackDialog(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenterUnit.removeSongFromStreamPlaylist(playlistTrack, sourcePlaylistId);
            }
        });
    }

    public void startAddTrackToLocalPlaylist(int fromType, Object object) {
        Navigation.toAddTracksToLocalPlaylist(this.activity , fromType, object);
    }

    public void startAddSongToStreamPlaylist(int fromType, Object object, StreamAudio song) {
        Navigation.toAddTracksToStreamPlaylist(activity, fromType, object, song);
    }

    public void showIsDownloadingToast() {
        Toast.makeText(activity, activity.getString(R.string.is_downloading), Toast.LENGTH_SHORT).show();
    }

    /**
     * While the dialog is showing, further calls do nothing. Otherwise a new dialog is built for
     * the given playlist and item count, so its listener always uses the current playlist.
     */
    public void showDownloadConfirmation(final String playlistId, final String playlistTitle, int downloadItemsCount) {
        // Without this check, repeated download-all taps would stack several confirmations. A
        // dismissed or never-shown dialog lets a new one be built.
        if (downloadConfirmationDialog == null || !downloadConfirmationDialog.isShowing()) {
            downloadConfirmationDialog = DialogUtil.showDownloadConfirmationDialog(activity, downloadItemsCount, (dialog, which) -> {
                // The event always uses the playlist-detail module name rather than the stored
                // moduleName. The Wi-Fi check happens only after confirmation.
                Analytics.getInstance()
                        .trackEvent(Events.Amplitude.downloadAllEvent(
                                playlistId, playlistTitle, AmplitudeModuleType.PLAYLIST_DETAIL.getValue()));
                presenterUnit.checkWifiBeforeDownload(playlistId);
            });
        }
    }

    /**
     * Dismissing keeps the instance; showDownloadConfirmation builds a new one for the next call.
     */
    public void hideDownloadConfirmationDialog() {
        if (downloadConfirmationDialog != null) {
            downloadConfirmationDialog.dismiss();
        }
    }

    public void showWifiWarningDialog(final TrackProperty trackProperty) {
        // Each overload shows the same Wi-Fi warning. On confirm it turns off the Wi-Fi-only
        // setting, then retries the matching download: one song here, a download-all check or a
        // whole playlist below.
        DialogUtil.showWifiCheckerDialog(activity, (dialog, which) -> {
            presenterUnit.turnOffWifiOnly();
            presenterUnit.downloadSong(trackProperty);
        }, null);
    }

    public void showWifiWarningDialog(String playlistId, String playlistTitle) {
        DialogUtil.showWifiCheckerDialog(activity, (dialog, which) -> {
            presenterUnit.turnOffWifiOnly();
            // Retrying through checkDownloadMediaSong runs the count check and the confirmation
            // dialog again.
            presenterUnit.checkDownloadMediaSong(playlistId, playlistTitle);
        }, null);
    }

    public void showWifiWarningDialog(final String playlistId) {
        DialogUtil.showWifiCheckerDialog(activity, (dialog, which) -> {
            presenterUnit.turnOffWifiOnly();
            // Goes straight to the playlist download, without another confirmation.
            presenterUnit.downloadPlaylist(playlistId);
        }, null);
    }

    private void startArtistInfo(String artistName) {
        LismoUtil.goArtistMore(activity, artistName);
    }

    private void startSongInfo(final TrackInfo trackInfo, boolean isFromNowPlaying) {
        // A song without an encrypted id cannot open song info, so nothing happens. The same is
        // true when no fragment is on top of the main container, even on the now playing path.
        if (TextUtil.isEmpty(trackInfo.property.encryptedSongId)) {
            return;
        }

        Fragment activeFragment = getTopFragmentInMainContainer();
        if (activeFragment == null) {
            return;
        }

        if (isFromNowPlaying) {
            if (nowplayingActionListener != null) {
                nowplayingActionListener.openSongInfo(trackInfo);
            }
        } else {
            // Only the module name is filled in the analytics collection. The fixed "na" and -1
            // arguments and the nulls are passed the same way for every call from this menu.
            AmplitudeInfoCollection infoCollection = new AmplitudeInfoCollection(
                    moduleName, "", "", "");
            Navigation.toStreamSongInfo(
                    activeFragment,
                    trackInfo.property.encryptedSongId,
                    "na",
                    "na",
                    "na",
                    -1,
                    songInfoScreenType,
                    null,
                    null,
                    infoCollection
            );
        }
    }

    private void startPodcastChannelFragment(PodcastChannelInfo channelInfo, boolean isFromNowPlaying) {
        if (isFromNowPlaying) {
            // The podcast source type is set before opening: NOW_PLAYING for the now playing path
            // and LIBRARY_FAVORITE otherwise. It is set even when no listener exists.
            podcastSourceUseCaseProvider.get().setSource(AmplitudePodcastSourceType.NOW_PLAYING);
            if (nowplayingActionListener != null) {
                nowplayingActionListener.openPodcastChannel(channelInfo.getId());
            }
        } else {
            podcastSourceUseCaseProvider.get().setSource(AmplitudePodcastSourceType.LIBRARY_FAVORITE);
            Navigation.toPodcastChannelFragment(activity, channelInfo.getId());
        }
    }

    private void startPodcastEpisodeFragment(PodcastEpisodeInfo episodeInfo) {
        // Episode pages are opened only from now playing, so the source type is always
        // NOW_PLAYING.
        podcastSourceUseCaseProvider.get().setSource(AmplitudePodcastSourceType.NOW_PLAYING);
        if (nowplayingActionListener != null) {
            nowplayingActionListener.openPodcastEpisode(episodeInfo.getId());
        }
    }

    public void startAlbumDetailFragment(String albumId, String moduleName, boolean isFromNowPlaying) {
        // Public so the presenter unit can call it. The moduleName parameter shadows the field, so
        // callers decide which name is sent.
        Fragment activeFragment = getTopFragmentInMainContainer();

        if (activeFragment == null) {
            return;
        }

        if (isFromNowPlaying) {
            if (nowplayingActionListener != null) {
                nowplayingActionListener.openAlbumDetail(albumId, moduleName);
            }
        } else {
            Navigation.toAlbumDetail(activeFragment, albumId, moduleName);
        }
    }

    public void startArtistDetailFragment(String artistId, String moduleName, boolean isFromNowPlaying) {
        Fragment activeFragment = getTopFragmentInMainContainer();

        if (activeFragment == null) {
            return;
        }

        if (isFromNowPlaying) {
            if (nowplayingActionListener != null) {
                nowplayingActionListener.openArtistDetail(artistId, moduleName);
            }
        } else {
            Navigation.toArtistDetail(activeFragment, artistId, moduleName);
        }
    }

    private void startSongDetail(long trackId, boolean isFromNowPlaying) {
        // Same pattern as the other detail openers: return when no top fragment exists, then
        // choose the listener for now playing or Navigation otherwise.
        Fragment activeFragment = getTopFragmentInMainContainer();
        if (activeFragment == null) {
            return;
        }

        if (isFromNowPlaying) {
            if (nowplayingActionListener != null) {
                nowplayingActionListener.openSongDetail(trackId);
            }
        } else {
            Navigation.toSongDetail(activeFragment, trackId);
        }
    }

    private void startVideoDetail(long trackId, boolean isFromNowPlaying) {
        Fragment activeFragment = getTopFragmentInMainContainer();
        if (activeFragment == null) {
            return;
        }

        if (isFromNowPlaying) {
            if (nowplayingActionListener != null) {
                nowplayingActionListener.openVideoDetail(trackId);
            }
        } else {
            Navigation.toVideoDetail(activeFragment, trackId);
        }
    }

    private void startStreamArtistFragment(TrackInfo trackInfo, boolean isFromNowPlaying) {
        Fragment activeFragment = getTopFragmentInMainContainer();
        if (activeFragment == null) {
            return;
        }

        if (isFromNowPlaying) {
            if (nowplayingActionListener != null) {
                nowplayingActionListener.openStreamArtist(trackInfo.artist.id);
            }
        } else {
            //Amplitude with complex name
            AmplitudeInfoCollection infoCollection = new AmplitudeInfoCollection(moduleName,
                    "", "", complexModuleName,
                    fromSearch, AmplitudePreferenceSource.MOREBUTTON.getValue());
            Navigation.toStreamArtist(activeFragment, trackInfo.artist.id, "", "", infoCollection);
        }
    }

    private void startStreamAlbumFragment(TrackInfo trackInfo, String moduleName, boolean isFromNowPlaying) {
        Fragment activeFragment = getTopFragmentInMainContainer();
        if (activeFragment == null) {
            return;
        }

        if (isFromNowPlaying) {
            if (nowplayingActionListener != null) {
                nowplayingActionListener.openStreamAlbum(trackInfo.album.id);
            }
        } else {
            //Amplitude with complex name
            AmplitudeInfoCollection infoCollection = new AmplitudeInfoCollection(moduleName,
                    "", "", complexModuleName);
            Navigation.toStreamAlbum(activeFragment, trackInfo.album.id, infoCollection, fromSearch);
        }
    }

    public void onShowFavoriteProcess() {
        // Both favourite progress calls are plain delegations to the favorite unit.
        favoriteViewUnit.onShowFavoriteProcess();
    }

    public void hideFavoriteProcess() {
        favoriteViewUnit.hideFavoriteProcess();
    }

    /**
     * Notified by onPlaylistUpdated and onDeletePlaylist after the presenter unit reports the
     * result.
     */
    public interface PlaylistUpdateListener {
        void onPlaylistUpdated();
        void onPlaylistDeleted();
    }

    public interface DeleteMyStreamPlaylistListener {
        void onDeleteMyStreamPlaylistError();
    }

    /**
     * Receives the raw object of a TYPE_SAVE_MY_UTA_FROM_OTHER_PLACE entry.
     */
    public interface PlaylistMyUtaListener {
        void onSaveMyUta(Object object);
    }

    /**
     * Implemented by the now playing host. Every NOWPLAYING entry and unregistered My Uta saves
     * route through it, and without a listener those entries do nothing.
     */
    public interface NowplayingActionListener {
        void onClickSaveMyUta();
        void openAlbumDetail(String albumId, String moduleName);
        void openArtistDetail(String artistId, String moduleName);
        void openSongDetail(long trackId);
        void openVideoDetail(long trackId);
        void openStreamArtist(String artistId);
        void openStreamAlbum(String albumId);
        void openSongInfo(TrackInfo trackInfo);
        void openPodcastChannel(String channelId);
        void openPodcastEpisode(String episodeId);
    }

    /**
     * Called only when direct file deletion fails on Android Q or later.
     */
    public interface DeleteExternalFileCallback {
        void delete(TrackProperty property);
    }

    /**
     * Must be set by the host before a local deletion can reach the Android Q external-delete
     * branch.
     */
    public void setDeleteExternalCallback(DeleteExternalFileCallback callback) {
        this.deleteExternalCallback = callback;
    }
}
