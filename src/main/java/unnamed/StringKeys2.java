/*
 * Holds string constants. Each one except LOCALIZED_PROMO_TEXT equals its constant name in lower
 * case; that one holds Unicode-escaped text instead. INSTANCE provides a shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StringKeys2 {

    @NotNull
    public static final String NOWPLAYING_INDICATOR_BAR = "nowplaying_indicator_bar";

    @NotNull
    public static final java.lang.String ENABLE_AMPLITUDE_LOGIN_EVENT = "enable_amplitude_login_event";

    @NotNull
    public static final java.lang.String ENABLE_AMPLITUDE_RELOGIN_EVENT = "enable_amplitude_relogin_event";

    @NotNull
    public static final java.lang.String LIBRARY_REC_MODULE_TITLE = "library_rec_module_title";

    @NotNull
    public static final java.lang.String TITLE_GENERIC = "title_generic";

    @NotNull
    public static final java.lang.String ONBOARDING_TUWYL = "onboarding_tuwyl";

    @NotNull
    public static final java.lang.String DEFAULT = "default";

    @NotNull
    public static final java.lang.String PRICING_PAGE_TITLE = "pricing_page_title";

    @NotNull
    public static final java.lang.String LOCALIZED_PROMO_TEXT = "\u521d\u56de30\u65e5\u9593\u7121\u6599";

    /**
     * Every other member is static, so this instance holds no state of its own.
     */
    @NotNull
    public static final StringKeys2 INSTANCE = new StringKeys2();
}
