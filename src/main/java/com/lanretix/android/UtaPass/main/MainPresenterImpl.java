/*
 * Connects the main screen to login, playback, cast, download and update state. Use cases are
 * taken fresh from providers and run on the executor. Their listeners, and the EventBus handlers
 * further down, drive the view. Most callbacks check isViewAttached first, because results can
 * arrive after the view is gone. Event delivery only starts after startListenData registers this
 * object and stops after stopListenData. Login changes, reconnects and media events fan out into
 * the same checks: user info, pricing tab, favourite mix badge and the now-playing fragment.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.extension.CastExtensionKt;
import com.lanretix.android.UtaPass.common.extension.ServiceExtensionKt;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.cast.TryResumingUnsupportedMediaEvent;
import com.lanretix.android.UtaPass.data.cast.event.CastActionEvent;
import com.lanretix.android.UtaPass.data.cast.event.CastDisplayMessageEvent;
import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.common.media.MediaContentModeChangeEvent;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.extensions.PlaylistExt;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.UpdateInfo;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InitiatePlaybackFailureEvent;
import com.lanretix.android.UtaPass.data.repository.toggle.testing.TestingToggle;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayingEvent;
import com.lanretix.android.UtaPass.domain.usecase.cast.ResumeCastEvent;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CheckConditionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CheckConditionUseCaseKt;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CleanRemainSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.ResumeRemainSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.SaveToDownloadingQueueUseCase;
import com.lanretix.android.UtaPass.domain.usecase.kdr.DecryptKDRFileEvent;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.scanner.MigrateHistoryDataToRecentlyDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistResult;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.synapse.GetDrawerProfileUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.synapse.GetSynapseListUseCase;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase;
import com.lanretix.android.UtaPass.event.CastEvent;
import com.lanretix.android.UtaPass.event.FavoriteMixEvents;
import com.lanretix.android.UtaPass.event.LoginEvent;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadSongEvent;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService;
import com.lanretix.android.UtaPass.util.SpaceExtension;
import com.lanretix.android.lismo.emd.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@ActivityScope
public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter
{
    /**
     * Used as a log prefix and as the tag for most executor calls. UI is passed as an extra tag
     * only on calls whose success listeners update the view.
     */
    private static final String TAG = "MainPresenterImpl";
    private static final String UI = TAG + "_UI";
    private final EventBus eventBus;
    private final LoginRepository loginRepository;
    private final DeviceManager deviceManager;
    private final AppManager appManager;
    private final MediaManager mediaManager;
    private final PermissionManager permissionManager;
    private final NetworkInteractor networkInteractor;
    private final UtaPassMediaPlayer mediaPlayer;
    /**
     * Use cases are held as Providers, not instances. Each method calls get() on every request and
     * attaches its own listeners to what it receives.
     */
    private final Provider<UpdateUseCase> updateUseCaseProvider;
    private final Provider<GetDrawerProfileUseCase> getProfileUseCaseProvider;
    private final Provider<GetSynapseListUseCase> getSynapseListUseCaseProvider;
    private final TestingToggle testingToggle;
    private final SystemPreference systemPreference;
    private final DownloadingSongRepository downloadingSongRepository;
    private final Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider;
    private final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;
    private final Provider<SaveToDownloadingQueueUseCase> saveToDownloadingQueueUseCaseProvider;
    private final Provider<MigrateHistoryDataToRecentlyDataUseCase> migrateHistoryDataToRecentlyDataProvider;
    private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;
    private final Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider;

    @Inject
    public MainPresenterImpl(UseCaseExecutor executor,
                             EventBus eventBus,
                             LoginRepository loginRepository,
                             DeviceManager deviceManager,
                             AppManager appManager,
                             MediaManager mediaManager,
                             PermissionManager permissionManager,
                             NetworkInteractor networkInteractor,
                             UtaPassMediaPlayer mediaPlayer,
                             Provider<UpdateUseCase> updateUseCaseProvider,
                             Provider<GetDrawerProfileUseCase> getProfileUseCaseProvider,
                             Provider<GetSynapseListUseCase> getSynapseListUseCaseProvider,
                             Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider,
                             Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
                             Provider<SaveToDownloadingQueueUseCase> saveToDownloadingQueueUseCaseProvider,
                             DownloadingSongRepository downloadingSongRepository,
                             TestingToggle testingToggle,
                             SystemPreference systemPreference,
                             Provider<MigrateHistoryDataToRecentlyDataUseCase> migrateHistoryDataToRecentlyDataProvider,
                             Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
                             Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider)
    {
        // The executor goes to the base class, which exposes it as the executor field that every
        // use-case call below runs through.
        super(executor);
        this.eventBus = eventBus;
        this.loginRepository = loginRepository;
        this.deviceManager = deviceManager;
        this.appManager = appManager;
        this.mediaManager = mediaManager;
        this.permissionManager = permissionManager;
        this.networkInteractor = networkInteractor;
        this.mediaPlayer = mediaPlayer;
        this.updateUseCaseProvider = updateUseCaseProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.getSynapseListUseCaseProvider = getSynapseListUseCaseProvider;
        this.testingToggle = testingToggle;
        this.systemPreference = systemPreference;
        this.downloadingSongRepository = downloadingSongRepository;
        this.resumeDownloadSongsUseCaseProvider = resumeDownloadSongsUseCaseProvider;
        this.cleanRemainSongsUseCaseProvider = cleanRemainSongsUseCaseProvider;
        this.saveToDownloadingQueueUseCaseProvider = saveToDownloadingQueueUseCaseProvider;
        this.migrateHistoryDataToRecentlyDataProvider = migrateHistoryDataToRecentlyDataProvider;
        this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
        this.getFavoriteSongMixPlaylistUseCaseProvider = getFavoriteSongMixPlaylistUseCaseProvider;
    }

    /**
     * These static accessors let the anonymous classes in checkRemainSongs read private fields
     * through MainPresenterImpl.this.
     */
    public static AppManager getAppManager(MainPresenterImpl impl)
    {
        return impl.appManager;
    }

    public static DownloadingSongRepository getDownloadingSongRepository(MainPresenterImpl impl)
    {
        return impl.downloadingSongRepository;
    }

    public static LoginRepository getLoginRepository(MainPresenterImpl impl)
    {
        return impl.loginRepository;
    }

    private boolean isFavoriteMixUser()
    {
        // True if any one of the three plan checks holds. The result decides whether
        // checkFavoriteMixBadge runs its use cases or just removes the badge.
        return (loginRepository.isSmartPassUser()
                || loginRepository.isBasicUser()
                || loginRepository.isPremiumUser());
    }

    @Override
    public void checkAndDecryptKDR()
    {
        // The scan event is posted only when both permissions are already granted. Otherwise
        // nothing happens and no permission is requested here.
        if (permissionManager.hasGrantedReadPhoneStatePermission()
                && permissionManager.hasGrantedReadExternalStoragePermission())
        {
            eventBus.post(ScanActionEvent.scanAndDecryptKDRFile(false));
        }
    }

    @Override
    public void checkCastIcon()
    {
        // getView() is used without an attach check, so callers must only invoke this while the
        // view is attached.
        getView().setCastEnable(CastExtensionKt.isEnableCastFunction(loginRepository));
    }

    @Override
    public void checkFavoriteMixBadge()
    {
        if (!isViewAttached())
        {
            return;
        }
        // Users outside the three plans never see the badge and trigger no use-case work.
        if (!isFavoriteMixUser())
        {
            getView().removeFavoriteMixBadge();
            return;
        }

        // Runs in two async stages: the playlist check may set preference flags, then the
        // liked-songs count picks the badge state. Neither use case gets an error listener here.
        // Example: the result is HAS_PLAYLIST and the generated flag is false, so both flags
        // become true. Liked songs come back empty, but generated is now true, so the badge is
        // displayed. If the need-show flag stays false, no second stage runs and the badge is left
        // as it was.
        UseCase uc = getFavoriteSongMixPlaylistUseCaseProvider.get();
        uc.setOnSuccessListener((data) -> {
            GetFavoriteSongMixPlaylistResult favoriteSongMixPlaylistResult = (GetFavoriteSongMixPlaylistResult) data[0];
            // The flags are set only on the first HAS_PLAYLIST result. Once isFavoriteMixGenerate
            // is true, later calls leave the need-show flag to whoever clears it.
            if (GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST == favoriteSongMixPlaylistResult
             && !systemPreference.isFavoriteMixGenerate())
            {
                systemPreference.setIsFavoriteMixGenerate(true);
                systemPreference.setIsNeedShowFavoriteMixBadge(true);
            }

            if (systemPreference.isNeedShowFavoriteMixBadge()) {
                UseCase getLikedUseCase = getLikedStreamSongsUseCaseProvider.get();
                getLikedUseCase.setOnSuccessListener((likedData) -> {
                    // This runs two async hops after the call, so the view may have been detached
                    // meanwhile.
                    if (getView() == null) {
                        return;
                    }
                    List<?> songs = (List<?>) likedData[0];
                    // The badge is removed only when there are no liked songs and no mix has been
                    // generated. Either condition alone is enough to display it.
                    if (songs.size() <= 0 && !systemPreference.isFavoriteMixGenerate()) {
                        getView().removeFavoriteMixBadge();
                    } else {
                        getView().displayFavoriteMixBadge();
                    }

                });
                // The liked-songs use case is started from inside the first success listener, so
                // it always runs after the playlist check and its flag updates.
                executor.asyncExecute(getLikedUseCase, TAG);
            }
        });

        executor.asyncExecute(uc, TAG);
    }

    @Override
    public void checkIfNeedSuggestUpdate()
    {
        // An UpdateInfo is fetched on every call. The existing comment below covers which
        // streamAction values show the suggestion.
        UseCase uc = updateUseCaseProvider.get();
        uc.setOnSuccessListener(new UseCase.OnSuccessListener()
        {
            @Override
            public void onSuccess(Object... data)
            {
                if (!isViewAttached())
                {
                    return;
                }

                UpdateInfo updateInfo = (UpdateInfo) data[0];
                // Only a streamAction of exactly SUGGEST_UPDATE shows the suggestion, and only until
                // the user closes it through closeSuggestUpdate. Every other case hides it.
                if (updateInfo.streamAction == UpdateInfo.SUGGEST_UPDATE
                        && !appManager.isSuggestUpdateClosed())
                {
                    getView().showSuggestUpdateView(updateInfo);
                }
                else
                {
                    getView().hideSuggestUpdateView();
                }
            }
        });
        executor.asyncExecute(uc, TAG, UI);
    }

    @Override
    public void checkNetworkConnection()
    {
        // The lambda is a Kotlin function returning Unit, so it returns null from Java. The attach
        // check guards against the callback arriving after the view is gone.
        networkInteractor.delayRunIfNotConnected(isConnected -> {
            if (isViewAttached())
            {
                getView().onNetworkStatusChanged(isConnected);
            }
            return null;
        });
    }

    @Override
    public void checkNowplayingFragment()
    {
        // Also called from the MediaPlayingEvent handler. getView() is not checked here, so
        // callers must make sure the view is attached.
        if (mediaManager.isStopped())
        {
            getView().removeNowplayingFragment();
        }
        else
        {
            // Media is playing or paused
            getView().startNowplayingFragment(false);
        }
    }

    @Override
    public void checkPricingTabVisibility()
    {
        if (!isViewAttached())
        {
            return;
        }

        boolean is_trial, is_high_tier;

        // The tab is shown to every user who is not high tier. For example, isHighTierUser true
        // gives is_trial false and hides the tab.
        is_high_tier = loginRepository.isHighTierUser();
        is_trial = !is_high_tier;

        getView().setPricingTabVisibility(is_trial);
    }

    @Override
    public void checkRemainSongs(Function0<Unit> resume) {
        // Builds a CheckConditionUseCase through a Kotlin helper. The first lambda configures the
        // use case, the second supplies the condition, and the executor runs it. resume is invoked
        // only from the success listener. Example: an empty sid makes the condition false at its
        // second test, and the tier, queue and service checks are never reached.
        CheckConditionUseCaseKt.CheckConditionUseCase(new Function1<CheckConditionUseCase, Unit>() {
            @Override
            public Unit invoke(CheckConditionUseCase checkConditionUseCase) {
                checkConditionUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
                    @Override
                    public void onSuccess(Object... data) {
                        resume.invoke();
                    }
                });
                // The Kotlin Function1 returns Unit, which Java satisfies by returning null.
                return null;
            }
        },
                new Function0<Boolean>() {
                    @Override
                    public Boolean invoke() {
                        // Checks run cheapest first and stop at the first failure: storage space,
                        // then a non-empty sid, then the repository and service queries.
                        if (!SpaceExtension.isSpaceEnough(UtaPassApplication.getInstance())) {
                            return false;
                        }
                        if (StringUtil.isEmpty(getLoginRepository(MainPresenterImpl.this).getSid())) {
                            return false;
                        }
                        // All three must hold: a high-tier user, songs left in the downloading
                        // queue, and the download service not already running, so a running
                        // service is never resumed twice.
                        return (getLoginRepository(MainPresenterImpl.this).isHighTierUser()
                                && getDownloadingSongRepository(MainPresenterImpl.this).hasRemainDownloadSongs())
                                && !ServiceExtensionKt.isRunning(UtaPassApplication.getInstance(), UtaPassOnDemandDownloadService.class);
                    }
                }
                , executor);
    }

    @Override
    public void cleanRemainSongs()
    {
        CleanRemainSongsUseCase useCase = cleanRemainSongsUseCaseProvider.get();
        // The class simple name serves as the executor tag, so clean and resume calls get distinct
        // tags.
        executor.asyncExecute(useCase, CleanRemainSongsUseCase.class.getSimpleName());
    }

    @Override
    public void closeSuggestUpdate()
    {
        appManager.setSuggestUpdateClosed(true);
    }

    @Override
    public void continueRemainSongs()
    {
        // With wifi-only download enabled and no wifi, the dialog is shown and no download
        // resumes. turnOffWifiOnly clears the preference, so a later call passes this check.
        if (systemPreference.isDownloadWifiOnly() && !networkInteractor.isWifiConnected()) {
            getView().showWifiCheckerDialog();
            return;
        }
        ResumeRemainSongsUseCase useCase = resumeDownloadSongsUseCaseProvider.get();
        executor.asyncExecute(useCase, ResumeRemainSongsUseCase.class.getSimpleName());
    }

    @Override
    public void detectCastRoute()
    {
        // Route detection is requested as an event on the bus; no result comes back to this
        // presenter directly.
        eventBus.post(CastActionEvent.detectRoute());
    }

    @Override
    public void getMarketUri()
    {
        // Nothing is returned to the caller. The market URI from UpdateInfo is handed straight to
        // the view, which opens the market app.
        UseCase uc = updateUseCaseProvider.get();
        uc.setOnSuccessListener(new UseCase.OnSuccessListener()
        {
            @Override
            public void onSuccess(Object... data)
            {
                if (!isViewAttached())
                {
                    return;
                }

                UpdateInfo updateInfo = (UpdateInfo) data[0];
                getView().startMarketApp(updateInfo.marketUri);
            }
        });
        // Uses execute, unlike the asyncExecute calls elsewhere in this class.
        executor.execute(uc, TAG, UI);
    }

    @Override
    public boolean isSmartPassUser()
    {
        return loginRepository.isSmartPassUser();
    }

    @Override
    public boolean isTablet()
    {
        return deviceManager.isTablet();
    }

    @Override
    public boolean isMediaStopped()
    {
        return mediaManager.isStopped();
    }

    @Override
    public void loadSynapseList()
    {
        UseCase uc = getSynapseListUseCaseProvider.get();
        uc.setOnSuccessListener(data -> {
            if (!isViewAttached())
            {
                return;
            }

            // The first result element is passed to the drawer unchecked as a raw List.
            List items = (List) data[0];
            getView().updateDrawerItemList(items);
        });
        executor.asyncExecute(uc, TAG, UI);
    }

    @Override
    public void loadUserInfo()
    {
        // Two independent use cases start back to back, with no order between them. The migration
        // result only records a preference flag, and it runs again each time user info loads:
        // after a login event and after every reconnect.
        UseCase historyMigrationUseCase = migrateHistoryDataToRecentlyDataProvider.get();
        historyMigrationUseCase.setOnSuccessListener(data -> {
            KKDebug.i(TAG + ": successful to migrate history table " + loginRepository.getMsno());
            // A success sets the migrated flag to true and a failure sets it to false, so the flag
            // reflects the latest attempt.
            systemPreference.setIsMigratedHistory(true);
        });
        historyMigrationUseCase.setOnErrorListener((exception, data) -> {
            KKDebug.w(TAG + ": fail to migrate history table " + exception.getMessage());
            systemPreference.setIsMigratedHistory(false);
        });
        executor.asyncExecute(historyMigrationUseCase, TAG, UI);

        UseCase profileUseCase = getProfileUseCaseProvider.get();
        profileUseCase.setOnSuccessListener(data -> {
            if (!isViewAttached())
            {
                return;
            }

            Object obj = data[0];
            // Results that are not UserInfo are ignored, leaving the drawer's membership display
            // unchanged.
            if (obj instanceof GetDrawerProfileUseCase.UserInfo)
            {
                GetDrawerProfileUseCase.UserInfo userInfo = (GetDrawerProfileUseCase.UserInfo) obj;
                updateUserInfoByPackageType(userInfo.getPackageType(),
                                            userInfo.isInGracePeriod(),
                                            userInfo.getUsedMyutaCount(),
                                            userInfo.getAvailableMyutaCount());
            }
        });
        profileUseCase.setOnErrorListener((exception, data) -> {
            if (!isViewAttached())
            {
                return;
            }

            // A LoginRequiredException shows the trial state. Every other failure shows an unknown
            // membership.
            if (exception instanceof LoginRequiredException)
            {
                getView().showTrialUser();
            }
            else
            {
                getView().showUnknownMembership();
            }
        });
        executor.asyncExecute(profileUseCase, TAG, UI);
    }

    /**
     * Acts only when a cast connection exists and shouldCast is false. Example: connected and
     * shouldCast true returns early; not connected returns early; connected and shouldCast false
     * shows the splash and the message. getView() is used without an attach check.
     */
    public void onCastingUnsupportedMedia(MediaContentMode currentContentMode)
    {
        if (!mediaManager.isConnectCast() || mediaManager.shouldCast())
        {
            return;
        }

        eventBus.post(CastActionEvent.showSplash());
        // The same view-built message goes to the cast side as a CastDisplayMessageEvent and is
        // shown locally as a toast.
        String displayMessage = getView().getUnsupportedCastingMediaMessage(currentContentMode);
        eventBus.post(new CastDisplayMessageEvent(displayMessage, "fadeout"));
        getView().showUnsupportedCastingMediaToast(displayMessage);
        KKDebug.i(TAG, displayMessage);
    }

    public void onEvent(CastEvent event)
    {
        // Only actions 1 and 2 change the cast icon, and all other values are ignored. Action 1
        // enables it only if the testing toggle allows cast; action 2 always disables it. With
        // EventBus, onEvent runs on the posting thread, unlike the onEventMainThread handlers.
        if ((1 == event.action || 2 == event.action) && isViewAttached())
        {
            getView().setCastEnable(testingToggle.isCastEnable() && 1 == event.action);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(LoginDomainEvent event)
    {
        if (!isViewAttached())
        {
            return;
        }

        // On login, user info reloads and the view rechecks remaining downloads and the tutorial.
        // Then the cast icon, pricing tab and favourite mix badge are refreshed.
        loadUserInfo();
        getView().checkRemainSongs();
        getView().showTutorialIfNeeded(networkInteractor.isNetworkConnected());

        // This path can only disable the cast icon; enabling it is left to checkCastIcon and
        // CastEvent.
        if (!CastExtensionKt.isEnableCastFunction(loginRepository))
        {
            getView().setCastEnable(false);
        }

        checkPricingTabVisibility();
        checkFavoriteMixBadge();
    }

    @Override
    public void onNetworkStatusChanged(boolean isConnected)
    {
        // There is no attach check, so the view must be attached. A reconnect also reloads user
        // info; a disconnect only forwards the status.
        getView().onNetworkStatusChanged(isConnected);

        if (isConnected)
        {
            loadUserInfo();
        }
    }

    @Override
    public void saveToDownloadingQueue()
    {
        SaveToDownloadingQueueUseCase useCase = saveToDownloadingQueueUseCaseProvider.get();
        // Runs without a tag and without listeners, so no result reaches the view from here.
        executor.asyncExecute(useCase);
    }

    @Override
    public void setDefaultTab()
    {
        if (!isViewAttached())
        {
            return;
        }

        // ERROR_EMPTY and any code not listed fall into online mode. Only the two named errors
        // pick the AST-not-login or offline modes.
        int errorCode = loginRepository.getLoginErrorCode();
        switch (errorCode)
        {
            case LoginErrorEvent.ERROR_EMPTY:
            default:
                getView().onOnlineMode();
                break;
            case LoginErrorEvent.ERROR_AST_NOT_LOGIN:
                getView().onASTNotLoginMode();
                break;
            case LoginErrorEvent.ERROR_NETWORK_UNAVAILABLE:
                getView().onOfflineMode();
                break;
        }
    }

    @Override
    public void showLoginTutorialIfNeeded()
    {
        // The showcase appears only when it has not been shown before, the device lacks the AuId
        // setting app, and the login is a free trial. updateLoginTutorialShown records that it was
        // shown.
        if (!systemPreference.isLoginTutorialShowed() && isValidIdentification())
        {
            getView().showLoginShowCase();
        }
    }

    @Override
    public void startListenData()
    {
        // The isRegistered check makes repeated start calls harmless; EventBus rejects registering
        // the same subscriber twice.
        if (!eventBus.isRegistered(this))
        {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData()
    {
        // Unregistering only if registered keeps stop calls safe even without a matching start.
        if (eventBus.isRegistered(this))
        {
            eventBus.unregister(this);
        }
    }

    private boolean isValidIdentification()
    {
        boolean isAuidSettingInstalled = deviceManager.isAuIdSettingInstalled();
        boolean isLoginTrial = loginRepository.isFreeTrialLogin();
        // True only when the AuId setting app is absent and the login is a free trial.
        return !isAuidSettingInstalled && isLoginTrial;
    }

    @Override
    public void turnOffWifiOnly()
    {
        systemPreference.setDownloadWifiOnlyStatus(false);
    }

    private void updateUserInfoByPackageType(PackageType packageType,
                                             boolean isInGracePeriod,
                                             int usedMyutaCount,
                                             int availableMyutaCount)
    {
        // NEVER_PAID and EXPIRED share the free display. MY_UTA_PLUS_PLAN is the only case that
        // drops the grace-period flag. Any value not listed leaves the view unchanged, and a null
        // packageType would throw NullPointerException from the switch.
        switch (packageType)
        {
            case NEVER_PAID:
            case EXPIRED:
                getView().showFreeMembership(isInGracePeriod, usedMyutaCount, availableMyutaCount);
                break;
            case BASIC_PLAN:
                getView().showBasicMembership(isInGracePeriod, usedMyutaCount, availableMyutaCount);
                break;
            case MY_UTA_PLUS_PLAN:
                getView().showMyUtaPlusMembership(usedMyutaCount, availableMyutaCount);
                break;
            case SMART_PASS:
                getView().showSmartPassMembership(isInGracePeriod, usedMyutaCount, availableMyutaCount);
                break;
            case HIGH_TIER:
                getView().showHighTierMembership(isInGracePeriod, usedMyutaCount, availableMyutaCount);
                break;
        }
    }

    @Override
    public void updateLoginTutorialShown(boolean shown)
    {
        systemPreference.setLoginTutorialShowed(shown);
    }

    @Override
    public void userManualLogin()
    {
        // Posts on EventBus.getDefault(), not on the injected eventBus field.
        EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN", TAG));
    }

    //----------------------------------------------------------------------------------------------
    // EventBus Subscriptions
    //----------------------------------------------------------------------------------------------
    @SuppressWarnings("unused")
    public void onEventMainThread(LoginErrorEvent event)
    {
        KKDebug.i(TAG + ".loginFailed: " + event.getErrorCode());

        // Only the first login error while the flag is unset picks the default tab; later errors
        // just log. The flag lives in appManager, not in this presenter.
        if (!appManager.isDefaultTabSetAlready())
        {
            appManager.setDefaultTabSetAlready(true);
            setDefaultTab();
        }
    }

    //----------------------------------------------------------------------------------------------
    // MediaListener
    //----------------------------------------------------------------------------------------------
    @SuppressWarnings("unused")
    public void onEventMainThread(MediaStoppedEvent event)
    {
        if (!isViewAttached())
        {
            return;
        }

        // The prefetch toast appears only when playback stopped during prefetch and there is no
        // network. The fragment is removed and the screen-on flag cleared in every case.
        boolean isNetworkConnected = networkInteractor.isNetworkConnected();
        if (!isNetworkConnected && mediaPlayer.isPlayingPrefetch())
        {
            getView().showPrefetchOverWithNoNetworkToast();
        }

        getView().removeNowplayingFragment();
        getView().onKeepScreenOff();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaPlaybackErrorEvent event)
    {
        if (event instanceof MediaPlaybackErrorEvent.PlayerError)
        {
            // Errors from a stream ad playlist are dropped without any toast.
            if (PlaylistExt.isStreamAdPlaylist(((MediaPlaybackErrorEvent.PlayerError) event).playlist))
            {
                return;
            }
        }

        // UnauthorizedTrack errors get no generic toast. Every other error type does, once the
        // view is attached.
        if (isViewAttached() && !(event instanceof MediaPlaybackErrorEvent.UnauthorizedTrack))
        {
            getView().showPlaybackErrorToast();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(InitiatePlaybackFailureEvent event)
    {
        if (isViewAttached())
        {
            getView().removeNowplayingFragment();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaPlaybackStartEvent event)
    {
        if (isViewAttached())
        {
            // Playback start adds the now-playing fragment and may show the battery-restriction
            // dialog.
            getView().addNowplayingFragment(false);
            getView().showBatteryRestrictedDialogIfNeed();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaPlayingEvent event)
    {
        if (isViewAttached())
        {
            // checkNowplayingFragment decides from mediaManager.isStopped, so a playing event
            // still removes the fragment if the manager already reports stopped.
            checkNowplayingFragment();
            getView().onKeepScreenOn();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaPausedEvent event)
    {
        if (isViewAttached())
        {
            getView().onKeepScreenOff();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(AdPlayingEvent event)
    {
        if (isViewAttached())
        {
            getView().showPlayingAdToast();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaPlaybackErrorEvent.SidSessionMultiLogin event)
    {
        if (isViewAttached())
        {
            getView().onMultiLogin(event.errorMessage);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MediaContentModeChangeEvent event)
    {
        // Only non-NORMAL content modes reach onCastingUnsupportedMedia, which still applies its
        // own cast checks.
        if (MediaContentMode.NORMAL != event.getContentMode())
        {
            onCastingUnsupportedMedia(event.getContentMode());
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(TryResumingUnsupportedMediaEvent event)
    {
        // Unlike the mode-change handler, no NORMAL check happens here; the event's mode is passed
        // straight through.
        onCastingUnsupportedMedia(event.contentMode);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ResumeCastEvent event)
    {
        if (isViewAttached())
        {
            // Resuming cast restarts the now-playing fragment the same way checkNowplayingFragment
            // does for non-stopped media.
            getView().startNowplayingFragment(false);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DecryptKDRFileEvent event)
    {
        if (!isViewAttached())
        {
            return;
        }

        // Only codes -1 and 1 lead to UI. Code -1 shows the storage dialog, 1 shows the toast, and
        // any other code does nothing.
        if (event.getCode() == -1)
        {
            getView().showNotEnoughStorageDialog();
        }
        else if (event.getCode() == 1)
        {
            getView().showKDRDecryptToast();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DownloadSongEvent.UnauthorizedSongEvent event)
    {
        if (!isViewAttached())
        {
            return;
        }

        // Shows a toast each time a download reports an unauthorized song, as long as the view is
        // attached.
        getView().showDownloadUnauthorizedSongToast();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(FavoriteMixEvents.RemoveBadgeIcon event)
    {
        if (!isViewAttached()) {
            return;
        }
        // The badge is removed without touching the preference flags that checkFavoriteMixBadge
        // reads.
        getView().removeFavoriteMixBadge();
    }
}
