/*
 * Keeps a runtime table from string tags to URL strings, and also holds three fixed sets of URL
 * constants prefixed TEST_, DEBUG_ and RELEASE_. Nothing here picks a set. A caller must copy the
 * chosen constants in with addURL under the TAG_ keys before getURL can return them. The table and
 * the constants never meet inside this class, so changing which set is used means changing the
 * caller's registrations, not these lookups.
 */
package com.lanretix.android.UtaPass.data.manager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class URLManager {
    /**
     * Lookup keys for urlMap. HashMap matches keys with equals, so any string with the same
     * characters finds the entry; the constants keep the spelling in one place.
     */
    public static final String TAG_SUBSCRIBE_PREMIUM = "subscribe_premium";
    public static final String TAG_SUBSCRIBE_HIGH_TIER = "subscribe_high_tier";
    public static final String TAG_SUBSCRIBE_BASIC = "subscribe_basic";
    public static final String TAG_UNSUBSCRIBE = "unsubscribe";
    public static final String TAG_SUBSCRIBE_UPGRADE_PREMIUM = "subscribe_upgrade_premium";
    public static final String TAG_SUBSCRIBE_UPGRADE_HIGH_TIER = "subscribe_upgrade_high_tier";
    public static final String TAG_SUBSCRIBE_DOWNGRADE_PREMIUM = "subscribe_downgrade_premium";
    public static final String TAG_SUBSCRIBE_DOWNGRADE_BASIC = "subscribe_downgrade_basic";
    public static final String TAG_SOCKET = "socket";
    public static final String TAG_PLAYLIST_SHARE = "playlist_share";
    public static final String TAG_PRIVACY_POLICY = "privacy_policy";
    public static final String TAG_ENTRY_POINT = "entry_point";
    public static final String TAG_LISMO = "lismo";

    /**
     * Starts empty for each instance and fills only through addURL. HashMap adds no locking of its
     * own, so registration and lookups on different threads need ordering by the caller.
     */
    private final Map<String, String> urlMap = new HashMap<>();

    /**
     * Injectable no-argument constructor. A fresh instance holds no URLs, so whether callers share
     * one table depends on how the injector scopes this class.
     */
    @Inject
    public URLManager() {}

    /**
     * Map.put replaces any URL already stored under the same tag, so the last registration wins.
     * HashMap also accepts a null tag or a null url.
     */
    public void addURL(String tag, String url) {
        urlMap.put(tag, url);
    }

    /**
     * Returns null when the tag was never registered, and also when null was stored for it; this
     * result cannot tell the two cases apart.
     */
    public String getURL(String tag) {
        return urlMap.get(tag);
    }


    /**
     * TEST_ set: one constant per subscription action, plus redeem, LISMO and entry point. It has
     * no socket, playlist-share or device entry.
     */
    public static final String TEST_REDEEM_URL =
            "https://app.test.example/topup";
    public static final String TEST_SUBSCRIBE_PREMIUM_URL =
            "https://app.test.example/carrier/subscription/plus";
    public static final String TEST_SUBSCRIBE_HIGH_TIER_URL =
            "https://app.test.example/carrier/subscription/ondemand";
    public static final String TEST_SUBSCRIBE_BASIC_URL =
            "https://app.test.example/carrier/subscription/basic";
    public static final String TEST_UNSUBSCRIBE_URL =
            "https://app.test.example/carrier/unsubscription";
    public static final String TEST_SUBSCRIBE_UPGRADE_PREMIUM_URL =
            "https://app.test.example/carrier/upgrade/plus";
    public static final String TEST_SUBSCRIBE_UPGRADE_HIGH_TIER_URL =
            "https://app.test.example/carrier/upgrade/ondemand";
    public static final String TEST_SUBSCRIBE_DOWNGRADE_PREMIUM_URL =
            "https://app.test.example/carrier/downgrade/plus";
    public static final String TEST_SUBSCRIBE_DOWNGRADE_BASIC_URL =
            "https://app.test.example/carrier/downgrade/basic";
    public static final String TEST_LISMO_URL =
            "https://store-dev.example/";
    public static final String TEST_ENTRY_POINT_URL =
            "https://control.testing.example";

    /**
     * DEBUG_ set: repeats the TEST_ names and adds socket, playlist-share and device URLs. Its
     * socket and device values equal their RELEASE_ counterparts.
     */
    public static final String DEBUG_REDEEM_URL =
            "https://app.staging.example/topup";
    public static final String DEBUG_SUBSCRIBE_PREMIUM_URL =
            "https://app.staging.example/carrier/subscription/plus";
    public static final String DEBUG_SUBSCRIBE_HIGH_TIER_URL =
            "https://app.staging.example/carrier/subscription/ondemand";
    public static final String DEBUG_SUBSCRIBE_BASIC_URL =
            "https://app.staging.example/carrier/subscription/basic";
    public static final String DEBUG_UNSUBSCRIBE_URL =
            "https://app.staging.example/carrier/unsubscription";
    public static final String DEBUG_SUBSCRIBE_UPGRADE_PREMIUM_URL =
            "https://app.staging.example/carrier/upgrade/plus";
    public static final String DEBUG_SUBSCRIBE_UPGRADE_HIGH_TIER_URL =
            "https://app.staging.example/carrier/upgrade/ondemand";
    public static final String DEBUG_SUBSCRIBE_DOWNGRADE_PREMIUM_URL =
            "https://app.staging.example/carrier/downgrade/plus";
    public static final String DEBUG_SUBSCRIBE_DOWNGRADE_BASIC_URL =
            "https://app.staging.example/carrier/downgrade/basic";
    public static final String DEBUG_SOCKET_URL = "https://socket.example/channel";
    public static final String DEBUG_PLAYLIST_SHARE =
            "https://web.staging.example/share/playlists";
    public static final String DEBUG_LISMO_URL =
            "https://store-staging.example/";
    public static final String DEBUG_ENTRY_POINT_URL =
            "https://control.staging.example";
    /**
     * Ends with a question mark, so any text appended to it becomes the query string.
     */
    public static final String DEBUG_LISMO_DEVICE_URL =
            "https://devices.example/keep_device/keep_device_list_nimp.php?";

    /**
     * RELEASE_ set, the only one with a privacy-policy URL to pair with TAG_PRIVACY_POLICY.
     */
    public static final String RELEASE_REDEEM_URL =
            "https://sp.example/topup";
    public static final String RELEASE_SUBSCRIBE_PREMIUM_URL =
            "https://sp.example/carrier/subscription/plus";
    public static final String RELEASE_SUBSCRIBE_HIGH_TIER_URL =
            "https://sp.example/carrier/subscription/ondemand";
    public static final String RELEASE_SUBSCRIBE_BASIC_URL =
            "https://sp.example/carrier/subscription/basic";
    public static final String RELEASE_UNSUBSCRIBE_URL =
            "https://sp.example/carrier/unsubscription";
    public static final String RELEASE_SUBSCRIBE_UPGRADE_PREMIUM_URL =
            "https://sp.example/carrier/upgrade/plus";
    public static final String RELEASE_SUBSCRIBE_UPGRADE_HIGH_TIER_URL =
            "https://sp.example/carrier/upgrade/ondemand";
    public static final String RELEASE_SUBSCRIBE_DOWNGRADE_PREMIUM_URL =
            "https://sp.example/carrier/downgrade/plus";
    public static final String RELEASE_SUBSCRIBE_DOWNGRADE_BASIC_URL =
            "https://sp.example/carrier/downgrade/basic";
    public static final String RELEASE_SOCKET_URL = "https://socket.example/channel";
    public static final String RELEASE_PLAYLIST_SHARE =
            "https://player.example/share/playlists";
    public static final String RELEASE_LISMO_URL =
            "https://store.example";
    public static final String RELEASE_PRIVACY_POLICY_URL =
            "https://www.company.example/app-policy/android/app-policy-app-2.0.html";
    public static final String RELEASE_ENTRY_POINT_URL =
            "https://control.example";
    public static final String RELEASE_LISMO_DEVICE_URL =
            "https://devices.example/keep_device/keep_device_list_nimp.php?";
}
