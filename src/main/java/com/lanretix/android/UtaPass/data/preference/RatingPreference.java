/*
 * Keeps rating-prompt progress in a private SharedPreferences file: a finished flag, three
 * counters and the current criteria type. Setters write with apply(), and getters default to false
 * or 0 when a key is absent. The isReach checks test exact equality, so a count set past its
 * threshold, such as 21 logins, no longer reports reached.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretix.android.UtaPass.common.util.KKDebug;

import javax.inject.Inject;

public class RatingPreference {
    private final static String RATING_PREFERENCES = "pref_rating";

    private final static String FINISH_RATING = "key_finish_rating";
    private final static String LIKE_CHANNEL_COUNT = "key_like_channel_count";
    private final static String LOGIN_APP_COUNT = "key_login_app_count";

    private final static String PLAY_FULL_TRACK_COUNT = "key_play_full_track_count";

    private final static String CURRENT_SHOW_GENERAL_ITEM = "key_cur_show_general_item";

    private final SharedPreferences preferences;

    @Inject
    public RatingPreference(Context context) {
        // The preferences object is fetched once here and shared by every read and write below.
        preferences = context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setFinishedRating(boolean value) {
        KKDebug.i("Rating.setFinish: " + value);
        // apply() updates memory at once and writes to disk in the background, so a getter right
        // after sees the new value.
        preferences.edit().putBoolean(FINISH_RATING, value).apply();
    }

    public boolean hasFinishedRating() {
        // Reads the flag twice, once to log and once to return; an absent key reads as false.
        KKDebug.i("Rating.finish: " + preferences.getBoolean(FINISH_RATING, false));
        return preferences.getBoolean(FINISH_RATING, false);
    }

    public void setLoginAppCount(int value) {
        KKDebug.i("Rating.login: " + value);
        preferences.edit().putInt(LOGIN_APP_COUNT, value).apply();
    }

    public void setPlayFullTrackCount(int value) {
        KKDebug.i("Rating.play: " + value);
        preferences.edit().putInt(PLAY_FULL_TRACK_COUNT, value).apply();
    }

    public void setLikeChannelCount(int value) {
        KKDebug.i("Rating.channel: " + value);
        preferences.edit().putInt(LIKE_CHANNEL_COUNT, value).apply();
    }

    public void setCurRatingCriteriaType(int type) {
        preferences.edit().putInt(CURRENT_SHOW_GENERAL_ITEM, type).apply();
    }

    public int getCurRatingCriteriaType() {
        // getInt throws ClassCastException when the key holds a non-int value.
        try {
            return preferences.getInt(CURRENT_SHOW_GENERAL_ITEM, 0);
        }
        catch (ClassCastException ex) {
            // Overwrites the bad value with 0 so later reads succeed, then reports 0.
            setCurRatingCriteriaType(0);
            return 0;
        }
    }

    public int getLikeChannelCount() {
        return preferences.getInt(LIKE_CHANNEL_COUNT, 0);
    }

    public int getLoginAppCount() {
        return preferences.getInt(LOGIN_APP_COUNT, 0);
    }

    public int getPlayFullTrackCount() {
        return preferences.getInt(PLAY_FULL_TRACK_COUNT, 0);
    }

    public boolean isReachLikeChannelCount() {
        // Exact match: 8 counts as reached, but 7 or 9 does not.
        return getLikeChannelCount() == 8;
    }

    public boolean isReachLoginAppCount() {
        return getLoginAppCount() == 20;
    }

    public boolean isReachPlayFullTrackCount() {
        return getPlayFullTrackCount() == 150;
    }
}
