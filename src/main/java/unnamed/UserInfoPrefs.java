/*
 * Reads and writes a small set of string settings kept in LocalSettings and mirrored through
 * SettingProvider content providers. Reads try the local store first and then each provider in
 * turn, returning the first non-null value. Writes go through updateSetting: the value and an
 * UpdatePolicy name are packed into a Bundle, applied locally by applySetting, then sent on a new
 * background thread to every provider whose package differs from this app's. Storing
 * UserAgreedVersion also broadcasts agreement flags through two intents. SettingObserver turns
 * preference changes for one key into typed callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;

import com.lanretix.android.musicstore.api.settings.SettingProvider;

public class UserInfoPrefs {
    /**
     * Bundle keys that saveUserAgreement fills before handing the Bundle to
     * broadcastChangedSettings.
     */
    public static final String KEY_AGREEMENT_V6 = "UserInfoPref.USER_INFO_PREF_AGREEMENT_V6";
    public static final String KEY_AGREEMENT = "UserInfoPref.USER_INFO_PREF_AGREEMENT";
    public static final String KEY_AGREEMENT_POLICY_VERSION = "UserInfoPref.USER_INFO_PREF_AGREEMENT_POLICY_VERSION";
    /**
     * Actions for the two broadcasts sent by broadcastChangedSettings, which sends the same
     * settings Bundle under each of them.
     */
    public static final String ACTION_CHANGE_SETTINGS = "com.lanretix.android.lismo.storelib.action.change_settings_at_lams";
    public static final String ACTION_COPY_SETTINGS = "NewUXApp_com.lanretix.android.lismo.storelib.action.copy_settings_from_lismo";
    public static class Extras {
        public static final String EXTRA_ALL_USER_INFO = "ALL_USER_INFO";
        public static final String EXTRA_CHANGED_SETTING_INFO = "CHANGED_SETTING_INFO";
    }


    public interface Listener<T> {
        void onChanged(T newValue);
    }

    public enum DownloadMode {
        Unspecified,
        WifiOnly
    }

    /**
     * Reacts to changes in the SharedPreferences that LocalSettings.getPreferences returns, and
     * only to changes of its own key. register and unregister return the observer itself so calls
     * can be chained, as start2 does in observeDownloadOption.
     */
    public static class SettingObserver<T> implements SharedPreferences.OnSharedPreferenceChangeListener {
        public String key;
        public Listener<T> listener;
        public Parser<T> parser;

        public SettingObserver(String key, Listener<T> listener, Parser<T> parser) {
            this.key = key;
            this.listener = listener;
            this.parser = parser;
        }

        public final SettingObserver<T> register(Context context) {
            LocalSettings.getPreferences(context).registerOnSharedPreferenceChangeListener(this);
            return this;
        }

        public final SettingObserver<T> unregister(Context context) {
            LocalSettings.getPreferences(context).unregisterOnSharedPreferenceChangeListener(this);
            return this;
        }

        public static SettingObserver start2(SettingObserver s, Context context) {
            return s.register(context);
        }

        public static SettingObserver stop(SettingObserver s, Context context) {
            return s.unregister(context);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // Nothing is delivered when the listener or parser is null or a different key changed;
            // the value is read as a string with a null default, so the parser must also accept
            // null.
            if (listener != null && parser != null && this.key.equals(key)) {
                String value = prefs.getString(key, null);
                listener.onChanged(parser.parse(value));
            }
        }
    }

    public interface Parser<T> {
        T parse(String value);
    }

    public static SettingObserver<DownloadMode> observeDownloadOption(Context context, Listener<DownloadMode> listener) {
        return SettingObserver.start2(new SettingObserver<DownloadMode>(SettingKey.DownloadOption.toString(), listener, new Parser<DownloadMode>() {
            @Override
            public DownloadMode parse(String value) {
                // Maps a missing value to Unspecified; valueOf accepts only an exact constant
                // name, so "WifiOnly" parses but "wifionly" throws IllegalArgumentException.
                if (value != null) {
                    return DownloadMode.valueOf(value);
                }
                return DownloadMode.Unspecified;
            }
        }), context);
    }

    public static DownloadMode getDownloadOption(Context context) {
        // Uses the same mapping as the observer's parser: a stored "WifiOnly" gives WifiOnly, and
        // an absent value gives Unspecified.
        String value = getSettingValue(context, SettingKey.DownloadOption.toString());
        if (value != null) {
            return DownloadMode.valueOf(value);
        }
        return  DownloadMode.Unspecified;
    }

    public static void setDownloadOption(Context context, DownloadMode mode) {
        // Stores mode.name(), which valueOf reverses on read, under FORCE so the local value is
        // replaced without any ordering check.
        setSettingForced(context, SettingKey.DownloadOption.toString(), mode.name());
    }

    public enum UpdatePolicy {
        FORCE,
        SEQUENCE,
    }

    public enum SettingKey {
        PushEnabled,
        UserAgreedVersion,
        DownloadOption,
    }

    /**
     * Calls SettingProvider.deleteSetting on each provider's root URI and reads or writes nothing
     * locally.
     */
    static public void syncAllProviders(Context context) {
        ProviderInfo[] providerInfos = SettingProvider.getProviders(context);
        for (ProviderInfo providerInfo : providerInfos) {
            Uri providerUri = getProviderUri(providerInfo.authority);
            SettingProvider.deleteSetting(context, providerUri);
        }
    }

    static public boolean isSettingsAvailable(Context context) {
        return LocalSettings.isAvailable(context);
    }

    /**
     * A local value wins. Otherwise providers are queried in the order getProviders returns them,
     * and the first non-null answer is returned. With no local value and no answering provider,
     * value stays null, which callers treat as unset.
     */
    static public String getSettingValue(Context context, String key) {
        String value;

        value = getLocalSetting(context, key);
        if (value != null) {
            return value;
        }
        ProviderInfo[] providerInfos = SettingProvider.getProviders(context);
        for (ProviderInfo providerInfo : providerInfos) {
            Uri providerUri = getProviderUri(providerInfo.authority);
            value = SettingProvider.getSetting(context, providerUri, key);
            if (value != null) {
                return value;
            }
        }
        return value;
    }

    public static Uri buildUri(String authority) {
        return Uri.parse(String.format("content://%s/", authority));
    }

    static public Uri getProviderUri(String authority) {
        return buildUri(authority);
    }

    static public String getLocalSetting(Context context, String key) {
        // Returning null for an absent key is what makes getSettingValue move on to the providers.
        if (LocalSettings.hasValue(context, key)) {
            return LocalSettings.getValue(context, key);
        }
        return null;
    }

    static public int getUserAgreedVersion(Context context) {
        String value = getSettingValue(context, SettingKey.UserAgreedVersion.toString());
        if (value != null) {
            // An absent value gives 0, and a stored value that is not an integer makes parseInt
            // throw NumberFormatException.
            return Integer.parseInt(value);
        }
        return 0;
    }

    static public boolean isPushEnabled(Context context) {
        String value = getSettingValue(context, SettingKey.PushEnabled.toString());
        // Only the exact string "1" counts as enabled; "0", "true" and an absent value all give
        // false, and isPushSettingUnset is what tells the absent case apart.
        return (value != null) && value.equals("1");
    }

    static public boolean isPushSettingUnset(Context context) {
        String value = getSettingValue(context, SettingKey.PushEnabled.toString());
        return value == null;
    }

    static public void setUserAgreedVersion(Context context, int version) {
        // SEQUENCE makes the local store accept only a larger number; with 5 stored, setting 3 or
        // 5 is rejected locally while 6 is stored.
        updateSetting(context,
                SettingKey.UserAgreedVersion.toString(),
                String.valueOf(version),
                UpdatePolicy.SEQUENCE);
    }

    static public void setPushEnabled(Context context, boolean enabled) {
        setSettingForced(context, SettingKey.PushEnabled.toString(),
                enabled ? "1" : "0");
    }

    static public void unobserve(Context context, SettingObserver observer) {
        // A null observer is ignored, so callers may pass one that was never created.
        if (observer != null) {
            SettingObserver.stop(observer, context);
        }
    }

    static public void saveUserAgreement(Context context, String version) {
        int agreedVersion = 0;
        // A version that is not numeric prints the stack trace and sends nothing; "0" or a
        // negative number also returns early, while "3" leads to the broadcast.
        try {
            agreedVersion = Integer.parseInt(version);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (agreedVersion <= 0) {
            return;
        }

        Bundle settings = new Bundle();
        settings.putBoolean(KEY_AGREEMENT, true);
        settings.putBoolean(KEY_AGREEMENT_V6, true);
        // The policy version in the Bundle is the fixed 70000, not the parsed argument; the
        // argument only decides whether anything is sent.
        settings.putInt(KEY_AGREEMENT_POLICY_VERSION, 70000);

        broadcastChangedSettings(context, settings);
    }

    static public void broadcastChangedSettings(Context context, Bundle settings) {
        // The first broadcast carries the Bundle under EXTRA_CHANGED_SETTING_INFO, and the second
        // carries the same Bundle under EXTRA_ALL_USER_INFO.
        Intent intent = new Intent(ACTION_CHANGE_SETTINGS);
        intent.putExtra(Extras.EXTRA_CHANGED_SETTING_INFO, settings);
        context.sendBroadcast(intent);

        Intent copyIntent = new Intent(ACTION_COPY_SETTINGS);
        copyIntent.putExtra(Extras.EXTRA_ALL_USER_INFO, settings);
        context.sendBroadcast(copyIntent);
    }

    static public void setSettingForced(Context context, String key, String value) {
        updateSetting(context, key, value, UpdatePolicy.FORCE);
    }

    /**
     * The "value" and "option" Bundle keys are the ones applySetting and the providers read back.
     * The local apply runs synchronously on the caller's thread before the thread starts, and its
     * result is not checked, so the providers receive the setting even when the local store
     * rejected it.
     */
    static public void updateSetting(final Context context, final String key, final String value, UpdatePolicy option) {
        final Bundle settings = new Bundle();
        settings.putString("value", value);
        settings.putString("option", option.toString());

        applySetting(context, key, settings);

        new Thread(new Runnable() {
            @Override
            public void run() {
                ProviderInfo[] providerInfos = SettingProvider.getProviders(context);
                for (ProviderInfo providerInfo : providerInfos) {
                    // This app's own provider is skipped because applySetting has already written
                    // the local copy.
                    if (!providerInfo.packageName.equals(context.getPackageName())) {
                        Uri providerUri = getProviderUri(providerInfo.authority);
                        SettingProvider.setSetting(context, providerUri, key, settings);
                    }
                }
            }
        }).start();
    }

    public static boolean applySetting(Context context, String key, Bundle settings) {
        String value = settings.getString("value");
        String option = settings.getString("option");

        // The Bundle must carry an "option" string naming an UpdatePolicy constant, because
        // valueOf throws for any other name.
        UpdatePolicy policy = option != null ? UpdatePolicy.valueOf(option) : null;
        switch (policy) {
            case SEQUENCE: {
                // only a number larger than the stored one is accepted
                String oldValue = getLocalSetting(context, key);
                // With 4 stored, an incoming "7" passes and falls through into FORCE to be stored,
                // while an incoming "4" returns false. With nothing stored, the check is skipped
                // entirely, and a non-numeric old or new value returns false.
                if (oldValue != null) {
                    int old = 0;
                    try {
                        old = Integer.parseInt(oldValue);
                        if (Integer.parseInt(value) <= old) {
                            return false;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
            case FORCE: {
                // For UserAgreedVersion the agreement broadcast is sent before the value is
                // stored, and the method's result is whatever putValue reports.
                if (key != null && key.equals(SettingKey.UserAgreedVersion.toString())) {
                    saveUserAgreement(context, value);
                }
                return LocalSettings.putValue(context, key, value);
            }
        }

        // Reached only for a policy without a case above; both current constants return earlier.
        return false;
    }
}
