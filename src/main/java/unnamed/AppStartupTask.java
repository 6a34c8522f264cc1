/*
 * Runs the app's startup work when onExecute is invoked. It copies the three flags into static
 * AppManager state, takes the environment from userSession, and sets debug mode on appConfig. It
 * then registers environment-specific URLs in endpoints, creates the track and cover cache
 * directories, and empties the top-level entries of the cache directory. Last, it reports
 * cleanupAction (only when cleanOnStart is set) and then finishAction to dispatcher. The flag
 * setters must run before onExecute, because the flags are only read there.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public class AppStartupTask extends BaseUseCase {

    public final EventReporter dispatcher;
    public final Context context;
    public final AppManager appConfig;
    public final UrlConfig endpoints;
    public final DebugToolsController cleanupAction;
    public final AutoBackupPreferenceInitializer finishAction;
    public final ApiEnvironmentSettings userSession;

    /**
     * These three flags start out false, and onExecute reads each one only once, so a change made
     * after execution has no effect on this run.
     */
    public boolean debugMode;
    public boolean cleanOnStart;
    public boolean testMode;

    @Inject
    public AppStartupTask(EventReporter dispatcher, Context context, AppManager appConfig, UrlConfig endpoints, DebugToolsController cleanupAction, AutoBackupPreferenceInitializer finishAction, ApiEnvironmentSettings userSession) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.appConfig = appConfig;
        this.endpoints = endpoints;
        this.cleanupAction = cleanupAction;
        this.finishAction = finishAction;
        this.userSession = userSession;
    }

    public final void dispatchFinish() {
        dispatcher.reportStop(finishAction);
    }

    @Override
    public void onExecute() {

        // These are static calls, so they change process-wide state rather than this task's own
        // appConfig instance.
        AppManager.setCleanOnStart(cleanOnStart);
        AppManager.setTestMode(testMode);
        // This must come before setEndpoints, whose two flags are derived from
        // AppManager.getEnvironment().
        AppManager.setEnvironment(userSession.getEnvironment());

        this.appConfig.setDebugMode(this.debugMode);

        // STAGING gives (true, false), TESTING gives (true, true), and any other environment gives
        // (false, false). Because setEndpoints tests testMode first, TESTING picks the test URLs
        // even though stagingMode is also true.
        setEndpoints(AppManager.getEnvironment() == Environment2.STAGING || AppManager.getEnvironment() == Environment2.TESTING, AppManager.getEnvironment() == Environment2.TESTING);

        // mkdirs returns false when the directory already exists, and that result is ignored, so
        // repeated startups are harmless.
        new File(CachePaths.getCacheTrackDirectory(this.context)).mkdirs();
        new File(CachePaths.getCoverDirectory(this.context)).mkdirs();

        // The cache directory is emptied on every start.
        File cacheDir = new File(this.appConfig.getCacheDirectoryPath());
        // If cacheDir exists as a regular file, mkdirs fails and the isDirectory check below skips
        // the cleanup.
        if (!cacheDir.exists()) cacheDir.mkdirs();
        try {
            if(cacheDir.isDirectory()) {
                // listFiles returns null on an I/O error, which the null check covers.
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    for(File file : files) {
                        // Only direct children are deleted. File.delete fails on a non-empty
                        // subdirectory, so nested content survives, and failures are not reported.
                        file.delete();
                    }
                }
            }
        }
        catch (Exception ex) {}
        // Cleanup is reported before finish. With cleanOnStart false, only finishAction is
        // reported.
        this.dispatchCleanup();
        this.dispatchFinish();
    }

    public final void dispatchCleanup() {
        if(this.cleanOnStart) {
            dispatcher.reportStop(cleanupAction);
        }
    }

    /**
     * Both parameters are boxed Booleans, so passing null would throw a NullPointerException when
     * the if statements unbox them.
     */
    public final void setEndpoints(Boolean stagingMode,Boolean testMode) {

        String kakunin;
        if(testMode){
            kakunin = "https://store-dev.example/";

        }else if(stagingMode){

            kakunin = "https://store-stg.example/";
        }else {
            kakunin = "https://store-api.example";
        }

        String planToPay;
        if(testMode){
            planToPay = "https://web.test.example/plan/subscription/plus";

        }else if(stagingMode){
            planToPay = "https://web.staging.example/plan/subscription/plus";
        }else{
            planToPay = "https://web.example/plan/subscription/plus";
        }

        String highTierToPay;
        if(testMode){
            highTierToPay = "https://web.test.example/plan/subscription/ondemand";
        }else if(stagingMode){
            highTierToPay = "https://web.staging.example/plan/subscription/ondemand";
        }else{
            highTierToPay = "https://web.example/plan/subscription/ondemand";
        }

        String basicToPay;
        if(testMode){
            basicToPay = "https://web.test.example/plan/subscription/basic";
        }else if(stagingMode){
            basicToPay = "https://web.staging.example/plan/subscription/basic";
        }else{
            basicToPay = "https://web.example/plan/subscription/basic";
        }

        String toSubscribeMyUtaPlus;
        if(testMode){
            toSubscribeMyUtaPlus = "https://web.test.example/plan/upgrade/plus";
        }else if(stagingMode){
            toSubscribeMyUtaPlus = "https://web.staging.example/plan/upgrade/plus";
        }else{
            toSubscribeMyUtaPlus = "https://web.example/plan/upgrade/plus";
        }

        String toCancelMyUtaPlus;
        if(testMode){
            toCancelMyUtaPlus = "https://web.test.example/plan/downgrade/basic";
        }else if(stagingMode){
            toCancelMyUtaPlus = "https://web.staging.example/plan/downgrade/basic";
        }else{
            toCancelMyUtaPlus = "https://web.example/plan/downgrade/basic";
        }

        String toSubscribeOnDemand;
        if(testMode){
            toSubscribeOnDemand = "https://web.test.example/plan/upgrade/ondemand";
        }else if(stagingMode){
            toSubscribeOnDemand = "https://web.staging.example/plan/upgrade/ondemand";
        }else{
            toSubscribeOnDemand = "https://web.example/plan/upgrade/ondemand";
        }

        String toCancelOnDemand;
        if(testMode){
            toCancelOnDemand = "https://web.test.example/plan/downgrade/plus";
        }else if(stagingMode){
            toCancelOnDemand = "https://web.staging.example/plan/downgrade/plus";
        }else{
            toCancelOnDemand = "https://web.example/plan/downgrade/plus";
        }

        String unsubscribe;
        if(testMode){
            unsubscribe = "https://web.test.example/plan/unsubscription";
        }else if(stagingMode){
            unsubscribe = "https://web.staging.example/plan/unsubscription";
        }else{
            unsubscribe = "https://web.example/plan/unsubscription";
        }

        // Unlike the other URLs, this one has only two variants: test and staging share the
        // staging address.
        String playlistShare;
        if(testMode || stagingMode){
            playlistShare = "https://player.staging.example/share/playlists";
        }else{
            playlistShare = "https://player.example/share/playlists";
        }

        String entryPointUrl;
        if(testMode){
            entryPointUrl = "https://app-control.test.example";
        }else if(stagingMode){
            entryPointUrl = "https://app-control.staging.example";
        }else{
            entryPointUrl = "https://app-control.example";
        }

        // The socket and privacy_policy URLs are the same in every environment.
        endpoints.setUrl("socket", "https://socket.example/channel");

        endpoints.setUrl("lismo",kakunin);
        endpoints.setUrl("subscribe_high_tier", highTierToPay);
        endpoints.setUrl("subscribe_premium", planToPay);
        endpoints.setUrl("subscribe_basic", basicToPay);
        endpoints.setUrl("subscribe_upgrade_premium", toSubscribeMyUtaPlus);
        endpoints.setUrl("subscribe_downgrade_basic", toCancelMyUtaPlus);
        // Keys and variables differ in naming: the on-demand upgrade URL is stored under
        // "subscribe_upgrade_high_tier".
        endpoints.setUrl("subscribe_upgrade_high_tier", toSubscribeOnDemand);
        // The on-demand cancel URL, whose path is downgrade/plus, is stored under
        // "subscribe_downgrade_premium".
        endpoints.setUrl("subscribe_downgrade_premium", toCancelOnDemand);

        endpoints.setUrl("unsubscribe", unsubscribe);


        endpoints.setUrl("privacy_policy", "https://policy.example/app-policy/android/app-policy-2.0.html");
        endpoints.setUrl("playlist_share",playlistShare);

        endpoints.setUrl("entry_point", entryPointUrl);

    }


    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setCleanOnStart(boolean cleanOnStart) {this.cleanOnStart = cleanOnStart;}
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
