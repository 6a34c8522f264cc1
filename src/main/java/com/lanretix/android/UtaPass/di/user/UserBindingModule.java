/*
 * Registers an injector for each listed activity, service, receiver and widget class, which
 * dagger.android uses to fill that class's @Inject members when it is injected. Each abstract
 * method is only a declaration: @ContributesAndroidInjector yields a subcomponent built from the
 * named module, keyed in a map by the class. The UserBindingModule_Contribute classes in this
 * package show that form. Methods also marked @ActivityScope give their subcomponent that scope,
 * so bindings in that scope are shared within one injected instance. The other methods declare no
 * scope for their subcomponent.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.debug.DebugUtilsActivity;
import com.lanretix.android.UtaPass.debug.DebugUtilsActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.equalizer.EqualizerActivity;
import com.lanretix.android.UtaPass.equalizer.EqualizerModule;
import com.lanretix.android.UtaPass.home.HomeModule;
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivity;
import com.lanretix.android.UtaPass.library.download.edit.di.DownloadEditSongsActivityModule;
import com.lanretix.android.UtaPass.library.myutamanagement.download.MyUtaDownloadServiceModule;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassMyUtaDownloadService;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadServiceModule;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingModule;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.main.MainActivityModule;
import com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistActivity;
import com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistActivityModule;
import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistActivity;
import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistModule;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationActivity;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistActivity;
import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistActivityModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistActivity;
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistActivityModule;
import com.lanretix.android.UtaPass.receiver.RemoteControlReceiver;
import com.lanretix.android.UtaPass.receiver.RemoteControlReceiverModule;
import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiver;
import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiverModule;
import com.lanretix.android.UtaPass.sdl.SdlLockScreenActivity;
import com.lanretix.android.UtaPass.sdl.SdlLockScreenActivityModule;
import com.lanretix.android.UtaPass.sdl.SdlService;
import com.lanretix.android.UtaPass.sdl.SdlServiceModule;
import com.lanretix.android.UtaPass.redeem.RedeemActivity;
import com.lanretix.android.UtaPass.redeem.RedeemModule;
import com.lanretix.android.UtaPass.selling.SellingActivity;
import com.lanretix.android.UtaPass.selling.SellingModule;
import com.lanretix.android.UtaPass.settings.SettingsActivity;
import com.lanretix.android.UtaPass.settings.SettingsModule;
import com.lanretix.android.UtaPass.share.SocialShareActivity;
import com.lanretix.android.UtaPass.share.SocialShareModule;
import com.lanretix.android.UtaPass.simplenowplaying.UtaPassSimpleMediaService;
import com.lanretix.android.UtaPass.subscribe.SubscribeActivity;
import com.lanretix.android.UtaPass.subscribe.SubscribeModule;
import com.lanretix.android.UtaPass.unsubscribe.UnsubscribeActivity;
import com.lanretix.android.UtaPass.unsubscribe.UnsubscribeModule;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x1;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x1Module;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2Module;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class UserBindingModule {
    /**
     * MainActivity gets its own subcomponent with MainActivityModule. A new subcomponent is
     * created each time an instance is injected, so activity-scoped objects live only as long as
     * that instance's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    public abstract MainActivity contributeMainActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = HomeModule.class)
    public abstract HomeActivity contributeHomeActivityInjector();

    /**
     * This entry has no condition, so the debug screen's injector is present wherever this module
     * is installed.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DebugUtilsActivityModule.class)
    public abstract DebugUtilsActivity contributeDebugUtilsActivityInjector();

    /**
     * The now-playing playlist and new-playlist screens each get a separate subcomponent, so
     * objects scoped in one are never visible from the other.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NowPlayingPlaylistActivityModule.class)
    public abstract NowPlayingPlaylistActivity contributeNowPlayingPlaylistActivityInjector();

    /**
     * The method name drops "OnBoard" and "Activity", and the companion
     * UserBindingModule_ContributeBoardChooseArtistInjector class takes its name from this method.
     * Renaming the method therefore renames that class too.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnBoardChooseArtistModule.class)
    public abstract OnBoardChooseArtistActivity contributeBoardChooseArtistInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = EqualizerModule.class)
    public abstract EqualizerActivity contributeEqualizerActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NewPlaylistActivityModule.class)
    public abstract NewPlaylistActivity contributeNewPlaylistActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = SettingsModule.class)
    public abstract SettingsActivity contributeSettingsActivityInjector();

    @ContributesAndroidInjector(modules = UtaPassMediaButtonReceiverModule.class)
    public abstract UtaPassMediaButtonReceiver contributeUtaPassMediaButtonReceiverInjector();

    @ContributesAndroidInjector(modules = RemoteControlReceiverModule.class)
    public abstract RemoteControlReceiver contributeRemoteControlReceiverInjector();

    @ContributesAndroidInjector(modules = SdlServiceModule.class)
    public abstract SdlService contributeSdlServiceInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = SdlLockScreenActivityModule.class)
    public abstract SdlLockScreenActivity contributeSdlLockScreenActivityInjector();

    /**
     * UtaPassSimpleMediaServiceModule and UtaPassServiceModule have no import, so Java resolves
     * them from this same package.
     */
    @ContributesAndroidInjector(modules = UtaPassSimpleMediaServiceModule.class)
    public abstract UtaPassSimpleMediaService contributeUtaPassSimpleMediaService();

    @ContributesAndroidInjector(modules = UtaPassOnDemandDownloadServiceModule.class)
    public abstract UtaPassOnDemandDownloadService contributeUtaPassOnDemandDownloadService();

    @ContributesAndroidInjector(modules = MyUtaDownloadServiceModule.class)
    public abstract UtaPassMyUtaDownloadService contributeMyUtaDownloadServiceInjector();

    /**
     * Each widget class has its own module and its own independent subcomponent, injected the same
     * way as the receivers.
     */
    @ContributesAndroidInjector(modules = UtaPassWidget4x1Module.class)
    public abstract UtaPassWidget4x1 contributeBroadReceiver4x1Injector();

    @ContributesAndroidInjector(modules = UtaPassWidget4x2Module.class)
    public abstract UtaPassWidget4x2 contributeBroadReceiver4x2Injector();

    @ContributesAndroidInjector(modules = AddTracksToPlaylistActivityModule.class)
    @ActivityScope
    public abstract AddTracksToPlaylistActivity contributeAddTracksToPlaylistActivityInjector();

    @ContributesAndroidInjector(modules = DownloadEditSongsActivityModule.class)
    @ActivityScope
    public abstract DownloadEditSongsActivity contributeDownloadEditSongsActivityInjector();

    /**
     * The unsubscribe, payment information, subscribe, selling and redeem screens each get a
     * separate activity-scoped subcomponent, so no scoped object carries from one screen to the
     * next through these bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = UnsubscribeModule.class)
    public abstract UnsubscribeActivity contributeUnsubscribeActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = PaymentInformationModule.class)
    public abstract PaymentInformationActivity contributePaymentInformationActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = SocialShareModule.class)
    public abstract SocialShareActivity contributeSocialShareActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = SubscribeModule.class)
    public abstract SubscribeActivity contributeSubscribeActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = SellingModule.class)
    public abstract SellingActivity contributeSellingActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = RedeemModule.class)
    public abstract RedeemActivity contributeRedeemActivityInjector();

    @ContributesAndroidInjector(modules = UtaPassServiceModule.class)
    public abstract UtaPassService contributeUtaPassServiceInjector();

    /**
     * A class with no entry here or in another installed module has no factory in the map, and
     * injecting it through dagger.android fails at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = LoginGuidingModule.class)
    public abstract LoginGuidingActivity contributeLoginGuidingActivityInjector();
}
