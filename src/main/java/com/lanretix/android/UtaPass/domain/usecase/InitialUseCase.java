/*
 * Prepares app-wide state at startup: it publishes the debug, test and demo flags, picks the API
 * environment, registers the URLs for that environment, creates cache directories, empties the
 * track cache and queues two follow-up use cases. The three setters only store flags, so they must
 * be called before execute; flags never set stay false. execute runs synchronously on the caller's
 * thread, while the monkey-mode and auto-backup use cases go to the executor asynchronously and
 * may still be running after it returns.
 */
package com.lanretix.android.UtaPass.domain.usecase;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.data.model.ApiEnvironment;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.api.ApiEnvironmentUseCase;
import com.lanretix.android.UtaPass.domain.usecase.debug.InitMonkeyModeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.SyncAutoBackupPreferenceUseCase;

import java.io.File;

import javax.inject.Inject;

public class InitialUseCase extends UseCase {

    private final UseCaseExecutor executor;

    private final Context context;
    private final AppManager appManager;
    private final URLManager urlManager;

    private final InitMonkeyModeUseCase initMonkeyModeUseCase;
    private final SyncAutoBackupPreferenceUseCase syncAutoBackupPreferenceUseCase;
    private final ApiEnvironmentUseCase apiEnvironmentUseCase;
    private boolean isAuShopDemo;
    private boolean isDebug;
    private boolean isTest;

    @Inject
    public InitialUseCase(UseCaseExecutor executor,
                          Context context,
                          AppManager appManager,
                          URLManager urlManager,
                          InitMonkeyModeUseCase initMonkeyModeUseCase,
                          SyncAutoBackupPreferenceUseCase syncAutoBackupPreferenceUseCase,
                          ApiEnvironmentUseCase apiEnvironmentUseCase) {
        this.executor = executor;
        this.context = context;
        this.appManager = appManager;
        this.urlManager = urlManager;
        this.initMonkeyModeUseCase = initMonkeyModeUseCase;
        this.syncAutoBackupPreferenceUseCase = syncAutoBackupPreferenceUseCase;
        this.apiEnvironmentUseCase = apiEnvironmentUseCase;
    }

    /**
     * Queued only when setIsDebug(true) was called before execute.
     */
    private void initMonkeyMode() {
        if (isDebug) {
            executor.asyncExecute(initMonkeyModeUseCase);
        }
    }

    /**
     * Each URL is chosen testing first, then staging, then production. Because execute passes
     * isStaging true for both staging and testing, the isTesting check must come first: TESTING
     * gives (true, true) and so the testing URL, while STAGING gives (true, false) and the staging
     * one.
     */
    private void initURLManager(Boolean isStaging, Boolean isTesting) {
        String baseMusicStoreUrl = "https://store.example";

        if (isTesting) {
            baseMusicStoreUrl = "https://store-testing.example/";
        } else if (isStaging) {
            baseMusicStoreUrl = "https://store-staging.example/";
        }

        String baseSubscribeUrl = "https://web.example/m/subscription/plus";
        if (isTesting) {
            baseSubscribeUrl = "https://web-testing.example/m/subscription/plus";
        } else if (isStaging) {
            baseSubscribeUrl = "https://web-staging.example/m/subscription/plus";
        }

        String baseSubscribeHighTierUrl = "https://web.example/m/subscription/ondemand";
        if (isTesting) {
            baseSubscribeHighTierUrl = "https://web-testing.example/m/subscription/ondemand";
        } else if (isStaging) {
            baseSubscribeHighTierUrl = "https://web-staging.example/m/subscription/ondemand";
        }

        String baseSubscribeBasicUrl = "https://web.example/m/subscription/basic";
        if (isTesting) {
            baseSubscribeBasicUrl = "https://web-testing.example/m/subscription/basic";
        } else if (isStaging) {
            baseSubscribeBasicUrl = "https://web-staging.example/m/subscription/basic";
        }

        String baseSubscribeUpgradeUrl = "https://web.example/m/upgrade/plus";
        if (isTesting) {
            baseSubscribeUpgradeUrl = "https://web-testing.example/m/upgrade/plus";
        } else if (isStaging) {
            baseSubscribeUpgradeUrl = "https://web-staging.example/m/upgrade/plus";
        }

        String baseSubscribeDowngradeUrl = "https://web.example/m/downgrade/basic";
        if (isTesting) {
            baseSubscribeDowngradeUrl = "https://web-testing.example/m/downgrade/basic";
        } else if (isStaging) {
            baseSubscribeDowngradeUrl = "https://web-staging.example/m/downgrade/basic";
        }

        String baseSubscribeUpgradeHighTierUrl = "https://web.example/m/upgrade/ondemand";
        if (isTesting) {
            baseSubscribeUpgradeHighTierUrl = "https://web-testing.example/m/upgrade/ondemand";
        } else if (isStaging) {
            baseSubscribeUpgradeHighTierUrl = "https://web-staging.example/m/upgrade/ondemand";
        }

        String baseSubscribeDowngradePremiumUrl = "https://web.example/m/downgrade/plus";
        if (isTesting) {
            baseSubscribeDowngradePremiumUrl = "https://web-testing.example/m/downgrade/plus";
        } else if (isStaging) {
            baseSubscribeDowngradePremiumUrl = "https://web-staging.example/m/downgrade/plus";
        }

        String baseUnsubscribeUrl = "https://web.example/m/unsubscription";
        if (isTesting) {
            baseUnsubscribeUrl = "https://web-testing.example/m/unsubscription";
        } else if (isStaging) {
            baseUnsubscribeUrl = "https://web-staging.example/m/unsubscription";
        }

        // The privacy policy URL is the same in every environment, as is the socket URL registered
        // below.
        String basePrivacyPolicy = "https://policy.example/app-policy/android/app-policy-2.0.html";

        String baseShareUrl = "https://player.example/share/playlists";
        // Sharing has no separate testing URL, so testing and staging both use the staging one.
        if (isTesting || isStaging) {
            baseShareUrl = "https://player-staging.example/share/playlists";
        }

        String baseEntryPointUrl = "https://app-control.example";
        if (isTesting) {
            baseEntryPointUrl = "https://app-control-testing.example";
        } else if (isStaging) {
            baseEntryPointUrl = "https://app-control-staging.example";
        }

        urlManager.addURL("socket", "https://socket.example/channel");
        urlManager.addURL("lismo", baseMusicStoreUrl);
        urlManager.addURL("subscribe_high_tier", baseSubscribeHighTierUrl);
        urlManager.addURL("subscribe_premium", baseSubscribeUrl);
        urlManager.addURL("subscribe_basic", baseSubscribeBasicUrl);
        urlManager.addURL("subscribe_upgrade_premium", baseSubscribeUpgradeUrl);
        urlManager.addURL("subscribe_downgrade_basic", baseSubscribeDowngradeUrl);
        urlManager.addURL("subscribe_upgrade_high_tier", baseSubscribeUpgradeHighTierUrl);
        urlManager.addURL("subscribe_downgrade_premium", baseSubscribeDowngradePremiumUrl);
        urlManager.addURL("unsubscribe", baseUnsubscribeUrl);
        urlManager.addURL("privacy_policy", basePrivacyPolicy);
        urlManager.addURL("playlist_share", baseShareUrl);
        urlManager.addURL("entry_point", baseEntryPointUrl);
    }

    private void syncAutoBackupPreference() {
        executor.asyncExecute(syncAutoBackupPreferenceUseCase);
    }

    @Override
    public void execute() {
        // The static flags are set first so that code reading AppManager's debug or test state
        // later in this method sees the new values.
        AppManager.setIsDebug(isDebug);
        AppManager.setIsTest(isTest);

        // The environment must be stored before it is read back below to choose the URL set.
        AppManager.setApiEnvironment(apiEnvironmentUseCase.getCurrentApiEnvironment());

        appManager.setIsAuShopDemo(isAuShopDemo);

        // Any environment other than STAGING or TESTING yields (false, false) and the production
        // URLs.
        boolean isStaging = AppManager.getApiEnvironment() == ApiEnvironment.STAGING;
        boolean isTesting = AppManager.getApiEnvironment() == ApiEnvironment.TESTING;

        initURLManager(isStaging || isTesting, isTesting);
        // mkdirs returns false when the directory already exists and the result is ignored, so a
        // directory left from an earlier start is simply kept.
        File trackCachePath = new File(DirConstants.getTrackCachePath(context));
        trackCachePath.mkdirs();

        File coverCachePath = new File(DirConstants.getCoverDirPath(context));
        coverCachePath.mkdirs();

        // This directory is emptied on every start; it is created first when missing.
        File cleanPath = new File(appManager.getTrackCachePath());
        if (!cleanPath.exists()) {
            cleanPath.mkdirs();
        }

        try {
            // listFiles returns null when the path is not a directory or cannot be read, hence the
            // null check. Only direct children are deleted, and File.delete fails on a
            // subdirectory that still holds files, which leaves it in place.
            if (cleanPath.isDirectory()) {
                File[] filesToDelete = cleanPath.listFiles();
                if (filesToDelete != null) {
                    for (File fileToDelete : filesToDelete) {
                        fileToDelete.delete();
                    }
                }
            }
        } catch (Exception e) {
            // cleaning the cache is best effort
        }

        // Both follow-up use cases are queued last, after the flags and URLs are in place.
        initMonkeyMode();

        syncAutoBackupPreference();
    }

    /**
     * Stored only; execute copies it to the AppManager instance, whereas the debug and test flags
     * go to AppManager's static state.
     */
    public void setIsAuShopDemo(boolean isAuShopDemo) {
        this.isAuShopDemo = isAuShopDemo;
    }

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public void setIsTest(boolean isTest) {
        this.isTest = isTest;
    }
}
