/*
 * Presenter for the settings screen. It reads account state from LoginRepository and
 * UserProfileRepository and settings from AppPreferences and LyricsFontPrefs, pushes them into
 * SettingsView, and writes toggles back to those preferences, posting EventBus events where other
 * parts react. Background work (playlist recovery, the recover check, login, logout) is handed to
 * TaskRunner, and success and error listeners touch the view only while it is attached. subscribe
 * must run before the onEventMainThread handlers receive profile, login, network and response
 * events; unsubscribe stops them. recoverPlaylist, loadPlaybackSetting and three of the event
 * handlers call getView without a check and expect an attached view.
 */
package unnamed;

import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.settings.SettingsView;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

@ActivityScope2
public class SettingsPresenter extends BasePresenterImpl<SettingsView> implements SettingsPresenterContract {
  /**
   * Recover checks are submitted under both tags, and recovery runs under TAG only. cancel()
   * targets TAG_UI, so it stops the check and leaves recovery running.
   */
  public static final String TAG = "SettingsPresenterImpl";
  public static final String TAG_UI = TAG + "_UI";

  public final EventBus eventBus;
  public final Provider<RecoverMyPlaylistByDbV11UseCase> recoverPlaylistProvider;
  /**
   * Supplies the task run by checkRecoverPlaylistAvailable; success means recovery is available.
   */
  public final Provider<PlaylistViewModel> recoverCheckProvider;

  public final NetworkDetector networkDetector;
  public final AppPreferences systemPreference;
  /**
   * Used only for the lyrics font size index.
   */
  public final LyricsFontPrefs autoBackupPreference;
  public final AppManager appManager;
  public final DeviceManager deviceManager;
  public final Provider<LoginUseCase> loginUseCaseProvider;
  public final Provider<LogoutUseCase> logoutUseCaseProvider;
  public final PermissionManager permissionManager;
  public final LoginRepository loginRepository;
  public final UserProfileRepository userProfileRepository;

  @Inject
  public SettingsPresenter(
      EventBus eventBus,
      UseCaseExecutor executor,
      AppManager appManager,
      DeviceManager deviceManager,
      AppPreferences systemPreference,
      LyricsFontPrefs autoBackupPreference,
      NetworkDetector networkDetector,
      PermissionManager permissionManager,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      LoginRepository loginRepository,
      UserProfileRepository userProfileRepository,
      Provider<PlaylistViewModel> recoverCheckProvider,
      Provider<RecoverMyPlaylistByDbV11UseCase> recoverPlaylistProvider
  ) {
    // The executor goes to the base presenter and is not kept in a field here.
    super(executor);
    this.eventBus = eventBus;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.systemPreference = systemPreference;
    this.autoBackupPreference = autoBackupPreference;
    this.appManager = appManager;
    this.deviceManager = deviceManager;
    this.networkDetector = networkDetector;
    this.loginRepository = loginRepository;
    this.userProfileRepository = userProfileRepository;
    this.recoverCheckProvider = recoverCheckProvider;
    this.recoverPlaylistProvider = recoverPlaylistProvider;
    this.permissionManager = permissionManager;
  }

  /**
   * Paid tier from the repository, passed to the view as the login state.
   */
  private PackageType getLoginState() {
    return loginRepository.getPaidTier();
  }

  private boolean isLoggedIn() {
    return loginRepository.isLoggedIn();
  }

  @Override
  public void onAccountItemClick() {
    if (!isViewAttached()) return;
    // Guest accounts count as having no account here, so they get the login page.
    if (loginRepository.hasAccount() && !loginRepository.isGuestAccount()) {
      getView().showAccountDetail();
    } else {
      getView().showLoginPage();
    }
  }

  @Override
  public void onAutoSyncChanged(final Boolean isChecked){
    if (isViewAttached()) {
      getView().setAutoSyncChecked(isChecked);
    }
    if (loginRepository.isPaidUser()) {
      systemPreference.setAutoSyncEnabled(isChecked);
      eventBus.post(AutoSyncChangedEvent.INSTANCE);
    }
    if (!isChecked) {
      eventBus.post(AutoBackupEvent.Type.DISABLED);
    }
  }


  @Override
  public void refreshAccountInfo() {
    if (isViewAttached()) {
      // Cleared first so that none of the branches below shows leftovers from an earlier account
      // state.
      getView().resetAccountInfo();
      if (!loginRepository.hasAccount()) {
        getView().showLoggedOut();
        return;
      }
      // For paid users the first match wins: expired, then invalid profile, then account type 1,
      // then linked account, then the general paid view with plan info.
      if (loginRepository.isPaidUser()) {
        if (loginRepository.isExpired()) {
          getView().showSyncSection();
          getView().showSyncInfo(canSync(), getLastUpdateText());
        } else if (userProfileRepository.isProfileInvalid()) {
          getView().showProfileState(isLoggedIn(), loginRepository.getAccountStatus(), getBackupDateText());
        } else if (loginRepository.getAccountType() == 1) {
          getView().showBackupInfo(getLoginState(), getBackupDateText(),shouldShowRestore(),getRestoreSettings());
        } else if (loginRepository.isLinkedAccount()) {
          getView().showLinkedAccount(isLoggedIn());
        } else {
          getView().showPaidAccountInfo(getLoginState(), getLastBackupTimestamp(),shouldShowRestore(),getRestoreSettings(),loginRepository.getPlanInfo());
        }
      } else if (loginRepository.isFreeUser() || loginRepository.isTrialUser()) {
        // Users who are neither paid, free nor trial get only the reset view from above.
        getView().showFreeAccountInfo(canSync(), getLastUpdateText(), loginRepository.isGuestAccount());
      }
    }
  }

  // Stored times are in seconds
  public final Long getLastBackupTimestamp(){
    // Seconds to milliseconds, e.g. 1,600,000,000 becomes 1,600,000,000,000. The 1000L operand
    // makes the product a long, so an int seconds value cannot overflow.
    return loginRepository.getBackupTime()*1000L;
  }

  public final String getLastUpdateText(){
    // Last update time uses the same seconds-to-milliseconds step before date formatting.
    return StringUtils2.formatDate(loginRepository.getLastUpdateTime()*1000L, "yyyy/MM/dd");
  }

  public final String getBackupDateText(){
    return StringUtils2.formatDate(loginRepository.getBackupTime()* 1000L, "yyyy/MM/dd");
  }

  public final RestoreSettings getRestoreSettings(){
    return loginRepository.getRestoreSettings();
  }

  public final boolean canSync() {
    return loginRepository.canSync();
  }
  public final boolean shouldShowRestore(){
    return  loginRepository.canRestore();
  }

  @Override
  public void onDownloadWifiOnlyChanged(final boolean nowStatus) {
    // Saved without updating the view; the checkbox already shows the new state.
    systemPreference.setDownloadWifiOnly(nowStatus);
  }

  @Override
  public void onHighQualityChanged(final boolean checkboxState) {
    if (isViewAttached()) {
      getView().setHighQualityChecked(checkboxState);
      // This check runs before the save on 385 and compares against the old value, so the notice
      // appears only when switching on from off. Saving first would suppress it.
      if (checkboxState && !systemPreference.isHighQualityEnabled()){
        getView().showHighQualityNotice();
      }
    }
    systemPreference.setHighQualityEnabled(checkboxState);
  }

  @Override
  public void loadEqualizer() {
    // Tablets never get the equalizer shown.
    if (isViewAttached() && !deviceManager.isTablet()) {
      getView().showEqualizer(systemPreference.getEqualizerIndex());
    }
  }

  @Override
  public void onLyricsFontSizeSelected(final int index) {
    // Stored as given; no range check on the index.
    autoBackupPreference.setLyricsFontSizeIndex(index);
  }

  @Override
  public void onLocalSongRecommendChanged(final Boolean isChecked) {
    if (isViewAttached()) {
      getView().setLocalSongRecommendChecked(isChecked);
    }
    // The preference is saved even when no view is attached.
    systemPreference.setLocalSongRecommend(isChecked);
  }

  @Override
  public void recoverPlaylist() {
    // Runs without an attach check, so the view must be attached when this is called.
    getView().showRecoverProgress();
    RecoverMyPlaylistByDbV11UseCase presenter = recoverPlaylistProvider.get();
    presenter.addSuccessListener(new BaseUseCase.SuccessListener() {
      @Override
      public void onSuccess(Object... extra) {
        // The callback can arrive after the view has gone, hence the check.
        if (SettingsPresenter.this.isViewAttached())
          SettingsPresenter.this.getView().showRecoverSuccess();
      }
    });
    presenter.addErrorListener(new BaseUseCase.ErrorListener() {
      @Override
      public void onError(Exception e, Object... extra) {
        if (SettingsPresenter.this.isViewAttached())
          SettingsPresenter.this.getView().showRecoverFailure();
      }
    });
    // Submitted under TAG only, so cancel() does not stop a running recovery.
    TaskRunner.submit(presenter, TAG);
  }

  @Override
  public void loadLyricsFontSize() {
    if (isViewAttached()) {
      getView().showLyricsFontSize(autoBackupPreference.getLyricsFontSizeIndex());
    }
  }

  @Override
  public void openLyricsFontSizePicker() {
    if (isViewAttached()) {
      getView().showLyricsFontSizePicker(autoBackupPreference.getLyricsFontSizeIndex());
    }
  }

  @Override
  public void loadHighQuality() {
    if (isViewAttached()){
      getView().setHighQualityChecked(systemPreference.isHighQualityEnabled());
    }
  }

  @Override
  public void cancel() {
    // Stops only tasks tagged TAG_UI, which here means the recover check.
    TaskRunner.cancel(TAG_UI);
  }

  @Override
  public void unsubscribe() {
    // The isRegistered guards make repeated subscribe or unsubscribe calls harmless.
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  @Override
  public void subscribe() {
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  public void loadLocalSongRecommend() {
    if (isViewAttached()) {
      getView().setLocalSongRecommendChecked(systemPreference.isLocalSongRecommend());
    }
  }

  @Override
  public void checkRecoverPlaylistAvailable() {
    PlaylistViewModel presenter = recoverCheckProvider.get();
    presenter.addSuccessListener(new BaseUseCase.SuccessListener() {
      @Override
      public void onSuccess(Object... extra) {
        // Success reports recovery available; any error reports it unavailable.
        if (SettingsPresenter.this.isViewAttached())
          SettingsPresenter.this.getView().showRecoverAvailable();
      }
    });
    presenter.addErrorListener(new BaseUseCase.ErrorListener() {
      @Override
      public void onError(Exception e, Object... extra) {
        if (SettingsPresenter.this.isViewAttached())
          SettingsPresenter.this.getView().showRecoverUnavailable();
      }
    });
    // Tagged TAG_UI as well, so cancel() can stop a pending check.
    TaskRunner.submit(presenter, TAG, TAG_UI);
  }

  @Override
  public void loadPlaybackSetting() {
    // No attach check; the view must be attached.
    getView().showPlaybackSetting(systemPreference.getPlaybackSetting());
  }

  public void onEventMainThread(UserProfileChangedEvent event) {
    // Any profile change reruns the full account refresh.
    refreshAccountInfo();
  }

  public void onEventMainThread(NoOpCallback event) {
    // Called without an attach check, like the login-completed handler.
    getView().onAccountChanged();
  }

  @Override
  public void loadAccountName() {
    if (!isViewAttached()) return;
    // Guest and missing accounts show no name. Unauthenticated sessions show the name after
    // stripDoubleColonPrefix; authenticated ones show it unchanged.
    if (loginRepository.hasAccount() && !loginRepository.isGuestAccount()) {
      if (appManager.isAuthenticated()) {
        getView().showAccountName(loginRepository.getAccountName());
      } else {
        getView().showAccountName(StringUtils2.stripDoubleColonPrefix(loginRepository.getAccountName()));
      }
    }
  }

  @Override
  public void login() {
    LoginUseCase useCase = loginUseCaseProvider.get();
    // Foreground, auto-retry and tag are set before submitting; TAG_UI is not used, so cancel()
    // does not reach login.
    useCase.setForeground(true);
    useCase.setAutoRetry(true);
    useCase.setTag(TAG);
    TaskRunner.submit(useCase);
  }

  public void onEventMainThread(ResponseStatus event) {
    if (isViewAttached()) {
      // Only code -15 maps to the network error; every other code is ignored here.
      if (event.getCode()==-15){
        getView().showNetworkError();
      }
    }
  }

  @Override
  public void loadAutoSync() {
    if (!isViewAttached()) return;
    if (loginRepository.isPaidUser()) {
      getView().setAutoSyncVisible(true);
      getView().setAutoSyncChecked(systemPreference.isAutoSyncEnabled());
    } else {
      // Non-paid users get an unchecked, hidden switch, and their stored preference is left
      // untouched.
      getView().setAutoSyncChecked(false);
      getView().setAutoSyncVisible(false);
    }
  }

  @Override
  public void logout() {
    LogoutUseCase logoutUseCase = logoutUseCaseProvider.get();
    // No listeners are attached here, so this method gets no outcome back.
    TaskRunner.submit(logoutUseCase);
  }

  @Override
  public void checkConnection() {
    if (!isViewAttached()){
      return;
    }
    // Account management opens only with a connection; otherwise the network error is shown.
    if (networkDetector.isConnected()) {
      getView().showAccountManagement();
    } else {
      getView().showNetworkError();
    }
  }

  @Override
  public void observeNetwork() {
    networkDetector.postWhenConnected(new Runnable() {
      @Override
      public void run() {
        if (SettingsPresenter.this.isViewAttached()) {
          // Connectivity is read again when the runnable runs, not assumed from the callback.
          SettingsPresenter.this.getView().setNetworkAvailable(networkDetector.isConnected());
        }
      }
    });


  }

  public void onEventMainThread(LoginCompletedEvent event) {
    // Runs without an attach check; the view must be attached when the event arrives.
    getView().onAccountChanged();
  }

  public void onEventMainThread(NetworkChangedEvent event) {
    // Reads current connectivity, ignoring the event's contents; there is no attach check.
    getView().setNetworkAvailable(networkDetector.isConnected());
  }
}
