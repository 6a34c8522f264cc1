/*
 * Builds a local-content playlist from track properties supplied by subclasses and asks the player
 * to start it by posting an event. execute first calls preparePlaylist, which filters the supplied
 * tracks, wraps each one as a lazily loaded track and copies the analytics fields into a Playlist.
 * execute then passes that playlist, with the repeat mode, the play mode and a start point,
 * through the shared PlaylistWrapperBuilder and posts a startPlaylist action. Callers must use the
 * setters before execute, because execute only reads the stored fields. Failures post failure and
 * stop events instead of throwing, and every post is dropped once the use case is cancelled.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.PlaylistAllMyUtaSongEvent;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InitiatePlaybackFailureEvent;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses supply the tracks and, if they need to, the playlist id, name, cover and sort order
 * by overriding the public hooks below.
 */
public abstract class PlayLocalTracksUseCase extends UseCase implements AmplitudeModuleUIData, AmplitudePropertyData {

  protected EventBus eventBus;
  protected MediaRepository mediaRepository;
  protected LoginRepository loginRepository;

  /**
   * A value of -1 means no start track is set; execute uses it only when it is greater than 0, and
   * it takes precedence over startTrackOrd.
   */
  private long startWithTrackId = -1;
  /**
   * A 1-based order value that matches the order given to each track in preparePlaylist; it is
   * used only when it is greater than 0 and no start track id is set.
   */
  private int startTrackOrd = -1;
  /**
   * Passed unchanged to the wrapper builder as the start position.
   */
  private int startPosition = 0;
  /**
   * Its page decides the playlist type in getPlaylistType, and the whole object is handed to the
   * wrapper builder.
   */
  private PlayFrom playFrom = PlayFrom.singleTrackByLocalPage();
  private boolean autoPlay = true;

  protected PlaylistWrapperBuilder playlistWrapperBuilder;
  protected RepeatModeRepository repeatModeRepository;
  protected PlayModeRepository playModeRepository;
  /**
   * These analytics values stay "na" unless their setters run before execute; preparePlaylist
   * copies them onto the built playlist.
   */
  protected String moduleName = "na";
  protected String complexModuleName = "na";
  protected String externalSource = "na";
  protected String playlistNo = "na";
  protected String source = "na";
  protected String fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
  protected String categoryTitle = "na";
  /**
   * Besides going onto the playlist, this value decides in getPlayMode whether the stored default
   * play mode is overwritten.
   */
  protected String playlistPlayBehaviorType = PlaylistPlayBehaviorType.NA.getValue();

  private RecentlyPlayInfoType recentlyPlayInfoType = RecentlyPlayInfoType.Ignore;

  public PlayLocalTracksUseCase(EventBus eventBus, MediaRepository mediaRepository, LoginRepository loginRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder, RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository) {
    this.eventBus = eventBus;
    this.mediaRepository = mediaRepository;
    this.loginRepository = loginRepository;
    this.playlistWrapperBuilder = playlistWrapperBuilder;
    this.repeatModeRepository = repeatModeRepository;
    this.playModeRepository = playModeRepository;
  }

  /**
   * For PLAY_IN_ORDER or SHUFFLE_PLAY it first writes STANDARD or SHUFFLE into the repository as
   * the default local play mode. For any other value (NA by default) it writes nothing, and the
   * result is whatever default the repository already holds.
   */
  private SeparatePlayMode getPlayMode(String playlistPlayBehaviorType) {
    if (playlistPlayBehaviorType.equals(PlaylistPlayBehaviorType.PLAY_IN_ORDER.getValue()))
      playModeRepository.setDefaultLocalPlayModeWithHTStream(SeparatePlayMode.STANDARD);
    else if (playlistPlayBehaviorType.equals(PlaylistPlayBehaviorType.SHUFFLE_PLAY.getValue()))
      playModeRepository.setDefaultLocalPlayModeWithHTStream(SeparatePlayMode.SHUFFLE);
    return playModeRepository.getDefaultLocalPlayModeWithHTStream();
  }

  private SeparateRepeatMode getRepeatMode() {
    return repeatModeRepository.getDefaultLocalRepeatModeWithHTStream();
  }

  @Override
  public UseCaseConfig config() {
    return new UseCaseParamsBuilder()
        .addTag(TAG)
        .priority(UseCasePriority.HIGH)
        .lock("ACCESS_PLAYER_LOCK")
        .build();
  }

  /**
   * With this default the list is empty, so preparePlaylist posts failure events and throws unless
   * a subclass overrides this hook.
   */
  public List<TrackProperty> getTrackPropertiesToBePlayed() {
    return Collections.emptyList();
  }

  /**
   * The default id is the current time in milliseconds as a string, so each call can return a
   * different id.
   */
  public String getPlaylistId() {
    return String.valueOf(System.currentTimeMillis());
  }

  public String getPlaylistCover() {
    return null;
  }

  public String getPlaylistName() {
    return null;
  }

  public int getPlaylistSortBy() {
    return 0;
  }

  /**
   * Posts are dropped once isCancel() is true, including the failure events posted from
   * preparePlaylist.
   */
  public void post(Object event) {
    if (isCancel()) {
      return;
    }
    eventBus.post(event);
  }

  @Override
  public void execute() {
    try {
      Playlist playlist = preparePlaylist();

      // A non-empty input can still produce no tracks when every item is filtered out in
      // preparePlaylist. In that case this path posts only the failure and stop events, not the
      // empty-playlist error.
      if (playlist == null || playlist.tracks.isEmpty()) {
        post(new InitiatePlaybackFailureEvent());
        post(AudioActionEvent.stop());
        return;
      }

      this.playlistWrapperBuilder
          .playlist(playlist)
          .startPosition(startPosition)
          .contentMode(MediaContentMode.LOCAL)
          .repeatMode(getRepeatMode()) // local
          .playMode(getPlayMode(playlistPlayBehaviorType)) // local
          .playFrom(playFrom)
          .autoPlay(autoPlay);

      // Example: id 42 with ord 3 starts at track 42; id -1 with ord 3 starts at order 3; with
      // both unset, or with id 0 and ord 0, playback starts at index 0.
      if (startWithTrackId > 0) {
        this.playlistWrapperBuilder.startTrackId(startWithTrackId);

      } else if (startTrackOrd > 0) {
        this.playlistWrapperBuilder.startTrackOrder(startTrackOrd);

      } else {
        this.playlistWrapperBuilder.startIndex(0);

      }

      startPlayTempPlaylist(playlistWrapperBuilder.build());

    } catch (Exception e) {
      KKDebug.w(TAG, e.getMessage());
      return;
    }
  }

  public Playlist preparePlaylist() throws Exception {
    List<TrackProperty> trackProperties = getTrackPropertiesToBePlayed();
    // Both null and an empty list count as invalid input. The three events are posted before the
    // throw, so execute only has to log.
    if (trackProperties == null || trackProperties.isEmpty()) {
      post(MediaPlaybackErrorEvent.emptyPlaylist());
      post(new InitiatePlaybackFailureEvent());
      post(AudioActionEvent.stop());
      throw new Exception("Invalid track properties.");
    }

    int showTrackCount = 0;
    List<PlaylistTrack> tracks = new ArrayList<>(trackProperties.size());
    for (int index = 0; index < trackProperties.size(); index++) {
      TrackProperty trackProperty = trackProperties.get(index);
      // During the login grace period MyUta tracks are left out; outside it, every track goes on
      // to the lazy lookup.
      if (!loginRepository.isInGracePeriod() || !trackProperty.isMyUta()) {
        LazyItem lazyItem = mediaRepository.getLazyTrack(trackProperty.id);
        // Tracks for which the repository returns no lazy item are skipped without notice.
        if (lazyItem != null) {
          PlaylistTrack playlistTrack = new PlaylistLazyTrack(trackProperty.id,
              trackProperty,
              lazyItem,
              new Date(),
              index + 1); // Make order start at 1.

          tracks.add(playlistTrack);
        }
      }

      // This counts MyUta tracks whether or not they were kept. For example, with 3 inputs that
      // are all MyUta, the count reaches 3 on the last item, and the event is posted once with
      // that last track's property.
      if (trackProperty.isMyUta()) {
        showTrackCount++;
        if (showTrackCount == trackProperties.size()) {
          post(new PlaylistAllMyUtaSongEvent(trackProperty));
        }
      }
    }

    Playlist playlist = new Playlist();
    playlist.id = getPlaylistId();
    // The type comes from the page of the current playFrom, so setPlayFrom must be called before
    // execute.
    playlist.playlistType = getPlaylistType(playFrom.page);
    playlist.title = getPlaylistName();
    playlist.tracks = tracks;
    playlist.sortBy = getPlaylistSortBy();
    playlist.cover = getPlaylistCover();
    playlist.setAmplitudeModuleData(this.moduleName);
    playlist.setAmplitudeExternalSourceProperty(this.externalSource);
    playlist.setAmplitudePlaylistNoProperty(this.playlistNo);
    playlist.setAmplitudeComplexModuleProperty(this.complexModuleName);
    playlist.setPlaylistPlayBehaviorType(this.playlistPlayBehaviorType);
    playlist.setAmplitudePlayEventProperty(source, this.fromSearch, this.categoryTitle);
    playlist.recentlyPlayInfoType = this.recentlyPlayInfoType;

    return playlist;
  }

  private void startPlayTempPlaylist(PlaylistWrapper playlistWrapper) {
    post(AudioActionEvent.startPlaylist(playlistWrapper));
  }

  /**
   * Only the album, MyUta and download-song pages have their own type; every other page, including
   * the single-track default, maps to TEMP_LOCAL_PLAYLIST.
   */
  private int getPlaylistType(int playFromPage) {
    switch (playFromPage) {
      case PlayFrom.PAGE_ALBUM:
        return PlaylistType.LOCAL_ALBUM;

      case PlayFrom.PAGE_MY_UTA:
        return PlaylistType.MY_UTA;

      case PlayFrom.PAGE_DOWNLOAD_SONG:
        return PlaylistType.DOWNLOAD_SONGS;

      default:
        return PlaylistType.TEMP_LOCAL_PLAYLIST;
    }
  }

  public void setStartWithTrackId(long startWithTrackId) {
    this.startWithTrackId = startWithTrackId;
  }

  @Override
  public void setAmplitudeModuleData(String moduleName) {
    this.moduleName = moduleName;
  }

  @Override
  public void setAmplitudeComplexModuleProperty(final String complexModule) {
    this.complexModuleName = complexModule;
  }

  @Override
  public void setAmplitudeExternalSourceProperty(@NotNull final String externalSource) {
    this.externalSource = externalSource;
  }

  @Override
  public void setAmplitudePlaylistNoProperty(final String playlistNo) {
    this.playlistNo = playlistNo;
  }

  @Override
  public void setAmplitudePlayEventProperty(@NotNull String source,
      @NotNull String fromSearch,
      @NotNull String categoryTitle) {
    this.source = source;
    this.fromSearch = fromSearch;
    this.categoryTitle = categoryTitle;
  }

  public void setStartPosition(int startPosition) {
    this.startPosition = startPosition;
  }

  public void setStartTrackOrd(int startTrackOrd) {
    this.startTrackOrd = startTrackOrd;
  }

  public void setPlayFrom(PlayFrom from) {
    this.playFrom = from;
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public void setPlaylistPlayBehaviorType(String playlistPlayBehaviorType) {
    this.playlistPlayBehaviorType = playlistPlayBehaviorType;
  }

  public void setRecentlyPlayInfoType(RecentlyPlayInfoType recentlyPlayInfoType) {
    this.recentlyPlayInfoType = recentlyPlayInfoType;
  }

  public void setRecentlyInfoType(RecentlyPlayInfoType recentlyPlayInfoType) {
    this.recentlyPlayInfoType = recentlyPlayInfoType;
  }
}
