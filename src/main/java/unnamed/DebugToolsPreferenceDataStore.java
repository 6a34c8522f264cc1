/*
 * Stores debug-tool settings in the app-private SharedPreferences file "pref_debug_tools", which
 * is opened on first use rather than at construction. Each getter reads one key and falls back to
 * a fixed default when the key is unset. Each setter writes through edit()...apply(), which
 * updates the in-memory values at once and writes to disk in the background. The high-tier status
 * is kept as an enum constant's name, and the boolean status checks compare that string against
 * fixed names.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.Lazy;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;

@SourceDebugExtension("SMAP\nDebugToolsLocalDataStore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugToolsLocalDataStore.kt\ncom/kddi/android/UtaPass/data/repository/debug/DebugToolsPreferenceDataStore\n+ 2 SharedPreferences.kt\nandroidx/core/content/SharedPreferencesKt\n*L\n1#1,109:1\n41#2,12:110\n*S KotlinDebug\n*F\n+ 1 DebugToolsLocalDataStore.kt\ncom/kddi/android/UtaPass/data/repository/debug/DebugToolsPreferenceDataStore\n*L\n91#1:110,12\n*E\n")
public final class DebugToolsPreferenceDataStore implements DebugToolsLocalDataStore {
    /**
     * Holds the context captured by the constructor and opens the preferences on its first get();
     * every later call returns the same instance.
     */
    @NotNull()
    public final Lazy preferencesLazy;
    @NotNull()
    public static final String PREFS_NAME = "pref_debug_tools";
    @NotNull()
    public static final String KEY_MONKEY_MODE = "key_monkey_mode";
    @NotNull()
    public static final String KEY_HIGH_TIER_USER_STATUS = "key_high_tier_user_status";
    @NotNull()
    public static final String KEY_TUWYL_MOCKING_CONFIG_ENABLE = "key_of_is_tuwyl_mocking_config_enable";
    @NotNull()
    public static final String KEY_MOCKING_ON_BOARDING_STATUS = "key_of_mocking_on_boarding_status";
    @NotNull()
    public static final String KEY_API_ENVIRONMENT = "key_api_environment";
    @NotNull()
    public static final String KEY_FORCE_USE_CUSTOM_EQUALIZER = "key_of_force_use_custom_equalizer";
    @NotNull()
    public static final String KEY_FORCE_CRASH_WHEN_ERROR = "key_of_force_crash_when_error";
    @NotNull()
    public static final DebugToolsPreferenceDataStore.Companion Companion = new DebugToolsPreferenceDataStore.Companion(null);
    
    @Inject()
    public DebugToolsPreferenceDataStore(@NotNull()
    android.content.Context context) {
        super();
        // get() is synchronized so that two threads calling it at once cannot open the file twice
        // or see a half-set value.
        preferencesLazy = new Lazy<SharedPreferences>() {
            private SharedPreferences value;
            
            @Override()
            public synchronized SharedPreferences get() {
                if (value == null) {
                    value = openPreferences(context);
                }
                return value;
            }
        };
    }
    
    /**
     * Every read and write goes through here, so the first settings access is what opens the file.
     */
    public final SharedPreferences getPreferences() {
        Object value = preferencesLazy.get();
        return (SharedPreferences) value;
    }
    
    @Override()
    public boolean isMonkeyMode() {
        return getPreferences().getBoolean(KEY_MONKEY_MODE, false);
    }
    
    @Override()
    public void setMonkeyMode(boolean monkeyMode) {
        getPreferences().edit().putBoolean(KEY_MONKEY_MODE, monkeyMode).apply();
    }
    
    @NotNull()
    @Override()
    public String getHighTierUserStatus() {
        // Returns "NONE" when the key has never been written.
        String string = getPreferences().getString(KEY_HIGH_TIER_USER_STATUS, "NONE");
        // getString can still return null if a null was stored, so this keeps the result non-null.
        if (string == null) {
            return "NONE";
        }
        return string;
    }
    
    @Override()
    public void setHighTierUserStatus(@NotNull()
    DebugHighTierUserStatus debugHighTierUserStatus) {
        // Stores name(), which is the form the string comparisons in the status checks below
        // expect.
        getPreferences().edit().putString(KEY_HIGH_TIER_USER_STATUS, debugHighTierUserStatus.name()).apply();
    }
    
    @Override()
    public boolean isHighTierUser() {
        // True for "NORMAL", "FREE_TRIAL" or "HT_GP", and false for "NONE" or
        // "DOWNGRADE_MY_UTA_GP"; it reads the preference up to three times.
        return Intrinsics.areEqual(getHighTierUserStatus(), "NORMAL") || isFreeTrial() || isHighTierGp();
    }
    
    @Override()
    public boolean isDowngradeMyUtaGp() {
        return Intrinsics.areEqual(getHighTierUserStatus(), "DOWNGRADE_MY_UTA_GP");
    }
    
    @Override()
    public boolean isFreeTrial() {
        return Intrinsics.areEqual(getHighTierUserStatus(), "FREE_TRIAL");
    }
    
    @Override()
    public boolean isHighTierGp() {
        return Intrinsics.areEqual(getHighTierUserStatus(), "HT_GP");
    }
    
    @Override()
    public int getMockingOnBoardingStatus() {
        // Reads 0 when no status has been stored.
        return getPreferences().getInt(KEY_MOCKING_ON_BOARDING_STATUS, 0);
    }
    
    @Override()
    public void setMockingOnBoardingStatus(int status) {
        getPreferences().edit().putInt(KEY_MOCKING_ON_BOARDING_STATUS, status).apply();
    }
    
    @Override()
    public boolean isTuwylMockingConfigEnabled() {
        return getPreferences().getBoolean(KEY_TUWYL_MOCKING_CONFIG_ENABLE, false);
    }
    
    @Override()
    public void setTuwylMockingConfigEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(KEY_TUWYL_MOCKING_CONFIG_ENABLE, enabled).apply();
    }
    
    @Override()
    public int getApiEnvironment() {
        // Reads -1 when no environment has been stored.
        return getPreferences().getInt(KEY_API_ENVIRONMENT, -1);
    }
    
    @Override()
    public void setApiEnvironment(int apiEnvironment) {
        getPreferences().edit().putInt(KEY_API_ENVIRONMENT, apiEnvironment).apply();
    }
    
    @Override()
    public boolean isForceUseCustomEqualizer() {
        return getPreferences().getBoolean(KEY_FORCE_USE_CUSTOM_EQUALIZER, false);
    }
    
    @Override()
    public void setForceUseCustomEqualizer(boolean enabled) {
        getPreferences().edit().putBoolean(KEY_FORCE_USE_CUSTOM_EQUALIZER, enabled).apply();
    }
    
    @Override()
    public boolean isForceCrashWhenError() {
        // Unlike the other flags this defaults to true, so it stays on until it is explicitly set
        // to false.
        return getPreferences().getBoolean(KEY_FORCE_CRASH_WHEN_ERROR, true);
    }
    
    @Override()
    public void setForceCrashWhenError(boolean enabled) {
        // Performs the same put-then-apply write as the other setters, split into separate steps.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(KEY_FORCE_CRASH_WHEN_ERROR, enabled);
        editor.apply();
    }
    
    public static final SharedPreferences openPreferences(android.content.Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences(PREFS_NAME, 0);
    }
    
    /**
     * Holds no state; both constructors just create an empty instance.
     */
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
            super();
        }
    }
}
