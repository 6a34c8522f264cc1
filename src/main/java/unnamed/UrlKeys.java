/*
 * Holds named string keys for the app's URLs, one constant each for areas such as login,
 * analytics, podcast and metering. Each string value is the lower-case form of its constant name,
 * for example LOGIN_URL maps to "login_url". INSTANCE is a ready-made instance created when the
 * class loads.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class UrlKeys {
    @NonNull
    public static final String ANALYTICS_URL = "analytics_url";
    @NonNull
    public static final String EXPLORE_URL = "explore_url";
    @NonNull
    public static final String GOOGLE_IAB_URL = "google_iab_url";
    @NonNull
    public static final UrlKeys INSTANCE = new UrlKeys();
    @NonNull
    public static final String LOGIN_URL = "login_url";
    @NonNull
    public static final String MARKETING_URL = "marketing_url";
    @NonNull
    public static final String METERING_URL = "metering_url";
    @NonNull
    public static final String MY_PLAYLIST_URL = "my_playlist_url";
    @NonNull
    public static final String PODCAST_METERING_URL = "podcast_metering_url";
    @NonNull
    public static final String PODCAST_URL = "podcast_url";
    @NonNull
    public static final String TICKET_URL = "ticket_url";
}
