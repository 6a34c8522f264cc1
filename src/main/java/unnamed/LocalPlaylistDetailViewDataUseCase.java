/*
 * Builds the view data for a local playlist's detail screen. buildViewData reads the playlist
 * named by playlistId and keeps its TrackItem entries as songs. It assembles a header with title,
 * song count and total duration, an optional play-parameters item, the songs, and a closing
 * placeholder or empty-list item, then hands this to deliverResult with a DownloadStateChecker.
 * collapsed and loadingInProgress decide which items appear. Login repository restrictions decide
 * the cover, the duration and whether loading state is refreshed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;

public final class LocalPlaylistDetailViewDataUseCase extends BaseTask {
    public static final int PREVIEW_LIMIT = 10;
    @NotNull
    public final MyLocalPlaylistRepository localPlaylistRepository;
    /**
     * When true and there are more than 10 songs, buildViewData shows only the first 10 followed
     * by a placeholder item.
     */
    public boolean collapsed;
    /**
     * Id passed to the local playlist repository by buildViewData, so it must be set before
     * building.
     */
    @Nullable
    public String playlistId;
    @NotNull
    public final PlayModeRepository playModeRepository;
    /**
     * While true, the play-parameters item is left out. Only refreshLoadingState writes it, and
     * only when track lock is enabled.
     */
    public boolean loadingInProgress;
    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Inject
    public LocalPlaylistDetailViewDataUseCase(
            @NotNull MyLocalPlaylistRepository myLocalPlaylistRepository,
            @NotNull PlayModeRepository playModeRepository,
            @NotNull MediaRepository mediaRepository,
            @NotNull LoginRepository loginRepository,
            @NotNull ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository,
            @NotNull DownloadingSongRepository downloadingSongRepository) {
        super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
        Intrinsics.checkNotNullParameter(myLocalPlaylistRepository, "myLocalPlaylistRepository");
        Intrinsics.checkNotNullParameter(playModeRepository, "playModeRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        this.localPlaylistRepository = myLocalPlaylistRepository;
        this.playModeRepository = playModeRepository;
        this.downloadingSongRepository = downloadingSongRepository;
    }

    /**
     * Runs the base class's prepareTracks first, then sets loadingInProgress under track lock. For
     * example, tracks [locked, unlocked] turn it false at the second track, and an empty list
     * leaves it true. Without track lock the flag keeps its previous value.
     */
    public final void refreshLoadingState(List<PlaylistTrack> tracks) {
        prepareTracks(tracks);
        if (getLoginRepository().isTrackLockEnabled()) {
            // stays true only while every track is locked
            loadingInProgress = true;
            for (PlaylistTrack track : tracks) {
                if (!track.getSong().isLocked()) {
                    loadingInProgress = false;
                    return;
                }
            }
        }
    }

    @Nullable
    public final String getPlaylistId() {
        return playlistId;
    }

    /**
     * With playback unrestricted, the playlist's own duration is used. Otherwise per-track
     * durations are summed with locked songs counting 0, so an unlocked 1000 ms track and a locked
     * 2000 ms track give 1000.
     */
    public final long getTotalDurationMillis(Playlist playlist) {
        if (!getLoginRepository().isPlaybackRestricted()) {
            return playlist.duration;
        }
        int totalDuration = 0;
        List<PlaylistTrack> tracks = playlist.tracks;
        Intrinsics.checkNotNullExpressionValue(tracks, "tracks");

        for (PlaylistTrack track : tracks) {
            Intrinsics.checkNotNull(track);
            totalDuration += getTrackDurationMillis(track);
        }

        return totalDuration;
    }

    public final int getTrackDurationMillis(PlaylistTrack track) {
        return track.getSong().isLocked() ? 0 : track.getMediaInfo().duration;
    }

    public final boolean getCollapsed() {
        return collapsed;
    }

    public final void setPlaylistId(@Nullable String id) {
        this.playlistId = id;
    }

    public final void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    public void buildViewData() {
        Playlist playlist = this.localPlaylistRepository.getPlaylist(this.playlistId);
        Intrinsics.checkNotNullExpressionValue(playlist, "getPlaylist(...)");
        // Loading state is refreshed only under playback restriction; otherwise loadingInProgress
        // keeps whatever an earlier call left.
        if (getLoginRepository().isPlaybackRestricted()) {
            List<PlaylistTrack> tracks = playlist.tracks;
            Intrinsics.checkNotNullExpressionValue(tracks, "tracks");
            this.refreshLoadingState(tracks);
        }

        Iterable allTracks = playlist.tracks;
        Intrinsics.checkNotNullExpressionValue(allTracks, "tracks");
        Collection trackItems = new ArrayList();

        // Only entries that are TrackItem instances become songs. Any other track objects are left
        // out of both the list and songCount.
        for (Object item : allTracks) {
            if (item instanceof TrackItem) {
                trackItems.add(item);
            }
        }

        List songs = (List) trackItems;
        PlaylistHeaderInfo playlistHeaderInfo = new PlaylistHeaderInfo();
        PlaylistUiData result = new PlaylistUiData();
        String title = playlist.title;
        playlistHeaderInfo.title = title;
        playlistHeaderInfo.songCount = songs.size();
        result.items.add(playlistHeaderInfo);
        String coverUrl;
        // Under playback restriction, the cover comes from the first song's album artwork. A
        // missing track, album or artwork falls back to the playlist's own cover, as does an
        // unrestricted or empty playlist.
        if (getLoginRepository().isPlaybackRestricted() && !songs.isEmpty()) {
            long songId = ((TrackItem) songs.get(0)).getSong().id;
            TrackInfo track = this.getMediaRepository().findTrack(songId);
            if (track != null) {
                Album album = track.album;
                if (album != null) {
                    coverUrl = album.artworkUrl;
                    if (coverUrl == null) {
                        coverUrl = playlist.coverUrl;
                    }
                } else {
                    coverUrl = playlist.coverUrl;
                }
            } else {
                coverUrl = playlist.coverUrl;
            }
        } else {
            coverUrl = playlist.coverUrl;
        }

        result.coverUrl = coverUrl;
        result.title = playlist.title;
        result.isEmpty = songs.isEmpty();
        PlayMode playMode = this.playModeRepository.getPlayMode();
        PlaylistDetailParams playParams;
        List previewSongs;
        // Only lists of more than 10 songs can be collapsed. With exactly 10 or fewer, the else
        // branch shows every song and never adds a placeholder.
        if (songs.size() > 10) {
            // Play parameters are added as an item, and stored on the result, only when not
            // loading.
            if (!this.loadingInProgress) {
                String playlistName = playlist.name;
                PlaylistDetailParams.PlayAction playAction = PlaylistDetailParams.PlayAction.Default;
                playParams = new PlaylistDetailParams(playlistName, true, playMode, playAction);
                result.playParams = playParams;
                result.items.add(playParams);
            }

            // For example, 25 songs, collapsed and not loading, give header, play parameters,
            // songs 1 to 10, then the placeholder; expanded, they give all 25 songs and no
            // placeholder.
            if (this.collapsed) {
                previewSongs = songs.subList(0, 10);
                result.items.addAll(previewSongs);
                result.items.add(new EmptyPlaceholder());
            } else {
                result.items.addAll(songs);
            }
        } else {
            // An empty playlist gets no play parameters, so its items are just the header and a
            // DetailNoMusicItem.
            if (!songs.isEmpty() && !this.loadingInProgress) {
                String playlistName = playlist.name;
                PlaylistDetailParams.PlayAction playAction = PlaylistDetailParams.PlayAction.Default;
                playParams = new PlaylistDetailParams(playlistName, true, playMode, playAction);
                result.playParams = playParams;
                result.items.add(playParams);
            }

            result.items.addAll(songs);
            if (songs.isEmpty()) {
                result.items.add(new DetailNoMusicItem());
            }
        }

        // Splits the total into whole hours, minutes and seconds and drops leftover milliseconds.
        // For example, 3,725,400 ms gives 1 h, the 125,400 ms remainder gives 2 min, and the 5,400
        // ms remainder gives 5 s.
        long totalDurationInMillis = this.getTotalDurationMillis(playlist);
        long duration = TimeUnit.MILLISECONDS.toHours(totalDurationInMillis);
        playlistHeaderInfo.hours = duration;
        long durationWithoutHours = totalDurationInMillis - TimeUnit.HOURS.toMillis(duration);
        duration = TimeUnit.MILLISECONDS.toMinutes(durationWithoutHours);
        playlistHeaderInfo.minutes = duration;
        durationWithoutHours -= TimeUnit.MINUTES.toMillis(duration);
        duration = TimeUnit.MILLISECONDS.toSeconds(durationWithoutHours);
        playlistHeaderInfo.seconds = duration;
        // Finished download ids, a copy of the requested downloads and the completed download go
        // into the checker that deliverResult receives along with the items.
        List<String> finishedDownloadEncryptedIdList = this.getMediaRepository().getDownloadedEncryptedIdList(268435456);
        Intrinsics.checkNotNullExpressionValue(finishedDownloadEncryptedIdList, "getDownloadedEncryptedIdList(...)");
        List requestedDownloadList = CollectionsKt.toList(this.downloadingSongRepository.getRequestedDownloads());
        String completedDownload = this.downloadingSongRepository.getCompletedDownload();
        DownloadStateChecker downloadStatusProvider = new DownloadStateChecker(finishedDownloadEncryptedIdList, requestedDownloadList, completedDownload);
        this.deliverResult(result, downloadStatusProvider);
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
