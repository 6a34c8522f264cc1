/*
 * Registers the app's activities, home-screen widgets, download and playback services and a media
 * button receiver with Dagger's Android injection. Each abstract method returns the type to be
 * injected and names the module whose bindings that type's injector gets. Dagger reads these
 * methods at compile time and never calls them. The generated injector factories are collected
 * into a map keyed by class, and each component looks up its injector there when it asks to be
 * injected. The activity methods carry the activity scope, while the widget, service and receiver
 * methods are left unscoped.
 */
package unnamed;

import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.Media3PlaybackService;
import com.lanretix.android.UtaPass.debug.DebugUtilsActivity;
import com.lanretix.android.UtaPass.debug.DebugUtilsActivityModule;
import com.lanretix.android.UtaPass.equalizer.EqualizerActivity;
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivity;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassMyUtaDownloadService;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassMyUtaDownloadServiceModule;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadServiceModule;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistActivity;
import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistActivity;
import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistActivityModule;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationActivity;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationActivityModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistActivity;
import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistActivityModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistActivity;
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistActivityModule;
import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiver;
import com.lanretix.android.UtaPass.redeem.RedeemActivity;
import com.lanretix.android.UtaPass.selling.SellingActivity;
import com.lanretix.android.UtaPass.selling.SellingActivityModule;
import com.lanretix.android.UtaPass.settings.SettingsActivity;
import com.lanretix.android.UtaPass.share.SocialShareActivity;
import com.lanretix.android.UtaPass.share.SocialShareActivityModule;
import com.lanretix.android.UtaPass.subscribe.SubscribeActivity;
import com.lanretix.android.UtaPass.subscribe.SubscribeActivityModule;
import com.lanretix.android.UtaPass.unsubscribe.UnsubscribeActivity;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x1;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistActivityModule;
import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiverModule;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x1Module;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2Module;

/**
 * The class must stay abstract with only parameterless abstract methods, because Dagger generates
 * one subcomponent per method. The methods take effect only once a component includes this module.
 */
@Module
public abstract class ActivityInjectors {
  /**
   * The activity scope on the method applies to the generated subcomponent. Activity-scoped
   * bindings in the listed module are therefore created once per injected activity instance and
   * shared by that instance's fields.
   */
  @ContributesAndroidInjector(modules = LoginGuidingActivityModule.class)
  @ActivityScope
  public abstract LoginGuidingActivity loginGuidingActivity();

  @ContributesAndroidInjector(modules = MainActivityModule.class)
  @ActivityScope
  public abstract MainActivity mainActivity();

  @ContributesAndroidInjector(modules = HomeActivityModule.class)
  @ActivityScope
  public abstract HomeActivity homeActivity();

  @ContributesAndroidInjector(modules = EqualizerActivityModule.class)
  @ActivityScope
  public abstract EqualizerActivity equalizerActivity();

  /**
   * The method name differs from the class name, which does no harm because Dagger keys the
   * injector by the return type, not the method name.
   */
  @ContributesAndroidInjector(modules = OnBoardChooseArtistActivityModule.class)
  @ActivityScope
  public abstract OnBoardChooseArtistActivity chooseArtistActivity();

  @ContributesAndroidInjector(modules = SettingsActivityModule.class)
  @ActivityScope
  public abstract SettingsActivity settingsActivity();

  @ContributesAndroidInjector(modules = SellingActivityModule.class)
  @ActivityScope
  public abstract SellingActivity sellingActivity();

  @ContributesAndroidInjector(modules = PaymentInformationActivityModule.class)
  @ActivityScope
  public abstract PaymentInformationActivity paymentInformationActivity();

  @ContributesAndroidInjector(modules = SubscribeActivityModule.class)
  @ActivityScope
  public abstract SubscribeActivity subscribeActivity();

  @ContributesAndroidInjector(modules = UnsubscribeActivityModule.class)
  @ActivityScope
  public abstract UnsubscribeActivity unsubscribeActivity();

  @ContributesAndroidInjector(modules = NewPlaylistActivityModule.class)
  @ActivityScope
  public abstract NewPlaylistActivity newPlaylistActivity();

  @ContributesAndroidInjector(modules = SocialShareActivityModule.class)
  @ActivityScope
  public abstract SocialShareActivity socialShareActivity();

  @ContributesAndroidInjector(modules = AddTracksToPlaylistActivityModule.class)
  @ActivityScope
  public abstract AddTracksToPlaylistActivity addTracksToPlaylistActivity();

  @ContributesAndroidInjector(modules = DebugUtilsActivityModule.class)
  @ActivityScope
  public abstract DebugUtilsActivity debugUtilsActivity();

  @ContributesAndroidInjector(modules = RedeemActivityModule.class)
  @ActivityScope
  public abstract RedeemActivity redeemActivity();

  @ContributesAndroidInjector(modules = DownloadEditSongsActivityModule.class)
  @ActivityScope
  public abstract DownloadEditSongsActivity downloadEditSongsActivity();

  /**
   * Each return type may appear only once among these methods, since a second method for the same
   * class would give the injector map a duplicate key.
   */
  @ContributesAndroidInjector(modules = NowPlayingPlaylistActivityModule.class)
  @ActivityScope
  public abstract NowPlayingPlaylistActivity nowPlayingPlaylistActivity();

  /**
   * With no scope here, the widget module cannot hold activity-scoped bindings. Each injection
   * gets its own subcomponent, so unscoped bindings are created anew each time.
   */
  @ContributesAndroidInjector(modules = UtaPassWidget4x1Module.class)
  public abstract UtaPassWidget4x1 widget4x1();

  @ContributesAndroidInjector(modules = UtaPassWidget4x2Module.class)
  public abstract UtaPassWidget4x2 widget4x2();

  /**
   * Services are injected through the same map as activities, and this injector is used only when
   * the service itself requests injection.
   */
  @ContributesAndroidInjector(modules = UtaPassOnDemandDownloadServiceModule.class)
  public abstract UtaPassOnDemandDownloadService onDemandDownloadService();

  @ContributesAndroidInjector(modules = UtaPassMyUtaDownloadServiceModule.class)
  public abstract UtaPassMyUtaDownloadService myUtaDownloadService();

  /**
   * The playback service's injector installs only the listed module's bindings plus what the
   * parent component exposes.
   */
  @ContributesAndroidInjector(modules = Media3PlaybackServiceModule.class)
  public abstract Media3PlaybackService playbackService();

  /**
   * The receiver is injected the same way, so its bindings are rebuilt each time the receiver
   * requests injection.
   */
  @ContributesAndroidInjector(modules = UtaPassMediaButtonReceiverModule.class)
  public abstract UtaPassMediaButtonReceiver mediaButtonReceiver();
}
