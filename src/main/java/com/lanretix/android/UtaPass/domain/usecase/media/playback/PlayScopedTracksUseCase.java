/*
 * Chooses and configures a concrete local-playback use case for the page named in playFrom, then
 * runs it asynchronously. If a start track id is set, execute first loads that track, because the
 * artist, album and single-track cases take their scope from it. Each page case takes a fresh
 * instance from its provider and gives it its own play source, content filters and playlist id.
 * The shared start, auto-play and module settings are applied after the switch. When no use case
 * can be chosen, an error event and a delayed failure event are posted instead.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InitiatePlaybackFailureEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.EventUtil;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class PlayScopedTracksUseCase extends UseCase implements AmplitudeModuleUIData {

  private final EventBus eventBus;
  private final UseCaseExecutor executor;
  private final MediaRepository mediaRepository;
  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;
  private final Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider;
  private final Provider<PlayAlbumUseCase> playAlbumUseCaseProvider;
  private final Provider<PlayArtistUseCase> playArtistUseCaseProvider;
  private final Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider;

  /**
   * A value of -1 means no start track is set; this skips both the track lookup and the forwarding
   * of the start track and position.
   */
  private long startWithTrackId = -1;
  private int startPosition = 0;
  private PlayFrom playFrom = PlayFrom.allTracksPage();
  private boolean autoPlay = true;
  private String moduleName = "na";

  @Inject
  public PlayScopedTracksUseCase(EventBus eventBus,
      UseCaseExecutor executor,
      MediaRepository mediaRepository,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider) {
    this.eventBus = eventBus;
    this.executor = executor;
    this.mediaRepository = mediaRepository;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.playAllLocalTracksUseCaseProvider = playAllLocalTracksUseCaseProvider;
    this.playAlbumUseCaseProvider = playAlbumUseCaseProvider;
    this.playArtistUseCaseProvider = playArtistUseCaseProvider;
    this.playLikedLocalSongUseCaseProvider = playLikedLocalSongUseCaseProvider;
  }

  @Override
  public void execute() {
    TrackInfo startWithTrackInfo = null;
    // The lookup result can be null, and the artist, album and single-track cases then choose
    // nothing.
    if (startWithTrackId != -1) {
      startWithTrackInfo = mediaRepository.getTrack(startWithTrackId);
    }

    PlayLocalTracksUseCase playUseCase = null;
    // A page with no matching case leaves playUseCase null, which leads to onError.
    switch (playFrom.page) {
      case PlayFrom.PAGE_ALL_TRACKS: {
        PlayAllLocalTracksUseCase useCase = playAllLocalTracksUseCaseProvider.get();
        // The content authority, MIME type and playlist id values are passed to the chosen use
        // case as given; how they filter tracks is decided inside that use case.
        useCase.setContentAuthority(268501265);
        useCase.setPlayFrom(PlayFrom.allTracksPage());
        useCase.setPlaylistId("local_song_playlist");
        playUseCase = useCase;
        break;
      }

      case PlayFrom.PAGE_ARTIST: {
        if (startWithTrackInfo != null) {
          PlayArtistUseCase useCase = playArtistUseCaseProvider.get();
          // Long.parseLong throws NumberFormatException for an id string that is not a decimal
          // number, and execute does not catch it.
          useCase.setArtistId(Long.parseLong(startWithTrackInfo.artist.id));
          useCase.setPlayFrom(PlayFrom.artistPage());
          playUseCase = useCase;
        }
        break;
      }

      case PlayFrom.PAGE_ALBUM: {
        if (startWithTrackInfo != null) {
          PlayAlbumUseCase useCase = playAlbumUseCaseProvider.get();
          useCase.setAlbumId(Long.parseLong(startWithTrackInfo.album.id));
          useCase.setPlayFrom(PlayFrom.albumPage());
          playUseCase = useCase;
        }
        break;
      }

      case PlayFrom.PAGE_VIDEO: {
        PlayAllLocalTracksUseCase useCase = playAllLocalTracksUseCaseProvider.get();
        useCase.setPlayFrom(PlayFrom.videoPage());
        useCase.setMimeType(16);
        useCase.setContentAuthority(268501265);
        useCase.setPlaylistId("local_video_playlist");
        playUseCase = useCase;
        break;
      }

      case PlayFrom.PAGE_FLAC: {
        PlayAllLocalTracksUseCase useCase = playAllLocalTracksUseCaseProvider.get();
        useCase.setMimeType(256);
        useCase.setPlayFrom(PlayFrom.flacPage());
        useCase.setContentAuthority(268501265);
        playUseCase = useCase;
        break;
      }

      case PlayFrom.PAGE_LIKED_SONG: {
        PlayLikedLocalSongUseCase useCase = playLikedLocalSongUseCaseProvider.get();
        useCase.setPlayFrom(PlayFrom.likedSongPage());
        useCase.setPlaylistId("favorite_local_music");
        playUseCase = useCase;
        break;
      }

      case PlayFrom.PAGE_MY_UTA: {
        PlayAllLocalTracksUseCase useCase = playAllLocalTracksUseCaseProvider.get();
        useCase.setContentAuthority(65536);
        useCase.setPlayFrom(PlayFrom.myUtaPage());
        useCase.setMimeType(1);
        useCase.setPlaylistId("my_uta_playlist");
        playUseCase = useCase;
        break;
      }

      case PlayFrom.PAGE_DOWNLOAD_SONG: {
        PlayAllLocalTracksUseCase useCase = playAllLocalTracksUseCaseProvider.get();
        useCase.setContentAuthority(268435456);
        useCase.setPlayFrom(PlayFrom.downloadSongPage());
        useCase.setMimeType(1);
        useCase.setPlaylistId("download_playlist");
        playUseCase = useCase;
        break;
      }

      case PlayFrom.PAGE_SINGLE_TRACK: {
        if (startWithTrackInfo != null) {
          // Only the track id is set here; the play source stays at the base class default, the
          // single-track local page.
          PlaySingleTrackUseCase useCase = playSingleTrackUseCaseProvider.get();
          useCase.setTrackId(startWithTrackInfo.property.id);
          playUseCase = useCase;
        }
        break;
      }
    }

    // This covers an unmatched page and a missing start track for the artist, album or
    // single-track cases.
    if (playUseCase == null) {
      onError();
      return;
    }

    // The start position is forwarded only together with the start track id. The chosen use case
    // then applies the id only if it is greater than 0.
    if (startWithTrackId != -1) {
      playUseCase.setStartWithTrackId(startWithTrackId);
      playUseCase.setStartPosition(startPosition);
    }
    playUseCase.setAutoPlay(autoPlay);
    // Only the module name is forwarded; the chosen use case keeps "na" for its other analytics
    // fields.
    playUseCase.setAmplitudeModuleData(moduleName);

    // asyncExecute runs the chosen use case asynchronously instead of within this call.
    executor.asyncExecute(playUseCase);
  }

  /**
   * The unknown-error event is posted at once, and the failure event follows after a 500 ms delay
   * through EventUtil.
   */
  private void onError() {
    eventBus.post(MediaPlaybackErrorEvent.unknownError());
    EventUtil.postDelayedEvent(new InitiatePlaybackFailureEvent(), 500L);
  }

  public void setStartWithTrackId(long startWithTrackId) {
    this.startWithTrackId = startWithTrackId;
  }

  public void setStartPosition(int startPosition) {
    this.startPosition = startPosition;
  }

  public void setPlayFrom(PlayFrom from) {
    this.playFrom = from;
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  @Override
  public void setAmplitudeModuleData(@NotNull String moduleName) {
    this.moduleName = moduleName;
  }
}
