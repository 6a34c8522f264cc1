/*
 * Use case that plays an album as a playlist. Callers first set context through the setters (album
 * id or a preloaded album, start track, sort type, module and search-source fields), then run
 * execute. execute requires a logged-in user with a valid session and loads the album when only an
 * id is known. It then converts the tracks into a PlaylistItem, resolves the repeat and play
 * modes, and hands a built PlaylistWrapper to the MainMiddlePlayer before calling notifySuccess.
 * If login, album or track list is missing, it returns without playing or notifying.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.CoverInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;

public final class PlaylistPlayer extends BaseUseCase implements ModuleAware, PlaylistOwner {
    @NotNull
    public final EventBus eventBus;
    @NotNull
    public final PlaylistWrapperBuilder playlistWrapperBuilder;
    @NotNull
    public final LoginRepository loginRepository;

    /**
     * When this is null at execute time, albumId is used to fetch the album, and the fetched value
     * is kept here for later runs.
     */
    @Nullable
    public StreamAlbumInfo playlist;

    @NotNull
    public final SelectionSlots repeatModeRepository;

    @NotNull
    public final Range2 playModeRepository;

    @NotNull
    public final StreamAlbumRepository streamAlbumRepository;

    @NotNull
    public final PlaylistBehaviorUseCase playlistBehaviorUseCase;

    @NotNull
    public final PlaybackPlayer middlePlayer;

    @Inject
    public PlaylistPlayer(@NotNull EventBus eventBus,
                          @NotNull PlaylistWrapperBuilder playlistWrapperBuilder,
                          @NotNull LoginRepository loginRepository,
                          @NotNull SelectionSlots repeatModeRepository,
                          @NotNull Range2 playModeRepository,
                          @NotNull StreamAlbumRepository streamAlbumRepository,
                          @NotNull PlaylistBehaviorUseCase playlistBehaviorUseCase,
                          @Named("MainMiddlePlayer") @NotNull PlaybackPlayer middlePlayer) {
        this.eventBus = eventBus;
        this.playlistWrapperBuilder = playlistWrapperBuilder;
        this.loginRepository = loginRepository;
        this.repeatModeRepository = repeatModeRepository;
        this.playModeRepository = playModeRepository;
        this.streamAlbumRepository = streamAlbumRepository;
        this.playlistBehaviorUseCase = playlistBehaviorUseCase;
        this.middlePlayer = middlePlayer;
    }

    /**
     * Context read by execute. title is passed as the start track's encrypted id and used to find
     * the start index, so it must hold a track id. The tracking strings default to "na" so unset
     * values still carry a marker.
     */
    @NotNull
    public String title = "", moduleName = "na", complexType = "na", source = "na",
            fromSearch = FromSearchFlag.NO.getValue(), categoryTitle = "na", sortType = AmplitudePlaylistPlayBehaviorType.NA.getValue(), albumId = "",
            externalSource = "na", playlistNo = "na";

    /**
     * Posts to the event bus only while the use case is not canceled.
     */
    private void postEvent(Object event) {
        if (!isCanceled()) {
            eventBus.post(event);
        }
    }

    /**
     * Builds one PlaylistTrack per StreamAudio, numbered from 1 by list position. It copies id,
     * title, cover, favorite flag, count and dates from the album, with fallbacks when no album is
     * set.
     */
    private PlaylistItem createPlaylistRequest(List<? extends StreamAudio> streamAudioList, String moduleName) {
        List<PlaylistTrack> playlistTrackList = new ArrayList<>();
        for (StreamAudio streamAudio : streamAudioList) {
            // The number comes from indexOf, which finds the first equal element, so a list like
            // [a, b, a] numbers the tracks 1, 2, 1. Each track's first value is the hash of its
            // primary metadata.
            PlaylistTrack track = new PlaylistTrack(
                    streamAudio.tag.primaryMeta.hashCode(),
                    streamAudio.tag,
                    streamAudio,
                    new Date(),
                    streamAudioList.indexOf(streamAudio) + 1
            );
            playlistTrackList.add(track);

        }

        PlaylistItem playlistItem = new PlaylistItem();
        String id;
        // With no album or a null album id, the current time in milliseconds, as a string, becomes
        // the id.
        if (playlist == null || (id = playlist.getId()) == null) {
            id = String.valueOf(System.currentTimeMillis());
        }
        playlistItem.id = id;
        playlistItem.type = 22;
        playlistItem.title = playlist != null ? playlist.getTitle() : null;
        playlistItem.tracks = playlistTrackList;
        playlistItem.setModuleName(moduleName);
        CoverInfo coverInfo;
        String imageUrl;
        // A null at any link (album, cover info or image URL) gives an empty string rather than
        // null.
        if (playlist == null || (coverInfo = playlist.getCoverInfo()) == null || (imageUrl = coverInfo.getImageUrl()) == null) {
            imageUrl = "";
        }
        playlistItem.imageUrl = imageUrl;
        playlistItem.favorite = playlist != null && playlist.isFavorite();
        // The count is taken from the album's own value rather than from the size of the track
        // list.
        playlistItem.trackCount = playlist != null ? playlist.getTrackCount() : 0;
        // Both dates are parsed from the same album date value; with no album, null is passed to
        // the parser.
        playlistItem.createdDate = DateConverter.parseDate(this, playlist != null ? playlist.getDate() : null);
        playlistItem.updatedDate = DateConverter.parseDate(this, playlist != null ? playlist.getDate() : null);
        return playlistItem;
    }

    public final void setAlbumId(@NotNull String albumId) {
        this.albumId = albumId;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    public final void setSortType(@NotNull String sortType) {
        this.sortType = sortType;
    }

    public final void setPlaylist(@Nullable StreamAlbumInfo playlist) {
        this.playlist = playlist;
    }

    /**
     * Default config tags each run with this class's simple name and the name ACCESS_PLAYER_LOCK,
     * with source code 100.
     */
    @Override
    public @NotNull UseCaseConfig buildDefaultParams() {
        UseCaseConfig build = new RequestBuilder2()
                .addTag(PlaylistPlayer.class.getSimpleName())
                .setName("ACCESS_PLAYER_LOCK")
                .setSourceCode(100)
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Override
    public void setModuleName(@NotNull String moduleName) {
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.moduleName = moduleName;
    }

    @Override
    public void setPlaylistNo(@NotNull String playlistNo) {
        this.playlistNo = playlistNo;
    }

    @Override
    public void execute() throws APIException {
        // Both checks must pass; otherwise execute returns without playing or calling
        // notifySuccess.
        if (loginRepository.isLoggedIn() && loginRepository.hasValidSession()) {
            // A preloaded album takes priority over albumId, and with an empty albumId and no
            // album nothing is fetched.
            if (playlist == null && albumId.length() > 0) {
                this.playlist = streamAlbumRepository.loadAlbum(loginRepository.getUserId(), albumId, CacheStrategy.Mode.FORCE);
            }
            // This covers the case where no album was set and none was loaded.
            if (playlist != null) {
                List<StreamAudio> streamAudioList = playlist.getTracks();
                if (streamAudioList != null) {
                    // From here down, this local PlaylistItem shadows the playlist field, which
                    // still holds the album.
                    PlaylistItem playlist = createPlaylistRequest(streamAudioList, moduleName);
                    playlist.type = 22;
                    playlist.setSortType(sortType);
                    playlist.setExternalSource(externalSource);
                    playlist.setPlaylistNo(playlistNo);
                    playlist.setComplexType(complexType);
                    playlist.setSearchSource(source, fromSearch, categoryTitle);
                    playlist.playlistType = PlaylistType.Album;
                    playlist.playlistMode = PlaylistMode.Normal.getValue();
                    // The modes are resolved fresh on each run from the repositories and login
                    // state, so a changed setting applies on the next execute.
                    SeparateRepeatMode repeatMode = RepeatModeResolver.resolveRepeatMode(repeatModeRepository, loginRepository);
                    PlayMode playMode = PlayModeResolver.resolvePlayModeForType(
                            playModeRepository,
                            loginRepository, playlist, sortType, playlistBehaviorUseCase);
                    // The queue index is 0, the content mode is normal, and autoplay is requested.
                    // The start track is identified by title both for the index lookup and as the
                    // encrypted id.
                    PlaylistWrapper wrapper = playlistWrapperBuilder
                            .setPlaylist(playlist)
                            .setStartIndex(TrackExtensionKt.getIndexByTrackId(playlist, title))
                            .setQueueIndex(0)
                            .setContentMode(MediaContentMode.NORMAL)
                            .setRepeatMode(repeatMode)
                            .setPlayMode(playMode)
                            .setStartTrackEncryptedId(title)
                            .setAutoPlay(true)
                            .build();
                    // An exception from any earlier step leaves execute before this point, so
                    // notifySuccess is skipped.
                    middlePlayer.playPlaylist(wrapper);
                    notifySuccess();
                }
            }
        }
    }

    @Override
    public void setExternalSource(@NotNull String external_source) {
        this.externalSource = external_source;
    }

    @Override
    public void setSearchSource(@NotNull String source, @NotNull String fromSearch, @NotNull String categoryTitle) {
        this.source = source;
        this.fromSearch = fromSearch;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public void setComplexType(@NotNull String complex) {
        this.complexType = complex;
    }

    @NotNull
    public final String getAlbumId() {
        return albumId;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getSortType() {
        return sortType;
    }

    @Nullable
    public final StreamAlbumInfo getPlaylist() {
        return playlist;
    }
}
