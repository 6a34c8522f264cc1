/*
 * Answers device and environment queries: screen class, OS string, UI language, model, installed
 * packages and Play services availability. Equalizer support is checked once in the constructor
 * and cached; every other query reads PackageManager, Configuration, Build or Locale on each call.
 * Package checks resolve activities through PackageManager instead of looking up the package
 * record.
 */
package com.lanretix.android.UtaPass.data.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import com.lanretix.android.UtaPass.common.util.media.SystemEqualizer;
import com.lanretix.android.UtaPass.BuildConfig;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DeviceManager {

    public static final String CAST_APPLICATION_ID = "2150712A";
    /**
     * Chosen at build time from BuildConfig.USE_TEST_SERVER.
     */
    public static final String CP_ID = BuildConfig.USE_TEST_SERVER ? "52172_10001" : "45742_10001";

    private boolean doesDeviceSupportSystemEqualizer;
    private Context context;
    private DebugToolsLocalDataStore debugToolsLocalDataStore;

    @Inject
    public DeviceManager( Context context, DebugToolsLocalDataStore debugToolsLocalDataStore ) {
        this.context = context;
        this.debugToolsLocalDataStore = debugToolsLocalDataStore;
        doesDeviceSupportSystemEqualizer = SystemEqualizer.hasAudioEffectControlPanel( context );
    }

    private boolean checkPackageExist( String packageName, String activityName ) {
        // Limiting the intent to the package, and to the class when activityName is non-empty,
        // means any resolved activity shows the package is installed; an empty activityName
        // accepts any activity in it.
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent().setPackage( packageName );

        if( !TextUtils.isEmpty( activityName ) )
            intent.setClassName( packageName, activityName );

        final List<ResolveInfo> infos = pm.queryIntentActivities( intent, PackageManager.GET_INTENT_FILTERS );
        return null != infos && infos.size() > 0;
    }

    @SuppressWarnings( "unused" )
    public boolean checkSimCardExists() {
        final TelephonyManager telephonyManager = ( TelephonyManager ) context.getSystemService( Context.TELEPHONY_SERVICE );
        return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    public boolean doesDeviceSupportSystemEqualizer() {
        return doesDeviceSupportSystemEqualizer;
    }

    public String getModel() {
        // Spaces are removed, so a model such as "Pixel 7" becomes "Pixel7".
        return Build.MODEL.replace( " ", "" );
    }

    public String getOS() {
        String os = "android";

        // Gives "android" on phones and "androidtablet" when isTablet holds.
        if( isTablet() )
            os += "tablet";

        return os;
    }

    public String getOSVer() {
        return Build.VERSION.RELEASE;
    }

    public String getUILang() {
        final Locale deviceLocale = Locale.getDefault();

        // Only the exact locales ja_JP and ja match; Japanese with another country, such as ja_US,
        // falls back to "en".
        if( Locale.JAPAN.equals( deviceLocale ) || Locale.JAPANESE.equals( deviceLocale ) ) {
            return "ja";
        } else {
            return "en";
        }
    }

    public boolean isAuIdSettingInstalled() {
        return checkPackageExist( "com.lanretix.android.auoneidsetting", "com.lanretix.android.auoneidsetting.AuoneidSetting" );
    }

    public boolean isAuMarketInstalled() {
        return checkPackageExist( "com.lanretix.market", "" );
    }

    public boolean isPlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable( context ) == ConnectionResult.SUCCESS;
    }

    public boolean isSmallTablet() {
        // Tablets whose smallest width is 600 to 719 dp count as small; 720 and above do not.
        return isTablet() && context.getResources().getConfiguration().smallestScreenWidthDp < 720;
    }

    public boolean isTablet() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Static form of the same 600 dp test, for callers that have a Context but no DeviceManager.
     */
    public static boolean isTablet( Context context ) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isLismoPlayerAvailable() {
        boolean isLismoPlayerAvailable = false;

        try {
            String version = context.getPackageManager().getPackageInfo( "com.lanretix.android.imp", 0 ).versionName;
            String[] versionSegments = version.split( "\\." );

            // Only major version 8 is excluded: "7.4" and "9.0" give true, "8.1" gives false. A
            // missing package leaves false; only NameNotFoundException is caught.
            if( Integer.valueOf( versionSegments[ 0 ] ) < 8 || Integer.valueOf( versionSegments[ 0 ] ) >= 9 )
                isLismoPlayerAvailable = true;
        } catch( PackageManager.NameNotFoundException ignored ) {
        }

        return isLismoPlayerAvailable;
    }

}
