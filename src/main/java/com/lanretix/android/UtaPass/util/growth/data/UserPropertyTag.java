/*
 * Maps sixteen property tags to strings returned by getValue. getEntries lists them in declaration
 * order, from a list built once at class load. The strings follow no single style: most are
 * camelCase, some are snake_case, and one mixes both.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserPropertyTag {
    PACKAGE_TYPE("packageType"),
    /**
     * The string is not derived from the constant name: FIRST_MONTH_FREE yields
     * "isFirstMonthFree", and many boolean-style tags gain an "is" prefix this way.
     */
    FIRST_MONTH_FREE("isFirstMonthFree"),
    B2B_BUNDLE("isB2B"),
    WOW_ID_USER("isWowIdUser"),
    SID("sid"),
    FIRST_TIME_LAUNCH("isFirstTimePlayLaunch"),
    LOGIN_AU("isLoginAu"),
    LOGIN("isLogin"),
    GRACE_PERIOD("isGP"),
    EXPERIMENT("experiment"),
    IS_TRIAL_LOGIN("isTrialLogin"),
    SETTINGS("settings"),
    ENCRYPTED_MSNO("encryptedMsno"),
    /**
     * Snake_case strings start here. Any lookup by string has to match case and separators
     * exactly, as with "KDR_file_owned" below.
     */
    YOUR_FAVORITE_SELECTION_STATUS("your_favorite_selection_status"),
    ONBOARDING_STATUS("onboarding_status"),
    KDR_FILE_OWNED("KDR_file_owned");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    UserPropertyTag(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<UserPropertyTag> getEntries() {
        return $ENTRIES;
    }
}
