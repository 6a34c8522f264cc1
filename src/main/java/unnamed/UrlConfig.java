/*
 * Holds endpoint constants for several environments, action key strings, and a per-instance map of
 * override URLs. The subscription, top-up and playlist-share endpoints come in parallel groups,
 * one string per environment. Nothing in this class chooses among the groups. The override map
 * starts empty: setUrl stores a URL under a key, and getUrl returns null for any key never set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;

public class UrlConfig {
    /**
     * A plain HashMap: a second setUrl with the same key replaces the first, and null keys and
     * values are accepted.
     */
    public final Map<String, String> customUrls = new HashMap<>();

    /**
     * A no-argument constructor marked for injection, so a DI container can create this without
     * dependencies.
     */
    @Inject
    public UrlConfig() {
    }

    // API URLs
    public static final String APP_CONTROL_API_URL = "https://app-control.streaming.example";
    /**
     * The staging and testing variants differ from the API constant above only in the host.
     */
    public static final String APP_CONTROL_STAGING_URL = "https://app-control.streaming-staging.example";
    public static final String APP_CONTROL_TESTING_URL = "https://app-control.streaming-testing.example";

    // External service URLs
    public static final String MUSICSTORE_API_URL = "https://api-store.portal.example";
    /**
     * Both end with a slash, unlike MUSICSTORE_API_URL.
     */
    public static final String KAKUNIN_STG_URL = "https://verify-stg-store.portal.example/";
    public static final String KAKUNIN_DEV_MUSICSTORE_URL = "https://verify-dev-store.portal.example/";

    // Channel API URLs
    public static final String CHANNEL_API_URL = "https://api-io.media.example/channel";
    /**
     * The same string as CHANNEL_API_URL, so both names resolve to one endpoint.
     */
    public static final String CHANNEL_API_URL_TW = "https://api-io.media.example/channel";

    // Keep Device URLs
    public static final String KEEP_DEVICE_LIST_URL = "https://devices.portal.example/keep_device/keep_device_list_nimp.php?";
    /**
     * The same string as KEEP_DEVICE_LIST_URL. Both end with '?', so query parameters follow
     * directly.
     */
    public static final String KEEP_DEVICE_LIST_ALT_URL = "https://devices.portal.example/keep_device/keep_device_list_nimp.php?";

    // Subscription URLs
    // Staging URLs
    public static final String SUBSCRIPTION_MYUTAPLUS_STAGING_URL = "https://web.media-staging.example/carrier/subscription/myutaplus";
    /**
     * With the line above, the staging group has eight entries. Its paths match the test and
     * production groups one for one; only the host changes.
     */
    public static final String SUBSCRIPTION_ONDEMAND_STAGING_URL = "https://web.media-staging.example/carrier/subscription/ondemand";
    public static final String SUBSCRIPTION_BASIC_STAGING_URL = "https://web.media-staging.example/carrier/subscription/basic";
    public static final String UPGRADE_MYUTAPLUS_STAGING_URL = "https://web.media-staging.example/carrier/upgrade/myutaplus";
    public static final String DOWNGRADE_BASIC_STAGING_URL = "https://web.media-staging.example/carrier/downgrade/basic";
    public static final String UPGRADE_ONDEMAND_STAGING_URL = "https://web.media-staging.example/carrier/upgrade/ondemand";
    public static final String DOWNGRADE_MYUTAPLUS_STAGING_URL = "https://web.media-staging.example/carrier/downgrade/myutaplus";
    public static final String UNSUBSCRIBE_STAGING_URL = "https://web.media-staging.example/carrier/unsubscription";

    // Test URLs
    public static final String SUBSCRIPTION_MYUTAPLUS_TEST_URL = "https://web.media-test.example/carrier/subscription/myutaplus";
    /**
     * The test group, with the same eight paths in the same order as staging.
     */
    public static final String SUBSCRIPTION_ONDEMAND_TEST_URL = "https://web.media-test.example/carrier/subscription/ondemand";
    public static final String SUBSCRIPTION_BASIC_TEST_URL = "https://web.media-test.example/carrier/subscription/basic";
    public static final String UPGRADE_MYUTAPLUS_TEST_URL = "https://web.media-test.example/carrier/upgrade/myutaplus";
    public static final String DOWNGRADE_BASIC_TEST_URL = "https://web.media-test.example/carrier/downgrade/basic";
    public static final String UPGRADE_ONDEMAND_TEST_URL = "https://web.media-test.example/carrier/upgrade/ondemand";
    public static final String DOWNGRADE_MYUTAPLUS_TEST_URL = "https://web.media-test.example/carrier/downgrade/myutaplus";
    public static final String UNSUBSCRIBE_TEST_URL = "https://web.media-test.example/carrier/unsubscription";

    // Production URLs
    public static final String SUBSCRIPTION_MYUTAPLUS_SP_URL = "https://sp.music.portal.example/carrier/subscription/myutaplus";
    /**
     * The production group, with the same eight paths on the production host.
     */
    public static final String SUBSCRIPTION_ONDEMAND_SP_URL = "https://sp.music.portal.example/carrier/subscription/ondemand";
    public static final String SUBSCRIPTION_BASIC_SP_URL = "https://sp.music.portal.example/carrier/subscription/basic";
    public static final String UPGRADE_MYUTAPLUS_SP_URL = "https://sp.music.portal.example/carrier/upgrade/myutaplus";
    public static final String DOWNGRADE_BASIC_SP_URL = "https://sp.music.portal.example/carrier/downgrade/basic";
    public static final String UPGRADE_ONDEMAND_SP_URL = "https://sp.music.portal.example/carrier/upgrade/ondemand";
    public static final String DOWNGRADE_MYUTAPLUS_SP_URL = "https://sp.music.portal.example/carrier/downgrade/myutaplus";
    public static final String UNSUBSCRIBE_SP_URL = "https://sp.music.portal.example/carrier/unsubscription";

    // Topup URLs
    public static final String TOPUP_STAGING_URL = "https://web.media-staging.example/topup";
    /**
     * Top-up uses one path across the staging, test and production hosts.
     */
    public static final String TOPUP_TEST_URL = "https://web.media-test.example/topup";
    public static final String TOPUP_URL_SP = "https://sp.music.portal.example/topup";

    // Playlist Sharing URLs
    public static final String PLAYLIST_SHARE_STAGING_URL = "https://share.media-staging.example/share/playlists";
    /**
     * Playlist sharing has only these two hosts, with the same path on each.
     */
    public static final String PLAYLIST_SHARE_URL_PLAYER = "https://player.music.portal.example/share/playlists";

    // Other URLs
    public static final String APP_POLICY_URL = "https://www.carrier.example/app-policy/android/app-policy-music-2.0.html";

    public static final String LISMO_TYPE = "lismo";
    public static final String SOCKET_TYPE = "socket";

    /**
     * Key name for an entry point; the action strings below are separate constants and nothing
     * here ties them to this key or to the URLs.
     */
    public static final String ENTRY_POINT_KEY = "entry_point";
    public static final String SUBSCRIBE_PREMIUM_ACTION = "subscribe_premium";
    public static final String SUBSCRIBE_BASIC_ACTION = "subscribe_basic";
    public static final String SUBSCRIBE_UPGRADE_PREMIUM_ACTION = "subscribe_upgrade_premium";
    public static final String SUBSCRIBE_DOWNGRADE_BASIC_ACTION = "subscribe_downgrade_basic";
    public static final String SUBSCRIBE_UPGRADE_HIGH_TIER_ACTION = "subscribe_upgrade_high_tier";
    public static final String SUBSCRIBE_DOWNGRADE_PREMIUM_ACTION = "subscribe_downgrade_premium";
    public static final String SUBSCRIBE_HIGH_TIER_ACTION = "subscribe_high_tier";
    public static final String UNSUBSCRIBE_ACTION = "unsubscribe";
    public static final String PRIVACY_POLICY_ACTION = "privacy_policy";
    public static final String PLAYLIST_SHARE_ACTION = "playlist_share";

    /**
     * Overrides stay in this instance only and are not visible through the static constants.
     */
    public void setUrl(String key, String url) {
        customUrls.put(key, url);
    }

    /**
     * Returns null for a key that was never set, or that was set to null.
     */
    public String getUrl(String key) {
        return customUrls.get(key);
    }

}
