/*
 * Drives the settings screen. Each method reads login, preference, device or permission state from
 * its injected collaborators and pushes the result to the attached SettingsView, and most return
 * early when no view is attached. Playlist recovery checks, recovery itself, login and logout run
 * as use cases taken from providers and handed to the inherited executor. Between startListenData
 * and stopListenData the presenter is registered on the EventBus, and its onEventMainThread
 * handlers refresh the view when profile, login, logout, login-error, KDR-decrypt and network
 * events arrive.
 */
package com.lanretix.android.UtaPass.settings;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.model.UserProfileEvent;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.login.ReservedDowngradeData;
import com.lanretix.android.UtaPass.data.preference.AutoBackupPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayEvent;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.kdr.DecryptKDRFileEvent;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LogoutDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.LogoutUseCase;
import com.lanretix.android.UtaPass.domain.usecase.recover.CheckIfRecoverMyPlaylistByDBV11AvailableUseCase;
import com.lanretix.android.UtaPass.domain.usecase.recover.RecoverMyPlaylistByDBV11UseCase;
import com.lanretix.android.UtaPass.interactor.SharePreferenceUpdateEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
public class SettingsPresenterImpl extends BasePresenterImpl<SettingsView> implements SettingsPresenter {
    private static final String TAG = "SettingsPresenterImpl";
    /**
     * Holds the same text as the literal tag that refreshRecoverMyPlaylist and cancel() pass to
     * the executor.
     */
    private static final String UI = "SettingsPresenterImpl_UI";

    private final AppManager appManager;

    private final AutoBackupPreference autoBackupPreference;

    private final Provider<CheckIfRecoverMyPlaylistByDBV11AvailableUseCase> checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider;

    private final DeviceManager deviceManager;

    private final EventBus eventBus;

    private final LoginRepository loginRepository;

    private final Provider<LoginUseCase> loginUseCaseProvider;

    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    private final NetworkDetector networkDetector;

    private final PermissionManager permissionManager;

    private final Provider<RecoverMyPlaylistByDBV11UseCase> recoverMyPlaylistByDBV11UseCaseProvider;

    private final SystemPreference systemPreference;

    private final UserProfileRepository userProfileRepository;

    @Inject
    public SettingsPresenterImpl(EventBus eventBus, UseCaseExecutor executor, AppManager appManager, DeviceManager deviceManager, SystemPreference systemPreference, AutoBackupPreference autoBackupPreference, NetworkDetector networkDetector, PermissionManager permissionManager, Provider<LoginUseCase> loginUseCaseProvider, final Provider<LogoutUseCase> logoutUseCaseProvider, LoginRepository loginRepository, UserProfileRepository userProfileRepository, Provider<CheckIfRecoverMyPlaylistByDBV11AvailableUseCase> recoverMyPlaylistByDBV11AvailableUseCaseProvider, Provider<RecoverMyPlaylistByDBV11UseCase> recoverMyPlaylistByDBV11UseCaseProvider) {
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
        this.checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider = recoverMyPlaylistByDBV11AvailableUseCaseProvider;
        this.recoverMyPlaylistByDBV11UseCaseProvider = recoverMyPlaylistByDBV11UseCaseProvider;
        this.permissionManager = permissionManager;
    }

    @Override 
    public void cancel() {
        // Only refreshRecoverMyPlaylist passes this tag to the executor, so that availability
        // check is the only work here this call can match; recovery, login and logout keep
        // running.
        this.executor.cancelUseCaseByTag("SettingsPresenterImpl_UI");
    }

    @Override 
    public void checkLoginState() {
        if (!isViewAttached()) {
            return;
        }
        // A free-trial login counts as not logged in for the account section, the same rule
        // loadAuId applies.
        if (!this.loginRepository.isLogin() || this.loginRepository.isFreeTrialLogin()) {
            getView().onAccountNotLogin();
        } else {
            getView().onAccountLogin();
        }
    }

    @Override 
    public void checkNetworkConnection() {
        // Attachment and connection are checked inside the runnable, because the detector decides
        // when it runs and the view may have gone by then.
        this.networkDetector.delayRunIfNotConnected(new Runnable() {
            @Override
            public void run() {
                if (SettingsPresenterImpl.this.isViewAttached()) {
                    SettingsPresenterImpl.this.getView().onNetworkStatusChanged(SettingsPresenterImpl.this.networkDetector.isConnected());
                }
            }
        });
    }

    private PackageType getPackageType() {
        return this.loginRepository.getPackageType();
    }

    private String getDueDate() {
        // The repository value is in seconds and is widened to long before multiplying, so
        // 1,700,000,000 becomes 1,700,000,000,000 ms instead of overflowing int.
        return TextUtil.timeMillisToString(((long) this.loginRepository.getDueDateTimestamp()) * 1000, "yyyy/MM/dd");
    }

    private String getGracePeriodDueDate() {
        return TextUtil.timeMillisToString(((long) this.loginRepository.getGracePeriodDueDate()) * 1000, "yyyy/MM/dd");
    }

    private boolean isInGracePeriod() {
        return this.loginRepository.isInGracePeriod();
    }

    private ReservedDowngradeData getReservedDowngradeData() {
        return this.loginRepository.getReservedDowngradeData();
    }

    private boolean isInReservedDowngrade() {
        return this.loginRepository.isInReservedDowngrade();
    }

    private boolean isPremiumUser() {
        return this.loginRepository.isPremiumUser();
    }

    /**
     * Hides the local-song module first so only the SmartPass branch shows it. Branches are tried
     * in order: not logged in gives offline; a normal member is then checked for SmartPass, B2B
     * bundle, month fee equal to 1, redeem-after-unsubscribe, else unsubscribe-reserved; otherwise
     * never-paid or expired gives expired. For example, a normal member who is neither SmartPass
     * nor B2B and has month fee 1 gets setOfficial with package type and due date. A logged-in
     * user matching no branch gets no state call, so the view keeps its previous labels.
     */
    @Override 
    public void refreshUserStatus() {
        if (isViewAttached()) {
            getView().hideLocalSongRecommendModule();
            if (!this.loginRepository.isLogin()) {
                getView().setOffline();
            } else if (this.loginRepository.isNormalMemberShip()) {
                if (this.loginRepository.isSmartPassUser()) {
                    getView().showLocalSongRecommendModule();
                    getView().setSmartPass(isInGracePeriod(), getGracePeriodDueDate());
                } else if (this.userProfileRepository.isB2BBundle()) {
                    getView().setRedeem(isPremiumUser(), this.loginRepository.getPackageName(), getDueDate());
                } else if (this.loginRepository.getIsMonthFee() == 1) {
                    getView().setOfficial(getPackageType(), getDueDate(), isInReservedDowngrade(), getReservedDowngradeData());
                } else if (this.loginRepository.getIsRedeemAfterUnsubscribe()) {
                    getView().setRedeemAfterUnsubscribe(isPremiumUser());
                } else {
                    getView().setUnsubscribeReserved(getPackageType(), getDueDate(), isInReservedDowngrade(), getReservedDowngradeData());
                }
            } else if (this.loginRepository.isNeverPaidUser() || this.loginRepository.isExpiredUser()) {
                getView().setExpired(isInGracePeriod(), getGracePeriodDueDate(), this.loginRepository.isFreeTrialLogin());
            }
        }
    }

    @Override 
    public void initAutoPlay() {
        if (!isViewAttached()) {
            return;
        }
        if (this.loginRepository.isNormalMemberShip()) {
            getView().enableAutoPlay(true);
            getView().updateAutoPlayChecked(this.systemPreference.isAutoPlay());
            return;
        }
        getView().updateAutoPlayChecked(false);
        getView().enableAutoPlay(false);
    }

    @Override 
    public void setAutoPlay(Boolean isChecked) {
        if (isViewAttached()) {
            getView().updateAutoPlayChecked(isChecked);
        }
        if (this.loginRepository.isNormalMemberShip()) {
            this.systemPreference.setAutoPlay(isChecked);
            this.eventBus.post(SharePreferenceUpdateEvent.INSTANCE);
        }
        if (!isChecked) {
            this.eventBus.post(AutoPlayEvent.RemoveAutoPlayPlaylistEvent.INSTANCE);
        }
    }

    @Override 
    public void initHighQualityStatus() {
        if (isViewAttached()) {
            getView().setHighQualityCheckBox(this.systemPreference.isHighQualityEnabled());
        }
    }

    @Override 
    public void setHighQualityCheckBox(boolean checkboxState) {
        if (isViewAttached()) {
            getView().setHighQualityCheckBox(checkboxState);
            if (checkboxState && !this.systemPreference.isHighQualityEnabled()) {
                getView().startHighQualityDialog();
            }
        }
        this.systemPreference.setHighQualityEnabled(checkboxState);
    }

    @Override 
    public void initLyricsFontSizeStatus() {
        if (isViewAttached()) {
            getView().setLyricsFontSize(this.autoBackupPreference.getLyricsFontSizeIndex());
        }
    }

    @Override 
    public void startLyricsFontSizePopupIntent() {
        if (isViewAttached()) {
            getView().startLyricsFontSizePopup(this.autoBackupPreference.getLyricsFontSizeIndex());
        }
    }

    @Override 
    public void updateLyricsFontSizeIndex(int index) {
        this.autoBackupPreference.setLyricsFontSizeIndex(index);
    }

    @Override 
    public void refreshEqualizer() {
        // The in-app equalizer index is shown only on devices without a system equalizer;
        // otherwise the view is left as it is.
        if (isViewAttached() && !this.deviceManager.doesDeviceSupportSystemEqualizer()) {
            getView().setEqualizer(this.systemPreference.getEqualizerIndex());
        }
    }

    @Override 
    public void refreshRecoverMyPlaylist() {
        CheckIfRecoverMyPlaylistByDBV11AvailableUseCase useCase = this.checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider.get();
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override 
            public void onSuccess(Object... data) {
                if (SettingsPresenterImpl.this.isViewAttached()) {
                    SettingsPresenterImpl.this.getView().showRecoverMyPlaylist();
                }
            }
        });
        useCase.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override 
            public void onError(Exception e, Object... response) {
                if (SettingsPresenterImpl.this.isViewAttached()) {
                    SettingsPresenterImpl.this.getView().hideRecoverMyPlaylist();
                }
            }
        });
        this.executor.asyncExecute(useCase, TAG, "SettingsPresenterImpl_UI");
    }

    @Override 
    public void recoverMyPlaylist() {
        getView().showRecoverMyPlaylistInProcess();
        RecoverMyPlaylistByDBV11UseCase useCase = this.recoverMyPlaylistByDBV11UseCaseProvider.get();
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override 
            public void onSuccess(Object... data) {
                if (SettingsPresenterImpl.this.isViewAttached()) {
                    SettingsPresenterImpl.this.getView().showRecoverMyPlaylistSuccess();
                }
            }
        });
        useCase.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override 
            public void onError(Exception e, Object... data) {
                if (SettingsPresenterImpl.this.isViewAttached()) {
                    SettingsPresenterImpl.this.getView().showRecoverMyPlaylistError();
                }
            }
        });
        this.executor.asyncExecute(useCase, TAG);
    }

    @Override 
    public void loadDownloadWifiOnly() {
        getView().updateIsOnlyWifiDownload(this.systemPreference.isDownloadWifiOnly());
    }

    @Override 
    public void setDownloadWifiOnly(boolean nowStatus) {
        this.systemPreference.setDownloadWifiOnlyStatus(nowStatus);
    }

    @Override 
    public void initLocalSongRecommend() {
        if (isViewAttached()) {
            getView().setLocalSongRecCheckBoxStatus(this.systemPreference.getLocalSongRecommend());
        }
    }

    @Override 
    public void setLocalSongRecommend(Boolean isChecked) {
        if (isViewAttached()) {
            getView().setLocalSongRecCheckBoxStatus(isChecked);
        }
        this.systemPreference.setLocalSongRecommend(isChecked);
    }

    @Override 
    public void scanKdr() {
        this.eventBus.post(ScanActionEvent.scanAndDecryptKDRFile(true));
    }

    @Override 
    public void clickRedeemLayout() {
        if (!isViewAttached()) {
            return;
        }
        if (this.networkDetector.isConnected()) {
            getView().startRedeem();
        } else {
            getView().showNoNetworkDialog();
        }
    }

    @Override 
    public void startListenData() {
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    @Override 
    public void stopListenData() {
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    @Override 
    public void userManualLogin() {
        LoginUseCase loginUseCase = this.loginUseCaseProvider.get();
        loginUseCase.setManualLogin(true);
        loginUseCase.setForceUpdate(true);
        loginUseCase.setSourceTag(TAG);
        this.executor.asyncExecute(loginUseCase);
    }

    @Override 
    public void userManualLogout() {
        this.executor.asyncExecute(this.logoutUseCaseProvider.get());
    }

    @Override 
    public void loadAuId() {
        if (isViewAttached() && this.loginRepository.isLogin() && !this.loginRepository.isFreeTrialLogin()) {
            if (this.appManager.isAuShopDemo()) {
                getView().setAccountId(this.loginRepository.getUid());
            } else {
                getView().setAccountId(TextUtil.getAccountString(this.loginRepository.getUid()));
            }
        }
    }

    @Override 
    public void checkDecryptKDRFilePermission() {
        if (isViewAttached()) {
            if (!this.permissionManager.hasGrantedReadExternalStoragePermission() || !this.permissionManager.hasGrantedReadPhoneStatePermission()) {
                getView().showRequestDecryptKDRFilePermissionDialog();
            } else if (BuildVersionKt.isAndroidVersionAboveR()) {
                getView().setKDRFolderPermission();
            } else {
                scanKdr();
            }
        }
    }

    /**
     * EventBus finds handlers by the onEventMainThread name and parameter type and calls them on
     * the main thread.
     */
    public void onEventMainThread(UserProfileEvent event) {
        refreshUserStatus();
    }

    @Override 
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 105 is handled. The never-ask status is updated before the permissions
        // are rechecked, and the same R-or-above branch as checkDecryptKDRFilePermission follows;
        // if either permission is still denied nothing happens.
        if (requestCode == 105 && isViewAttached()) {
            this.permissionManager.updateNeverAskStatus(permissions, grantResults);
            if (this.permissionManager.hasGrantedReadExternalStoragePermission() && this.permissionManager.hasGrantedReadPhoneStatePermission()) {
                if (BuildVersionKt.isAndroidVersionAboveR()) {
                    getView().setKDRFolderPermission();
                } else {
                    scanKdr();
                }
            }
        }
    }

    /**
     * Calls the view without checking attachment, so it relies on stopListenData running before
     * the view detaches.
     */
    public void onEventMainThread(LoginDomainEvent event) {
        getView().refreshUI();
    }

    public void onEventMainThread(LogoutDomainEvent event) {
        getView().refreshUI();
    }

    public void onEventMainThread(LoginErrorEvent event) {
        // Only the network-unavailable code reaches the user; other login errors are ignored here.
        if (isViewAttached() && event.getErrorCode() == LoginErrorEvent.ERROR_NETWORK_UNAVAILABLE) {
            getView().showNoNetworkDialog();
        }
    }

    public void onEventMainThread(DecryptKDRFileEvent event) {
        if (!isViewAttached()) {
            return;
        }
        // Code -1 shows the storage dialog and 1 shows a toast; any other code is ignored.
        if (event.getCode() == -1) {
            getView().showNotEnoughStorageDialog();
        } else if (event.getCode() == 1) {
            getView().showKDRDecryptToast();
        }
    }

    /**
     * Reads the current state from the detector rather than from the event, without checking
     * attachment first.
     */
    public void onEventMainThread(NetworkStatusEvent event) {
        getView().onNetworkStatusChanged(this.networkDetector.isConnected());
    }
}
