/*
 * Holds app-wide runtime state: static flags for test, debug, crash behaviour and API environment,
 * per-instance UI flags kept only in memory, and settings and import bookkeeping that it reads and
 * writes through SystemPreference. Scan activity is tracked as a set of process ids, and an
 * EventBus ScanEvent is posted when that set goes from empty to non-empty and whenever it ends up
 * empty. Lismo playlist imports and syncing-path additions also post ScanEvents after updating the
 * preference. The app version is parsed from PackageManager on first use and cached in fields.
 */
package com.lanretix.android.UtaPass.data.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.ApiEnvironment;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.lismo.storelib.uuid.UUIDProvider;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.StateFlow;

public class AppManager {
    public final static String TAG = "AppManager";
    public boolean isFromLISMO = false;
    /**
     * Static, so one value is shared by every AppManager and by static callers; the same holds for
     * forceCrashWhenError, isDebug and apiEnvironment.
     */
    private static boolean isTest = false;
    private static boolean forceCrashWhenError = false;
    private static boolean isDebug = false;
    /**
     * Both start at -1, meaning the version has not been parsed yet; getVersion fills them
     * together with versionName.
     */
    private int majorVersion = -1;
    private int minorVersion = -1;
    private String versionName = "";
    private boolean isAuShopDemo;
    private static ApiEnvironment apiEnvironment = ApiEnvironment.PRODUCTION;
    private Context context;
    /**
     * Ids of scan processes currently running; a non-empty set means scanning, and plusScanProcess
     * and subScanProcess change it only while holding its monitor.
     */
    private final Set<String> scanProcessSet = new HashSet<>();
    private SystemPreference systemPreference;
    private EventBus eventBus;
    /**
     * This flag and the plain booleans after it live only in this object, unlike the tooltip and
     * first-launch flags, which go through systemPreference on every get and set.
     */
    private boolean defaultTabSetAlready = false;
    private boolean isSuggestUpdateClosed = false;
    private boolean bestFiftyMyUtaSongsModuleScrolled = false;
    private boolean isLaunchByProtocol = false;
    private boolean isAppOpened = false;
    private boolean isLoginGuidingPageShowing = false;
    private boolean isShowFavoriteGuideButton = false;
    private boolean isHomePageNeedBackToTop = true;
    private boolean isFavoriteSelectionTooltipAlreadyShown = false;
    private boolean isStartupEnabled = false;
    private boolean isResendingIabReceipt = false;
    private boolean isSDLConnected = false;
    private final AppManagerDelegate delegate;

    public AppManager( Context context, SystemPreference systemPreference, EventBus eventBus, AppManagerDelegate delegate ) {
        this.context = context;
        this.systemPreference = systemPreference;
        this.eventBus = eventBus;
        this.delegate = delegate;

        // Seeds the delegate with the status int stored in systemPreference, so the StateFlow
        // returned by getYourFavoriteSelectionStatus begins from the saved value.
        delegate.setYourFavoriteSelectionStatus( AppManagerDelegate.YourFavoriteSelectionStatus.fromInt( systemPreference.getFavoriteSelectionPlaylistStatus() ) );
    }

    public static boolean isTest() {
        return isTest;
    }

    public static void setIsTest( boolean isTest ) {
        AppManager.isTest = isTest;
    }

    @SuppressWarnings( "unused" )
    public static boolean forceCrashWhenError() {
        return forceCrashWhenError;
    }

    /**
     * An instance method that writes the static field, so the setting reaches every AppManager and
     * the static forceCrashWhenError().
     */
    public void setForceCrashWhenError( boolean forceCrashWhenError ) {
        AppManager.forceCrashWhenError = forceCrashWhenError;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setIsDebug( boolean isDebug ) {
        AppManager.isDebug = isDebug;
    }

    public static ApiEnvironment getApiEnvironment() {
        return apiEnvironment;
    }

    public static void setApiEnvironment( ApiEnvironment apiEnvironment ) {
        AppManager.apiEnvironment = apiEnvironment;
    }

    public boolean isAuShopDemo() {
        return isAuShopDemo;
    }

    public void setIsAuShopDemo( boolean isAuShopDemo ) {
        this.isAuShopDemo = isAuShopDemo;
    }

    public void plusScanProcess( String processId ) {
        synchronized( scanProcessSet ) {
            // Emptiness is checked before adding, so only the step from no scans to one posts
            // ScanEvent.scanning(); adding a second id, or the same id again, posts nothing.
            // Because it is a set, a repeated id counts once and a single subScanProcess call
            // removes it.
            boolean isScanning = !scanProcessSet.isEmpty();
            scanProcessSet.add( processId );

            if( !isScanning ) {
                KKDebug.i( "ScannerStatus: Scanning" );
                eventBus.post( ScanEvent.scanning() );
            }
        }
    }


    public void subScanProcess( String processId ) {
        synchronized( scanProcessSet ) {
            scanProcessSet.remove( processId );

            // Idle is posted whenever the set is empty after removal, so removing an unknown id
            // while already idle posts idle again.
            if( scanProcessSet.isEmpty() ) {
                KKDebug.i( "ScannerStatus: Idle" );
                eventBus.post( ScanEvent.idle() );
            }
        }
    }

    public boolean isScanning() {
        // Reads the set without taking the scanProcessSet lock.
        return !scanProcessSet.isEmpty();
    }

    public boolean isEnableRetryImportLismoPlaylist() {
        return systemPreference.getEnableRetryImportLismoPlaylist();
    }

    public void setEnableRetryImportLismoPlaylist( boolean enableRetryImportLismoPlaylist ) {
        systemPreference.setEnableRetryImportLismoPlaylist( enableRetryImportLismoPlaylist );
    }

    // Lismo imported playlists
    public boolean hasImportedLismoPlaylists( String lismoPlaylistId ) {
        // Checks membership in the ids recorded by addImportedLismoPlaylist; ids are compared as
        // exact strings.
        return systemPreference.getImportedLismoPlaylists().contains( lismoPlaylistId );
    }

    public void addImportedLismoPlaylist( String lismoPlaylistId ) {
        // The id is recorded before the finish event goes out, so a subscriber handling that event
        // finds it through hasImportedLismoPlaylists.
        systemPreference.addImportedLismoPlaylist( lismoPlaylistId );
        eventBus.post( ScanEvent.finishImportLismoPlaylist( lismoPlaylistId ) );
    }

    public void clearImportedLismoPlaylists() {
        systemPreference.clearImportedLismoPlaylists();
    }

    public Set<String> getImportedLismoMetadataStorage() {
        return systemPreference.getImportedLismoMetadataStorage();
    }

    public void addImportedLismoMetadataStorage( String importedLismoMetadataStorage ) {
        systemPreference.addImportedLismoMetadataStorage( importedLismoMetadataStorage );
    }

    public Set<String> getImportedLismoPlaylistStorage() {
        return systemPreference.getImportedLismoPlaylistStorage();
    }

    public void addImportedLismoPlaylistStorage( String importedLismoPlaylistStorage ) {
        systemPreference.addImportedLismoPlaylistStorage( importedLismoPlaylistStorage );
    }

    @SuppressWarnings( "unused" )
    public void removeImportedLismoPlaylistStorage( String importedLismoPlaylistStorage ) {
        systemPreference.removeImportedLismoPlaylistStorage( importedLismoPlaylistStorage );
    }

    /**
     * mountPoint must match a stored entry exactly, including any trailing separator.
     */
    public boolean hasImportedLismoMetadataStorage( String mountPoint ) {
        return systemPreference.getImportedLismoMetadataStorage().contains( mountPoint );
    }

    public boolean hasImportedLismoPlaylistStorage( String mountPoint ) {
        return systemPreference.getImportedLismoPlaylistStorage().contains( mountPoint );
    }

    public void addSyncingKP2AbsolutePaths( Collection<String> kp2AbsolutePaths ) {
        // Every path is stored first, then a single startImportLismoPlaylist event is posted, even
        // when the collection is empty.
        for( String path : kp2AbsolutePaths )
            systemPreference.addSyncingKP2AbsolutePath( path );

        eventBus.post( ScanEvent.startImportLismoPlaylist() );
    }

    public Collection<String> getSyncingKP2AbsolutePaths() {
        // Returns a fresh list copied from systemPreference; callers may add or remove while
        // iterating, and none of that changes the stored paths, which only
        // removeSyncingKP2AbsolutePath and clearSyncingKP2AbsolutePaths alter.
        Collection<String> kp2AbsolutePaths = new CopyOnWriteArrayList<>();
        kp2AbsolutePaths.addAll( systemPreference.getSyncingKP2AbsolutePaths() );
        return kp2AbsolutePaths;
    }

    @SuppressWarnings( "unused" )
    public void removeSyncingKP2AbsolutePath( String syncedKP2Path ) {
        systemPreference.removeSyncingKP2AbsolutePath( syncedKP2Path );
    }

    public void clearSyncingKP2AbsolutePaths() {
        systemPreference.clearSyncingKP2AbsolutePaths();
    }

    public Set<String> getFailedImportedKP2AbsolutePaths() {
        return systemPreference.getFailedImportedKP2AbsolutePaths();
    }

    public void addFailedImportedKP2AbsolutePath( String failedKP2AbsolutePath ) {
        systemPreference.addFailedImportedKP2AbsolutePaths( failedKP2AbsolutePath );
    }

    @SuppressWarnings( "unused" )
    public void removeFailedImportedKP2AbsolutePath( String failedKP2AbsolutePath ) {
        systemPreference.removeFailedImportedKP2AbsolutePaths( failedKP2AbsolutePath );
    }

    public boolean isDefaultTabSetAlready() {
        return defaultTabSetAlready;
    }

    public void setDefaultTabSetAlready( boolean val ) {
        defaultTabSetAlready = val;
    }

    public boolean isSuggestUpdateClosed() {
        return isSuggestUpdateClosed;
    }

    public void setSuggestUpdateClosed( boolean val ) {
        isSuggestUpdateClosed = val;
    }

    public boolean isMyUtaManagementTooltipShown() {
        return systemPreference.isMyUtaManagementTooltipShown();
    }

    public void setMyUtaManagementTooltipShown( boolean val ) {
        systemPreference.setMyUtaManagementTooltipShown( val );
    }

    public boolean isDownloadAllTooltipShown() {
        return systemPreference.isDownloadAllTooltipShown();
    }

    public void setDownloadAllTooltipShown( boolean val ) {
        systemPreference.setDownloadAllTooltipShown( val );
    }

    public boolean isFavoriteMixTooltipShown() {
        return systemPreference.isFavoriteMixTooltipShown();
    }

    public void setFavoriteMixTooltipShown( boolean val ) {
        systemPreference.setFavoriteMixTooltipShown( val );
    }

    public boolean isHomeFavoriteMixTooltipShown() {
        return systemPreference.isHomeFavoriteMixTooltipShown();
    }

    public void setHomeFavoriteMixTooltipShown( boolean val ) {
        systemPreference.setHomeFavoriteMixTooltipShown( val );
    }

    public boolean isHomeSppPrivilegedTooltipShown() {
        return systemPreference.isHomeSppPrivilegedTooltipShown();
    }

    @SuppressWarnings( "unused" )
    public void setHomeSppPrivilegedTooltipShown( boolean val ) {
        systemPreference.setHomeSppPrivilegedTooltipShown( val );
    }

    public boolean isPlaylistSaveToMyUtaTooltipShown() {
        return systemPreference.isPlaylistSaveToMyUtaTooltipShown();
    }

    public void setPlaylistSaveToMyUtaTooltipShown( boolean val ) {
        systemPreference.setPlaylistSaveToMyUtaTooltipShown( val );
    }

    public boolean isBestFiftyMyUtaSongsModuleScrolled() {
        return bestFiftyMyUtaSongsModuleScrolled;
    }

    /**
     * Takes no argument and only ever sets true; nothing in this class clears the flag again.
     */
    public void setBestFiftyMyUtaSongsModuleScrolled() {
        this.bestFiftyMyUtaSongsModuleScrolled = true;
    }

    public boolean isLaunchByProtocol() {
        return isLaunchByProtocol;
    }

    public void setLaunchByProtocol( boolean val ) {
        isLaunchByProtocol = val;
    }

    public boolean isFirstLogin() {
        return systemPreference.getIsFirstLogIn();
    }

    public void setIsFirstLogin( boolean val ) {
        systemPreference.setIsFirstLogIn( val );
    }

    public boolean isHighQualityEnabled() {
        return systemPreference.isHighQualityEnabled();
    }

    public boolean isFirstTime() {
        return systemPreference.getIsFirstTime();
    }

    public void setIsFirstTime( boolean val ) {
        systemPreference.setIsFirstTime( val );
    }

    public String getVersion() {
        // Parses only when both parts are still -1. Example: versionName "5.12.3" gives
        // majorVersion 5*100+12 = 512 and minorVersion 3, so the result is "05120003". A name with
        // fewer than three segments or a non-numeric segment throws, is logged, and keeps whatever
        // had been assigned before the throw.
        if( ( majorVersion == -1 ) && ( minorVersion == -1 ) ) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo( context.getPackageName(), 0 );
                versionName = info.versionName;

                String[] versionSegments = versionName.split( "\\." );
                // Multiplying by 100 packs the first two segments into one number, which keeps
                // them distinct only while the second segment stays below 100; "1.2" gives 102.
                majorVersion = Integer.valueOf( versionSegments[ 0 ] ) * 100 + Integer.valueOf( versionSegments[ 1 ] );
                minorVersion = Integer.valueOf( versionSegments[ 2 ] );
            } catch( Exception ex ) {
                KKDebug.e( ex.getMessage() );
            }
        }

        return String.format( Locale.US, "%04d%04d", majorVersion, minorVersion );
    }

    public String getVersionName() {
        // Stays empty until getVersion has run once, directly or through getMajorVersion or
        // getMinorVersion, since only getVersion assigns it.
        return versionName;
    }

    public int getMajorVersion() {
        // getVersion is called here only for its side effect of filling the fields; its returned
        // string is discarded.
        if( -1 == majorVersion )
            getVersion();

        return majorVersion;
    }

    public int getMinorVersion() {
        if( -1 == minorVersion )
            getVersion();

        return minorVersion;
    }

    public boolean isAppOpened() {
        return isAppOpened;
    }

    public void setAppOpened( boolean appOpened ) {
        isAppOpened = appOpened;
    }

    public String getUUID() {
        return UUIDProvider.getUuid( context );
    }

    public boolean isLoginGuidingPageShowing() {
        return isLoginGuidingPageShowing;
    }

    public void setLoginGuidingPageShowing( boolean loginGuidingPageShowing ) {
        isLoginGuidingPageShowing = loginGuidingPageShowing;
    }

    public String getTrackCachePath() {
        // Creates filesDir/track when missing without checking mkdir's result; the returned path
        // ends with a separator so callers can append a file name directly.
        File dataDir = new File( context.getFilesDir().getAbsolutePath() + File.separator + "track" );

        if( !dataDir.exists() )
            dataDir.mkdir();

        return context.getFilesDir().getAbsolutePath() + File.separator + "track" + File.separator;
    }

    public StateFlow<AppManagerDelegate.YourFavoriteSelectionStatus> getYourFavoriteSelectionStatus() {
        // The delegate owns the StateFlow; this class keeps no copy of the status, and its setter
        // does not itself write to systemPreference.
        return delegate.getYourFavoriteSelectionStatus();
    }

    public void setYourFavoriteSelectionStatus( AppManagerDelegate.YourFavoriteSelectionStatus status ) {
        delegate.setYourFavoriteSelectionStatus( status );
    }

    public boolean isShowFavoriteGuideButton() {
        return isShowFavoriteGuideButton;
    }

    public void setShowFavoriteGuideButton( boolean showFavoriteGuideButton ) {
        isShowFavoriteGuideButton = showFavoriteGuideButton;
    }

    public boolean isHomePageNeedBackToTop() {
        return isHomePageNeedBackToTop;
    }

    public void setHomePageNeedBackToTop( boolean homePageNeedBackToTop ) {
        isHomePageNeedBackToTop = homePageNeedBackToTop;
    }

    public boolean isFavoriteSelectionTooltipAlreadyShown() {
        return isFavoriteSelectionTooltipAlreadyShown;
    }

    public boolean setFavoriteSelectionTooltipAlreadyShown( boolean val ) {
        // Returns the value just stored, so callers can set and test in one expression.
        isFavoriteSelectionTooltipAlreadyShown = val;
        return isFavoriteSelectionTooltipAlreadyShown;
    }

    // Set by UtaPassApplication.onCreate once startup has begun.
    public void setStartupEnabled( boolean startupEnabled ) {
        isStartupEnabled = startupEnabled;
    }

    // Set by SettingViewModel while an in-app billing receipt resend is in progress.
    public void setResendingIabReceipt( boolean resendingIabReceipt ) {
        isResendingIabReceipt = resendingIabReceipt;
    }

    /**
     * True while an in-app billing flow runs (the receipt resend); HomeActivity then finishes
     * itself instead of starting over the billing task.
     */
    public boolean isBillingIab() {
        return isResendingIabReceipt;
    }

    // Set by SdlService from the SDL lock screen status.
    public void setSDLConnected( boolean sdlConnected ) {
        isSDLConnected = sdlConnected;
    }

}
