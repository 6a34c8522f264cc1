/*
 * Holds string keys for A/B tests and feature toggles, each grouped with the variant and default
 * values that belong to it. The constructor is private, so INSTANCE is the only instance.
 */
package com.lanretix.android.UtaPass.data.utils;

import org.jetbrains.annotations.NotNull;

public final class Event {

    @NotNull
    public final static String AB_TEST_NOWPLAYING_INDICATOR_BAR_IS_ON = "nowplaying_indicator_bar";

    @NotNull
    public final static Event INSTANCE = new Event();

    /**
     * Private, so no instance other than INSTANCE can be created.
     */
    private Event() {

    }

    @NotNull
    public static final String AB_TEST_ONBOARDING_TUWYL = "onboarding_tuwyl";

    @NotNull
    public static final String AB_TEST_ONBOARDING_TUWYL_DEFAULT = "default";

    @NotNull
    public static final String LIBRARY_REC_MODULE = "library_rec_module_title";

    @NotNull
    public static final String LIBRARY_REC_MODULE_GENERIC = "title_generic";

    @NotNull
    public static final String PRICING_PAGE_TITLE = "pricing_page_title";

    @NotNull
    public static final String PRICING_PAGE_TITLE_DEFAULT = "初回30日間無料";

    @NotNull
    public static final String ENABLE_ANDROID_NEW_STREAM_PLAYER = "enable_android_new_stream_player";

    @NotNull
    public static final String ENABLE_ANDROID_NEW_LOCAL_PLAYER = "enable_android_new_local_player";

    /**
     * Has the same value as ENABLE_ANDROID_NEW_LOCAL_ORIGINAL, so a string equal to one equals the
     * other. The stream and local NEW constants match in the same way, and so do the two DEFAULT
     * constants.
     */
    @NotNull
    public static final String ENABLE_ANDROID_NEW_STREAM_ORIGINAL = "player_original";

    @NotNull
    public static final String ENABLE_ANDROID_NEW_LOCAL_ORIGINAL = "player_original";

    @NotNull
    public static final String ENABLE_ANDROID_NEW_STREAM_NEW = "player_new";

    @NotNull
    public static final String ENABLE_ANDROID_NEW_LOCAL_NEW = "player_new";

    @NotNull
    public static final String ENABLE_ANDROID_NEW_STREAM_DEFAULT = "default";

    @NotNull
    public static final String ENABLE_ANDROID_NEW_LOCAL_DEFAULT = "default";

    /**
     * The login and relogin events use separate keys, so each has its own toggle.
     */
    @NotNull
    public static final String ENABLE_AMPLITUDE_LOGIN_EVENT = "enable_amplitude_login_event";

    @NotNull
    public static final String ENABLE_AMPLITUDE_RELOGIN_EVENT = "enable_amplitude_relogin_event";
}
