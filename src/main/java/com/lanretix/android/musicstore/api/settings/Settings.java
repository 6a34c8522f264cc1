/*
 * Settings keeps shared app settings in this app's own FileIO preferences and mirrors them to
 * other apps' content providers found through SettingProvider. Reads check local storage first and
 * then each provider in turn. Writes apply locally on the caller's thread, following the WriteType
 * rule, and then send the same bundle to the providers of other packages on a new thread. Writing
 * UserAgreedVersion also sends two broadcasts. Change observers listen only to the local
 * preferences.
 */
package com.lanretix.android.musicstore.api.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;

/**
 * 汎用設定値取得クラス
 */
public class Settings {
    /**
     * パラメータ設定の強制方法を指定
     * FORCE=強制的に上書きする
     * SEQUENCE=前回値より大きい場合に上書きする
     */
    public enum WriteType{
        /**
         * The value is written without comparing it to the stored one.
         */
        FORCE,
        /**
         * The value is written only when nothing is stored yet or when both values parse as int
         * and the new one is strictly greater.
         */
        SEQUENCE
    }
    /**
     * 設定値パラメータ名
     */
    public enum ParamName {
        /*
        push通知の設定可否
         true=有効・false=無効
         */
        PushEnabled,
        /**
         * サービス利用規約への同意バージョン
         */
        UserAgreedVersion,
        /*ダウンロードオプション*/
        DownloadOption,
    }

    /**
     * These three keys form the bundle that is broadcast once a positive agreed version is
     * written.
     */
    private static final String AGREEMENT_FLAG = "UserInfoPref.USER_INFO_PREF_AGREEMENT";
    private static final String AGREEMENT_V6_FLAG = "UserInfoPref.USER_INFO_PREF_AGREEMENT_V6";
    private static final String AGREEMENT_POLICY_VERSION = "UserInfoPref.USER_INFO_PREF_AGREEMENT_POLICY_VERSION";


    private static final String CHANGE_SETTINGS_AT_LAMS = "com.lanretix.android.lismo.storelib.action.change_settings_at_lams";
    private static final String COPY_SETTINGS_FROM_LISMO = "NewUXApp_com.lanretix.android.lismo.storelib.action.copy_settings_from_lismo";
    /**
     * 設定値をbroadcastで送るための外部引数
     */
    public static class Extra{
        private Extra(){
        }
        /**
         * Each broadcast action gets its own extra key, but both carry the same bundle.
         */
        public static final String CHANGED_SETTING_INFO = "CHANGED_SETTING_INFO";
        public static final String ALL_USER_INFO = "ALL_USER_INFO";
    }

    public enum DownloadOption {
        /**
         * Returned when no DownloadOption value is stored anywhere.
         */
        Unspecified,
        WifiOnly,
    }

    private static Uri getUri(String providerAuthority){
        return Uri.parse(String.format("content://%s/",providerAuthority));
    }
    public static void delete(Context context){
        // Asks every provider that SettingProvider.getProviders returns to delete its settings.
        // Local FileIO storage is cleared only by deleteOnMyself.
        for (ProviderInfo providerInfo : SettingProvider.getProviders(context)) {
            SettingProvider.deleteSetting(context,getUri(providerInfo.authority));
        }
    }

    public static boolean deleteOnMyself(Context context){
        return FileIO.delete(context);
    }

    public static String getFromMyself(Context context, String key){
        if(FileIO.has(context,key)){
            return FileIO.get(context,key);
        }else{
            return null;
        }
    }
    public static String get(Context context, String key){
        // The local value wins. The providers are then asked in the order they are listed, and
        // null is returned only when none of them has the key.
        String retData = getFromMyself(context,key);
        if(retData!=null)return retData;
        for (ProviderInfo providerInfo : SettingProvider.getProviders(context)) {
            retData = SettingProvider.getSetting(context,getUri(providerInfo.authority),key);
            if(retData!=null)return retData;
        }
        return retData;
    }
    public static boolean setToMyself(Context context, String key, Bundle bundle) {
        // The bundle must carry an "option" naming a WriteType constant. valueOf throws
        // IllegalArgumentException for any other name.
        String value = bundle.getString("value");
        WriteType writeType = null;
        if(bundle.getString("option")!=null){
            writeType = WriteType.valueOf(bundle.getString("option"));
        }
        switch (writeType){

            case FORCE:

                break;
            case SEQUENCE:
                // Example: stored "3" and new "5" is written. New "3" returns false, as does a
                // stored or new value that does not parse, such as "abc". With nothing stored, the
                // value is written.
                String filedata = getFromMyself(context,key);
                if(filedata!=null){
                    try {
                        int baseNumber = Integer.parseInt(filedata);
                        int number = Integer.parseInt(value);
                        if(number<=baseNumber){
                            return false;
                        }
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                        return false;
                    }

                }
                break;
            default:
                return  false;
        }
        // The broadcast is sent before the local write, and only after the SEQUENCE check has
        // passed.
        if (key != null && key.equals("UserAgreedVersion")){
            sendBroadCastUserAgreed(context, value);
        }
        return FileIO.set(context,key,value);
    }

    /**
     * App settings broadcast
     * @param context
     * @param bundle
     */
    private static void sendBroadCastAppSettings(Context context, Bundle bundle) {
        /*
        * LAMSの場合は、 com.lanretix.android.lismo.storelib.action.change_settings_at_lams に対して以下のExtraをセットしてBroadcast発行
        * 新UXの場合は、 NewUXApp_com.lanretix.android.lismo.storelib.action.copy_settings_from_lismo に対して以下のExtraをセットしてBroadcast発行
        */
        /*
        * LAMS向けbroadcast
        */
        Intent lamsIntent = new Intent(CHANGE_SETTINGS_AT_LAMS);
        lamsIntent.putExtra(Extra.CHANGED_SETTING_INFO, bundle);
        context.sendBroadcast(lamsIntent);
        /*
         * 新UX向けbroadcast
         */
        Intent newUxIntent = new Intent(COPY_SETTINGS_FROM_LISMO);
        newUxIntent.putExtra(Extra.ALL_USER_INFO, bundle);
        context.sendBroadcast(newUxIntent);
    }

    /**
     * Send broadcast when agreed Toc-R.
     *
     * @param context
     * @param value
     */
    private static void sendBroadCastUserAgreed(Context context, String value) {
        // A value that does not parse, or one that is zero or negative, sends no broadcast.
        int agreedVer = 0;
        try{
            agreedVer = Integer.parseInt(value);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        if ( agreedVer <= 0 )
            return;
        // Agree and send broadcast
        Bundle userInfoBundle = new Bundle();
        // フラグセット
        userInfoBundle.putBoolean(AGREEMENT_FLAG, true);
        userInfoBundle.putBoolean(AGREEMENT_V6_FLAG, true);
        // The same fixed policy version is sent for any positive agreed version.
        userInfoBundle.putInt(AGREEMENT_POLICY_VERSION, 70000);
        //broadcast発行
        sendBroadCastAppSettings(context, userInfoBundle);
    }

    /**
     * A plain set always overwrites, because it uses FORCE.
     */
    public static void set(Context context, String key, String value){
        set(context,key,value,WriteType.FORCE);
    }

    public static void set(final Context appContext, final String param, final String value, final WriteType writeType){
        // The same bundle is used for the local write and for every provider write, so all of them
        // apply the same WriteType rule.
        final Bundle dataBundle = new Bundle();
        dataBundle.putString("value",value);
        dataBundle.putString("option",writeType.toString());

        /* 自身へ */
        setToMyself(appContext,param,dataBundle);
        // 他アプリのプロバイダへは別スレッドで反映
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each set starts its own thread, so provider writes from calls made one after
                // another are not ordered with respect to each other.
                for(ProviderInfo providerInfo :SettingProvider.getProviders(appContext)){
                    // Providers from this package are skipped because the local write above
                    // already stored the value.
                    if(!providerInfo.packageName.equals(appContext.getPackageName())){//自分以外のアプリへ
                        SettingProvider.setSetting(appContext,getUri(providerInfo.authority),param,dataBundle);
                    }
                }
            }
        }).start();
    }
    /* サービス利用規約への同意バージョンを設定する */
    public static void setUserAgreed(Context context,int version){
        set(context,ParamName.UserAgreedVersion.toString(),String.valueOf(version),WriteType.SEQUENCE);
    }
    /* サービス利用規約への同意バージョンを返す */
    public static int getUserAgreedVersion(Context context){
        String agreedVer = get(context,ParamName.UserAgreedVersion.toString());
        if(agreedVer!=null){
            // A stored value that is not numeric makes parseInt throw NumberFormatException.
            // Absence reads as version 0.
            return Integer.parseInt(agreedVer);
        }else{
            return 0;
        }
    }
    public static void setDownloadOption(Context context,DownloadOption option){
        set(context,ParamName.DownloadOption.toString(),option.name());
    }
    public static DownloadOption getDownloadOption(Context context){
        String value = get(context,ParamName.DownloadOption.toString());
        if(value!=null){
            // A stored string that is not a DownloadOption name makes valueOf throw
            // IllegalArgumentException.
            return DownloadOption.valueOf(value);
        }else{
            return DownloadOption.Unspecified;
        }
    }

    /**
     * ⇩プッシュ通知関連
     */
    /* プッシュ通知の有効・無効を設定する */
    public static void setPushEnabled(Context context,boolean isPushEnabled){
        set(context,ParamName.PushEnabled.toString(),isPushEnabled?"1":"0");
    }
    /* プッシュ通知が有効か返す */
    public static boolean isPushEnabled(Context context){
        String enabled = get(context,ParamName.PushEnabled.toString());
        // Only the string "1" means enabled. An absent value or any other string reads as false.
        if(enabled!=null && enabled.equals("1")){
            return true;
        }else{
            return false;
        }
    }

    /* プッシュ通知の許諾がまだ取れていない場合はtrue */
    public static boolean isUnusedPushSettings(Context context){
        String pushValue = get(context,ParamName.PushEnabled.toString());
        // Null means no storage has the key at all, which is not the same as a stored "0"
        // (disabled).
        return pushValue == null;
    }

    public static interface Observer<T>{
        public void onChanged(T model);
    }
    public static interface Converter<T>{
        public T convert(String data);
    }
    /**
     * Listens for changes to one key in the local preferences, converts the new string and passes
     * it to the observer. Provider-side changes do not trigger it.
     */
    public static class SettingChangeObserver<T> implements SharedPreferences.OnSharedPreferenceChangeListener {
        private String mKey;
        private Observer<T> mObserver;
        private Converter<T> mConverter;
        private SettingChangeObserver(String key,Observer<T> observer,Converter<T> converter){
            mKey = key;
            mObserver = observer;
            mConverter = converter;
        }
        private SettingChangeObserver<T> registerObserver(Context context){
            // SharedPreferences keeps listeners weakly, so the caller must hold the returned
            // observer for callbacks to go on arriving.
            FileIO.getPreference(context).registerOnSharedPreferenceChangeListener(this);
            return this;
        }
        private SettingChangeObserver<T> unregisterObserver(Context context){
            FileIO.getPreference(context).unregisterOnSharedPreferenceChangeListener(this);
            return this;
        }
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if(mObserver!=null && mConverter!=null && mKey.equals(key)){
                mObserver.onChanged(mConverter.convert(sharedPreferences.getString(key,null)));
            }
        }
    }
    public static SettingChangeObserver<DownloadOption> createSettingChangeObserver(Context context, Observer<DownloadOption> observer){
        // The converter maps a missing value to Unspecified. The observer is registered before it
        // is returned.
        return new SettingChangeObserver<Settings.DownloadOption>(ParamName.DownloadOption.toString(),observer,new Converter<DownloadOption>() {
            @Override
            public DownloadOption convert(String data) {
                if(data!=null){
                    return DownloadOption.valueOf(data);
                }else{
                    return DownloadOption.Unspecified;
                }
            }
        }).registerObserver(context);
    }
    public static void removeSettingChangeObserver(Context context,SettingChangeObserver observer){
        // A null observer is ignored. Unregistering must use a context that resolves to the same
        // preferences file.
        if(observer!=null){
            observer.unregisterObserver(context);
        }
    }
}
