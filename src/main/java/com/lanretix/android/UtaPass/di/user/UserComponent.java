/*
 * Defines the user-scoped object graph by merging the listed modules into one subcomponent and
 * exposing members-injection methods for application, worker, service, receiver, widget and dialog
 * types. Objects marked @UserScope are created once per UserComponent instance and shared by
 * everything that instance injects, so a new component starts with fresh scoped objects. Callers
 * obtain an instance from the parent graph and then call the matching inject overload on each
 * object.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.DownloadListService;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.di.app.AppInjector;
import com.lanretix.android.UtaPass.di.app.PodcastDataModule;
import com.lanretix.android.UtaPass.di.scope.UserScope;
import com.lanretix.android.UtaPass.receiver.DebugReceiver;
import com.lanretix.android.UtaPass.schedule.AnalysisAPIService;
import com.lanretix.android.UtaPass.schedule.AnalysisAPIWorker;
import com.lanretix.android.UtaPass.schedule.MeteringService;
import com.lanretix.android.UtaPass.schedule.MeteringWorker;
import com.lanretix.android.UtaPass.schedule.PodcastMeteringWorker;
import com.lanretix.android.UtaPass.schedule.ReLoginService;
import com.lanretix.android.UtaPass.schedule.ReLoginWorker;
import com.lanretix.android.UtaPass.schedule.UploadDebugLogWorker;
import com.lanretix.android.UtaPass.stream.dialog.LyricsFontSizeDialog;
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider;

import dagger.Subcomponent;

import kotlinx.coroutines.FlowPreview;

/**
 * All these modules share one key space, so binding the same type in two of them fails the build.
 * Every dependency they need must come from these modules or from the parent component.
 */
@UserScope
@Subcomponent(
  modules = {
    UserBindingModule.class,
    UserModule.class,
    RepositoryModule.class,
    ApiModule.class,
    MyUtaModule.class,
    SearchModule.class,
    SongInfoModule.class,
    FavoriteStreamAlbumModule.class,
    FavoriteChannelsModule.class,
    FavoriteStreamSongModule.class,
    FavoriteStreamArtistModule.class,
    FirstShuffleSongModule.class,
    RecentlyPlayModule.class,
    StreamModule.class,
    DownloadModule.class,
    StreamArtistModule.class,
    StreamAlbumModule.class,
    AdPlayModule.class,
    InteractorModule.class,
    PlayRepeatModeModule.class,
    MyStreamPlaylistModule.class,
    NotificationModule.class,
    OnBoardModule.class,
    PurchasedMusicModule.class,
    FavoriteSongMixModule.class,
    ArtistRankingModule.class,
    SleepTimerModule.class,
    UploadDebugLogModule.class,
    PodcastEpisodeModule.class,
    PodcastPlaybackModule.class,
    PodcastChannelModule.class,
    CurationPlaylistModule.class,
    UserAgreementModule.class,
    EntryPointModule.class,
    PodcastDataModule.class,
    UseCaseModule.class,
    PricingModule.class,
    ADPlaylistInfoModule.class,
    AnalysisModule.class
  }
)
@FlowPreview
public interface UserComponent {
  // Each inject overload fills the @Inject fields and methods of the object passed in. The
  // argument's static type picks the overload, so a subclass passed here only gets the members
  // declared for the listed type.
  void inject(UtaPassApplication application);

  void inject(AppInjector appInjector);

  void inject(BaseMediaWidgetProvider baseMediaWidgetProvider);

  void inject(DownloadListService downloadListService);

  void inject(MeteringWorker meteringWorker);

  void inject(PodcastMeteringWorker podcastMeteringWorker);

  void inject(ReLoginWorker reLoginWorker);

  void inject(LyricsFontSizeDialog lyricsFontSizeDialog);

  void inject(DebugReceiver debugReceiver);

  void inject(UploadDebugLogWorker uploadDebugLogWorker);

  void inject(AnalysisAPIWorker analysisAPIWorker);

  void inject(ReLoginService reLoginService);

  void inject(MeteringService meteringService);

  void inject(AnalysisAPIService analysisAPIService);
}
