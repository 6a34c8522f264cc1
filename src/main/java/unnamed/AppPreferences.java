/*
 * Keeps the app's settings in one private SharedPreferences file behind typed getters and setters
 * for flags, login strings, playback modes, sort orders, tooltip markers, notices, and sets of
 * paths and identifiers. Each value lives under one key constant, and a getter returns the stored
 * value or a hard-coded default when the key is absent. Every setter except saveResumePlayInfo
 * writes with apply(), so the in-memory value changes at once while the disk write happens later.
 * Resume info and the notice list are stored as Gson JSON text, and unreadable text is removed
 * when read. Set-valued entries are changed by copying the stored set, editing the copy and
 * writing it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.Notice;
import com.lanretix.android.UtaPass.data.model.ResumePlayInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class AppPreferences {
    /**
     * Context.getSharedPreferences hands back one cached instance per file name within a process,
     * so every AppPreferences built from any Context reads and writes the same data.
     */
    public static final String PREF_SYSTEM = "pref_system";

    // preference keys
    public static final String KEY_WELCOME_PAGE = "key_welcome_page";
    /**
     * Like every key constant in this class, this string is what gets written to disk. Renaming
     * the constant changes nothing stored, but changing its text leaves earlier values
     * unreachable, and the getter then falls back to its default.
     */
    public static final String KEY_ON_BOARDING_STATUS = "key_on_boarding_status";
    public static final String KEY_ENTRY_POINT = "key_entry_point";

    public static final String KEY_AUTO_PLAY = "key_auto_play";
    public static final String KEY_REPEAT_MODE_FOR_STREAM = "key_repeat_mode_for_stream";
    public static final String KEY_REPEAT_MODE_FOR_LOCAL = "key_repeat_mode_for_local";
    public static final String KEY_REPEAT_MODE_FOR_DEFAULT_STREAM = "key_repeat_mode_for_default_stream";
    public static final String KEY_PHONE_NUM_HASH = "key_phone_num_hash";

    // login info
    public static final String KEY_LOGIN_ENCRYPTED_MSNO = "key_login_encrypted_msno";
    public static final String KEY_LOGIN_USER_TYPE = "key_login_user_type";

    public static final String KEY_IS_GRACE_PERIOD = "key_is_grace_period";

    // user status
    public static final String KEY_IS_FIRST_LOGIN = "key_is_first_login";
    public static final String KEY_LOGIN_USER_STATUS = "key_login_user_status";
    public static final String KEY_LOGIN_SUBSCRIBE_PLAN = "key_login_subscribe_plan";

    public static final String KEY_LOCAL_SONG_RECOMMEND = "key_local_song_recommend";
    public static final String KEY_DOWNLOADED_SONG_SORT_BY = "key_downloaded_song_sort_by";
    public static final String KEY_DOWNLOAD_WIFI_ONLY = "key_download_wifi_only";
    public static final String KEY_HIGH_QUALITY_ENABLED = "key_high_quality_enabled";

    // Lyrics
    public static final String KEY_LYRICS_FONT_SIZE_INDEX = "key_lyrics_font_size_index";

    // Tutorial was shown
    public static final String KEY_LOGIN_TUTORIAL = "key_login_tutorial";
    public static final String KEY_LOCAL_TRACKS_TUTORIAL = "key_local_tracks_tutorial";

    // Widget enablement tracking
    public static final String KEY_WIDGET_ENABLED_SENT = "key_widget_enabled_sent";

    // Notice
    public static final String KEY_NOTICE_LIST = "key_notice_list";

    // Equalizer
    public static final String KEY_EQUALIZER_INDEX = "key_equalizer_index";

    // Favorite selection playlist status
    public static final String KEY_FAVORITE_SELECTION_PLAYLIST_STATUS = "key_favorite_selection_playlist_status";

    // Resume play info
    public static final String KEY_RESUME_PLAY_INFO = "key_resume_play_info";

    // Sync local music
    public static final String KEY_IS_FIRST_TIME = "key_is_first_time";
    public static final String KEY_SYNCING_KP2_ABSOLUTE_PATHS = "key_syncing_kp2_absolute_paths";
    public static final String KEY_FAILED_IMPORTED_KP2_ABSOLUTE_PATHS = "key_failed_imported_kp2_absolute_paths";

    // Lismo
    public static final String KEY_ENABLE_RETRY_IMPORT_LISMO_PLAYLIST = "key_enable_retry_import_lismo_playlist";
    public static final String KEY_IMPORTED_LISMO_PLAYLIST_STORAGE = "key_imported_lismo_playlist_storage";
    public static final String KEY_IMPORTED_LISMO_PLAYLISTS = "key_imported_lismo_playlists";
    public static final String KEY_IMPORTED_LISMO_METADATA_STORAGE = "key_imported_lismo_metadata_storage";

    public static final String KEY_SDCARD_DOCUMENTS_URI = "key_sdcard_documents_uri";

    // Favorite mix guide
    public static final String KEY_NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO = "key_need_show_favorite_mix_guide_msno";
    public static final String KEY_IS_FAVORITE_MIX_PLAYLIST_REFRESH_TUTORIAL = "key_is_favorite_mix_playlist_refresh_tutorial";
    public static final String KEY_IS_NEED_SHOW_FAVORITE_MIX_BADGE = "key_is_need_show_favorite_mix_badge";
    public static final String KEY_IS_FAVORITE_MIX_GENERATE = "key_is_favorite_mix_generate";

    // AD Song
    public static final String KEY_AD_SONG_LAST_ID = "key_ad_song_last_id";
    public static final String KEY_IS_MIGRATED_HISTORY = "key_is_migrated_history";

    // Playback param
    public static final String KEY_REPEAT_MODE_STREAM_DEFAULT = "key_repeat_mode_stream_default";
    public static final String KEY_REPEAT_MODE_LOCAL_DEFAULT = "key_repeat_mode_local_default";
    public static final String KEY_PLAY_MODE_STREAM_DEFAULT = "key_play_mode_stream_default";
    public static final String KEY_PLAY_MODE_LOCAL_DEFAULT = "key_play_mode_local_default";

    public static final String KEY_MY_STREAM_PLAYLIST_SORT_TYPE = "key_my_stream_playlist_sort_type";
    public static final String KEY_MY_LOCAL_PLAYLIST_SORT_TYPE = "key_my_local_playlist_sort_type";

    public static final String KEY_IS_NOWPLAYING_REPEAT_MODE_TUTORIAL = "key_is_nowplaying_repeat_mode_tutorial";

    public static final String KEY_ONE_TIME_TOOLTIP_DOWNLOAD_ALL = "key_one_time_tooltip_download_all";

    // Favorite mix tooltip
    public static final String KEY_ONE_TIME_TOOLTIP_FAVORITE_MIX = "key_one_time_tooltip_favorite_mix";

    // Playlist save to my uta tooltip
    public static final String KEY_ONE_TIME_TOOLTIP_PLAYLIST_SAVE_TO_MY_UTA = "key_one_time_tooltip_playlist_save_to_my_uta";

    // Home screen tooltips
    public static final String KEY_ONE_TIME_TOOLTIP_HOME_FAVORITE_MIX = "key_one_time_tooltip_home_favorite_mix";
    public static final String KEY_ONE_TIME_TOOLTIP_HOME_SPP_PRIVILEGED = "key_one_time_tooltip_home_spp_privileged";

    // My UTA
    public static final String KEY_NEVER_SHOW_MY_UTA_MAX_QUOTA_DIALOG_AGAIN = "key_never_show_my_uta_max_quota_dialog_again";
    public static final String KEY_ONE_TIME_DIALOG_MY_UTA_SAVED = "key_one_time_dialog_my_uta_saved";
    public static final String KEY_ONE_TIME_TOOLTIP_LIBRARY_MY_UTA = "key_one_time_tooltip_library_my_uta";
    // My UTA
    public static final String KEY_ONE_TIME_TOOLTIP_MY_UTA_MANAGEMENT = "key_one_time_tooltip_my_uta_management";

    public static final String KEY_MEMORY_INFO = "key_memory_info";

    // Notification
    public static final String KEY_NOTIFICATION_SYNCED = "key_notification_synced";
    public static final String KEY_NOTIFICATION_ENABLED = "key_notification_enabled";

    /**
     * Public, so code outside this class can read or write keys directly. A value written that way
     * must use the type the matching getter expects, or that getter's typed read throws
     * ClassCastException.
     */
    public final SharedPreferences preferences;

    @Inject
    public AppPreferences(Context context) {
        // MODE_PRIVATE restricts the file to this app. Only the first call for a name loads the
        // file; later calls reuse the cached instance.
        preferences = context.getSharedPreferences(PREF_SYSTEM, Context.MODE_PRIVATE);
    }

    public void setWelcomePageShown(final boolean isShow) {
        // Because apply() updates the in-memory map immediately, a following isWelcomePageShown()
        // already sees the new value, even before the background disk write ends.
        preferences.edit().putBoolean(KEY_WELCOME_PAGE, isShow).apply();
    }

    public boolean isWelcomePageShown() {
        // False when unset, so a fresh install reports the page as not yet shown.
        return preferences.getBoolean(KEY_WELCOME_PAGE, false);
    }

    public int getOnBoardingStatus() {
        // Before setOnBoardingStatus has ever stored a value, this returns the int of
        // OnBoardingStatus's default status.
        return preferences.getInt(KEY_ON_BOARDING_STATUS, OnBoardingStatus.getDEFAULT_STATUS().getValue());
    }

    public void setOnBoardingStatus(final int currentStatus) {
        preferences.edit().putInt(KEY_ON_BOARDING_STATUS, currentStatus).apply();
    }

    public void setEntryPoint(String entryPoint) {
        preferences.edit().putString(KEY_ENTRY_POINT, entryPoint).apply();
    }

    public String getEntryPoint() {
        // An empty string rather than null marks "nothing stored". Passing null to setEntryPoint
        // removes the key, so that also reads back as "".
        return preferences.getString(KEY_ENTRY_POINT, "");
    }

    public void setAutoPlay(final boolean isAutoPlay) {
        preferences.edit().putBoolean(KEY_AUTO_PLAY, isAutoPlay).apply();
    }

    public void setFirstLogin(final boolean isFirstLogIn) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LOGIN, isFirstLogIn).apply();
    }

    public boolean isFirstLogin() {
        // True when unset, so every login counts as the first until setFirstLogin(false) is
        // stored.
        return preferences.getBoolean(KEY_IS_FIRST_LOGIN, true);
    }

    public Boolean getAutoPlay() {
        // The return type is boxed but is never null, because getBoolean yields a primitive that
        // defaults to true here.
        return preferences.getBoolean(KEY_AUTO_PLAY, true);
    }

    public void setPhoneNumHash(String phoneNumHash) {
        preferences.edit().putString(KEY_PHONE_NUM_HASH, phoneNumHash).apply();
    }

    public String getPhoneNumHash() {
        return preferences.getString(KEY_PHONE_NUM_HASH, "");
    }

    public void setStreamRepeatMode(final int repeatMode) {
        preferences.edit().putInt(KEY_REPEAT_MODE_FOR_STREAM, repeatMode).apply();
    }

    public int getStreamRepeatMode() {
        // Returns 3 when nothing is stored, the same default as getLocalRepeatMode. These ints are
        // stored and returned without any range check, so whatever int a caller writes is read
        // back unchanged.
        return preferences.getInt(KEY_REPEAT_MODE_FOR_STREAM, 3);
    }

    public void setLocalRepeatMode(final int repeatMode) {
        preferences.edit().putInt(KEY_REPEAT_MODE_FOR_LOCAL, repeatMode).apply();
    }

    public int getLocalRepeatMode() {
        return preferences.getInt(KEY_REPEAT_MODE_FOR_LOCAL, 3);
    }

    public void setDefaultStreamRepeatMode(final int defaultRepeatMode) {
        preferences.edit().putInt(KEY_REPEAT_MODE_FOR_DEFAULT_STREAM, defaultRepeatMode).apply();
    }

    public int getDefaultStreamRepeatMode() {
        // Falls back to 4, unlike the 3 of the two repeat-mode getters above, so an unset
        // default-stream mode differs from an unset stream mode.
        return preferences.getInt(KEY_REPEAT_MODE_FOR_DEFAULT_STREAM, 4);
    }

    // login encrypted msno
    public void setLoginEncryptedMsno(@Nullable String loginMsno) {
        // Passing null removes the key, and the getter then returns its null default. The same
        // holds for the other nullable login setters below, which is how these values are cleared
        // through this class.
        preferences.edit().putString(KEY_LOGIN_ENCRYPTED_MSNO, loginMsno).apply();
    }

    @Nullable
    public String getLoginEncryptedMsno() {
        // Null, not "", marks an absent value here, unlike getEntryPoint and getPhoneNumHash.
        return preferences.getString(KEY_LOGIN_ENCRYPTED_MSNO, null);
    }

    // login user status
    public void setLoginUserStatus(@Nullable String userStatus) {
        preferences.edit().putString(KEY_LOGIN_USER_STATUS, userStatus).apply();
    }

    @Nullable
    public String getLoginUserStatus() {
        return preferences.getString(KEY_LOGIN_USER_STATUS, null);
    }

    // login user type
    public void setLoginUserType(@Nullable String userType) {
        preferences.edit().putString(KEY_LOGIN_USER_TYPE, userType).apply();
    }

    @Nullable
    public String getLoginUserType() {
        return preferences.getString(KEY_LOGIN_USER_TYPE, null);
    }

    // login subscribe plan
    public void setLoginSubscribePlan(@Nullable String subscribePlan) {
        preferences.edit().putString(KEY_LOGIN_SUBSCRIBE_PLAN, subscribePlan).apply();
    }

    @Nullable
    public String getLoginSubscribePlan() {
        return preferences.getString(KEY_LOGIN_SUBSCRIBE_PLAN, null);
    }

    // is grace period
    public void setGracePeriod(@Nullable String isGracePeriod) {
        // Kept as a nullable String rather than a boolean, so "absent" (null) stays
        // distinguishable from any stored text.
        preferences.edit().putString(KEY_IS_GRACE_PERIOD, isGracePeriod).apply();
    }

    @Nullable
    public String getGracePeriod() {
        return preferences.getString(KEY_IS_GRACE_PERIOD, null);
    }

    public void setMigratedHistory(final boolean isMigrated) {
        preferences.edit().putBoolean(KEY_IS_MIGRATED_HISTORY, isMigrated).apply();
    }

    public boolean isMigratedHistory() {
        return preferences.getBoolean(KEY_IS_MIGRATED_HISTORY, false);
    }

    public void setAdSongLastId(final String songId) {
        preferences.edit().putString(KEY_AD_SONG_LAST_ID, songId).apply();
    }

    public String getAdSongLastId() {
        // An empty string when no last id has been stored.
        return preferences.getString(KEY_AD_SONG_LAST_ID, "");
    }

    public void setLocalSongRecommend(final boolean localSongRecommendIsOn) {
        preferences.edit().putBoolean(KEY_LOCAL_SONG_RECOMMEND, localSongRecommendIsOn).apply();
    }

    public Boolean getLocalSongRecommend() {
        // True when unset; the boxed Boolean is never null.
        return preferences.getBoolean(KEY_LOCAL_SONG_RECOMMEND, true);
    }

    public void setDownloadedSongSortBy(final int sortBy) {
        preferences.edit().putInt(KEY_DOWNLOADED_SONG_SORT_BY, sortBy).apply();
    }

    public int getDownloadedSongSortBy() {
        // 4 when unset. Like the other sort and mode ints, the value is not range-checked.
        return preferences.getInt(KEY_DOWNLOADED_SONG_SORT_BY, 4);
    }

    public void setDownloadWifiOnly(final boolean wifiOnly) {
        preferences.edit().putBoolean(KEY_DOWNLOAD_WIFI_ONLY, wifiOnly).apply();
    }

    public boolean isDownloadWifiOnly() {
        // True when unset, so the Wi-Fi-only setting reads as on until setDownloadWifiOnly(false)
        // is stored.
        return preferences.getBoolean(KEY_DOWNLOAD_WIFI_ONLY, true);
    }

    public void setNowPlayingRepeatModeTutorial(final Boolean isGuide) {
        // The Boolean argument is unboxed for putBoolean, so it must be non-null; passing null
        // throws NullPointerException.
        preferences.edit().putBoolean(KEY_IS_NOWPLAYING_REPEAT_MODE_TUTORIAL, isGuide).apply();
    }

    public Boolean getNowPlayingRepeatModeTutorial() {
        // True when unset, so this flag starts on.
        return preferences.getBoolean(KEY_IS_NOWPLAYING_REPEAT_MODE_TUTORIAL, true);
    }

    public void setHighQualityEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_HIGH_QUALITY_ENABLED, enabled).apply();
    }

    public boolean isHighQualityEnabled() {
        return preferences.getBoolean(KEY_HIGH_QUALITY_ENABLED, false);
    }

    public void setLyricsFontSizeIndex(int index) {
        preferences.edit().putInt(KEY_LYRICS_FONT_SIZE_INDEX, index).apply();
    }

    public int getLyricsFontSizeIndex() {
        return preferences.getInt(KEY_LYRICS_FONT_SIZE_INDEX, 0);
    }

    public void setLoginTutorialShown(boolean shown) {
        preferences.edit().putBoolean(KEY_LOGIN_TUTORIAL, shown).apply();
    }

    public boolean isLoginTutorialShown() {
        return preferences.getBoolean(KEY_LOGIN_TUTORIAL, false);
    }

    public void setLocalTracksTutorialShown(boolean isShowed) {
        preferences.edit().putBoolean(KEY_LOCAL_TRACKS_TUTORIAL, isShowed).apply();
    }

    public boolean isLocalTracksTutorialShown() {
        return preferences.getBoolean(KEY_LOCAL_TRACKS_TUTORIAL, false);
    }

    public void setEqualizerIndex(int equalizeState) {
        preferences.edit().putInt(KEY_EQUALIZER_INDEX, equalizeState).apply();
    }

    public int getEqualizerIndex() {
        // 0 when unset, as for the lyrics font size index and the favorite selection playlist
        // status; none of these is range-checked.
        return preferences.getInt(KEY_EQUALIZER_INDEX, 0);
    }

    public void setFavoriteSelectionPlaylistStatus(int status) {
        preferences.edit().putInt(KEY_FAVORITE_SELECTION_PLAYLIST_STATUS, status).apply();
    }

    public int getFavoriteSelectionPlaylistStatus() {
        return preferences.getInt(KEY_FAVORITE_SELECTION_PLAYLIST_STATUS, 0);
    }

    public void saveResumePlayInfo(ResumePlayInfo resumePlayInfo) {
        // A fresh Gson serializes the object to JSON text, leaving out transient fields as Gson
        // does by default. A null argument serializes to the text null, which reads back as null.
        String valueJson = new Gson().toJson(resumePlayInfo);
        KKDebug.d("ResumePlay.save: " + valueJson);
        // commit() is used instead of apply() because it writes synchronously and returns whether
        // the write succeeded, which is what lets a failure be logged. It blocks the calling
        // thread until the write finishes.
        if (!preferences.edit().putString(KEY_RESUME_PLAY_INFO, valueJson).commit()) {
            KKDebug.e("SaveResumePlayInfoUseCase", "failed to save resume play info");
        }
    }

    @Nullable
    public ResumePlayInfo getResumePlayInfo() {
        try {
            // When the key is absent, the empty default makes Gson return null. So null means
            // either that nothing was saved or that a parse failed.
            return new Gson().fromJson(preferences.getString(KEY_RESUME_PLAY_INFO, ""), ResumePlayInfo.class);
        } catch (Exception ignore) {
            // Any exception, such as malformed JSON, deletes the stored value first, so the same
            // bad text is not parsed again on the next read.
            clearResumePlayInfo();
            return null;
        }
    }

    public void clearResumePlayInfo() {
        KKDebug.d("ResumePlay.clear");
        // Removed through apply(), so a getResumePlayInfo call right after already finds the key
        // gone and returns null.
        preferences.edit().remove(KEY_RESUME_PLAY_INFO).apply();
    }

    /************************* Sync local music *********************************/
    public boolean isFirstTime() {
        // True until setFirstTime(false) is stored.
        return preferences.getBoolean(KEY_IS_FIRST_TIME, true);
    }

    public void setFirstTime(boolean isFirstTime) {
        preferences.edit().putBoolean(KEY_IS_FIRST_TIME, isFirstTime).apply();
    }

    public void addSyncingKp2Path(String absolutePath) {
        // Read, copy and write: a set returned by getStringSet must not be changed in place, so a
        // new set is filled and stored. Adding a path already present leaves the contents
        // unchanged, but the set is still written again.
        CopyOnWriteArraySet<String> kp2Paths = new CopyOnWriteArraySet<>();
        kp2Paths.addAll(getSyncingKp2Paths());
        kp2Paths.add(absolutePath);

        preferences.edit().putStringSet(KEY_SYNCING_KP2_ABSOLUTE_PATHS, kp2Paths).apply();
    }

    public Set<String> getSyncingKp2Paths() {
        // The fresh HashSet fallback makes an unset key yield an empty set, never null.
        Set<String> paths = preferences.getStringSet(KEY_SYNCING_KP2_ABSOLUTE_PATHS, new HashSet<>());
        // Returns a copy, so callers can change it freely. Changes reach storage only through the
        // add and remove methods.
        return new CopyOnWriteArraySet<>(paths);
    }

    public void removeSyncingKp2Path(String kp2AbsolutePath) {
        CopyOnWriteArraySet<String> kp2Paths = new CopyOnWriteArraySet<>();
        kp2Paths.addAll(getSyncingKp2Paths());
        // Removing a path that is not stored is a no-op, but the unchanged set is still written
        // back.
        kp2Paths.remove(kp2AbsolutePath);

        preferences.edit().putStringSet(KEY_SYNCING_KP2_ABSOLUTE_PATHS, kp2Paths).apply();
    }

    public void clearSyncingKp2Paths() {
        // After this, getSyncingKp2Paths returns an empty set.
        preferences.edit().remove(KEY_SYNCING_KP2_ABSOLUTE_PATHS).apply();
    }

    public void addFailedImportedKp2Path(String absolutePath) {
        // getFailedImportedKp2Paths already returns a new HashSet, so it can be changed and stored
        // without another copy.
        Set<String> kp2Paths = getFailedImportedKp2Paths();
        kp2Paths.add(absolutePath);

        preferences.edit().putStringSet(KEY_FAILED_IMPORTED_KP2_ABSOLUTE_PATHS, kp2Paths).apply();
    }

    public Set<String> getFailedImportedKp2Paths() {
        final Set<String> paths =
            preferences
                .getStringSet(KEY_FAILED_IMPORTED_KP2_ABSOLUTE_PATHS, new HashSet<>());
        // Copied into a HashSet, while the syncing paths use a CopyOnWriteArraySet. Either way the
        // caller gets its own set, separate from the stored one.
        return new HashSet<>(paths);
    }

    public void removeFailedImportedKp2Path(String kp2AbsolutePath) {
        CopyOnWriteArraySet<String> kp2Paths = new CopyOnWriteArraySet<>();
        kp2Paths.addAll(getFailedImportedKp2Paths());
        kp2Paths.remove(kp2AbsolutePath);

        preferences.edit().putStringSet(KEY_FAILED_IMPORTED_KP2_ABSOLUTE_PATHS, kp2Paths).apply();
    }

    public void markWidgetEnabledSent() {
        // Only ever stores true. clearWidgetEnabledSent removes the key instead of storing false,
        // and the getter's false default makes the two cases read the same.
        preferences.edit().putBoolean(KEY_WIDGET_ENABLED_SENT, true).apply();
    }

    public boolean isWidgetEnabledSent() {
        return preferences.getBoolean(KEY_WIDGET_ENABLED_SENT, false);
    }

    public void clearWidgetEnabledSent() {
        preferences.edit().remove(KEY_WIDGET_ENABLED_SENT).apply();
    }

    public void setNoticeList(String noticeList) {
        // Stores the raw JSON text as given, without validation. getNoticeList later clears it if
        // Gson cannot parse it as a list of Notice.
        preferences.edit().putString(KEY_NOTICE_LIST, noticeList).apply();
    }

    public ArrayList<Notice> getNoticeList() {
        try {
            // The anonymous TypeToken subclass carries the full generic type ArrayList<Notice>, so
            // Gson builds Notice elements instead of generic maps. With nothing stored, the empty
            // default makes Gson return null, so the result may be null as well as a list.
            ArrayList<Notice> noticeList =
                new Gson()
                    .fromJson(
                        preferences.getString(KEY_NOTICE_LIST, ""),
                        new TypeToken<ArrayList<Notice>>()
                        {
                        }.getType()
                    );
            return noticeList;
        } catch (Exception ignore) {
            // On a parse failure the stored text is dropped and an empty list is returned, so
            // callers get no notices instead of an exception, and later reads no longer meet the
            // bad text.
            clearNoticeList();
            return new ArrayList<>();
        }
    }

    public void clearNoticeList() {
        preferences.edit().remove(KEY_NOTICE_LIST).apply();
    }

    public void markNoticeRead(String noticeUId) {
        // Rebuilds every stored notice in its original order, flagging as read each one whose id
        // equals noticeUId, duplicates included. Example: stored ids [a, b, a] and
        // markNoticeRead("a") writes back all three, with both a entries read.
        ArrayList<Notice> noticeList = new ArrayList<>();
        ArrayList<Notice> storedList = getNoticeList();
        // A null list means nothing was ever stored, in which case nothing is written.
        if (storedList == null) {
            return;
        }
        for (Notice notice : storedList) {
            if (notice.id.equals(noticeUId)) {
                notice.isRead = true;
            }
            noticeList.add(notice);
        }

        // The whole list is serialized and stored again through setNoticeList. A noticeUId that
        // matches no entry still rewrites the same content.
        Gson gson = new Gson();
        String json = gson.toJson(noticeList);
        setNoticeList(json);
    }

    public boolean isNoticeRead(String noticeUId) {
        // No stored list counts as unread.
        if (getNoticeList() == null) {
            return false;
        }
        for (Notice notice : getNoticeList()) {
            // The first notice with a non-null matching id decides the answer, and an unmatched id
            // reads as unread. Example: [a(read=false), a(read=true)] gives false for a.
            if (notice.id != null && notice.id.equals(noticeUId)) {
                return notice.isRead;
            }
        }

        return false;
    }

    public void setSdCardDocumentsUri(String sdCardDocumentsUri) {
        preferences.edit().putString(KEY_SDCARD_DOCUMENTS_URI, sdCardDocumentsUri).apply();
    }

    public String getSdCardDocumentsUri() {
        return preferences.getString(KEY_SDCARD_DOCUMENTS_URI, "");
    }

    public void setEnableRetryImportLismoPlaylist(boolean enableImport) {
        preferences.edit().putBoolean(KEY_ENABLE_RETRY_IMPORT_LISMO_PLAYLIST, enableImport).apply();
    }

    public boolean isEnableRetryImportLismoPlaylist() {
        return preferences.getBoolean(KEY_ENABLE_RETRY_IMPORT_LISMO_PLAYLIST, true);
    }

    public void addImportedLismoPlaylistStorage(String lismoPlaylistStorage) {
        // getImportedLismoPlaylistStorage returns its own HashSet copy, so it is changed and
        // written back directly. Adding an existing value leaves the contents as they were.
        Set<String> playlistStorages = getImportedLismoPlaylistStorage();
        playlistStorages.add(lismoPlaylistStorage);

        preferences.edit().putStringSet(KEY_IMPORTED_LISMO_PLAYLIST_STORAGE, playlistStorages).apply();
    }

    public Set<String> getImportedLismoPlaylistStorage() {
        final Set<String> storages =
            preferences
                .getStringSet(KEY_IMPORTED_LISMO_PLAYLIST_STORAGE, new HashSet<>());
        return new HashSet<>(storages);
    }

    public void removeImportedLismoPlaylistStorage(String lismoPlaylistStorage) {
        CopyOnWriteArraySet<String> playlistStorage = new CopyOnWriteArraySet<>();
        playlistStorage.addAll(getImportedLismoPlaylistStorage());
        playlistStorage.remove(lismoPlaylistStorage);

        preferences.edit().putStringSet(KEY_IMPORTED_LISMO_PLAYLIST_STORAGE, playlistStorage).apply();
    }

    public void addImportedLismoPlaylist(String lismoPlaylistId) {
        Set<String> playlistIds = getImportedLismoPlaylists();
        playlistIds.add(lismoPlaylistId);

        preferences.edit().putStringSet(KEY_IMPORTED_LISMO_PLAYLISTS, playlistIds).apply();
    }

    public Set<String> getImportedLismoPlaylists() {
        final Set<String> playlistIds =
            preferences
                .getStringSet(KEY_IMPORTED_LISMO_PLAYLISTS, new HashSet<>());
        return new HashSet<>(playlistIds);
    }

    public void clearImportedLismoPlaylists() {
        // After this, getImportedLismoPlaylists returns an empty set, because the key is gone and
        // the getter falls back to a new HashSet.
        preferences.edit().remove(KEY_IMPORTED_LISMO_PLAYLISTS).apply();
    }

    public void addImportedLismoMetadataStorage(String lismoMedata) {
        Set<String> metadataStorages = getImportedLismoMetadataStorage();
        metadataStorages.add(lismoMedata);

        preferences.edit().putStringSet(KEY_IMPORTED_LISMO_METADATA_STORAGE, metadataStorages).apply();
    }

    public Set<String> getImportedLismoMetadataStorage() {
        final Set<String> storages =
            preferences
                .getStringSet(KEY_IMPORTED_LISMO_METADATA_STORAGE, new HashSet<>());
        return new HashSet<>(storages);
    }

    public void addFavoriteMixGuideMsno(String userMsno) {
        // The stored set is wrapped in a new HashSet before the add, following the same rule that
        // the set from getStringSet is not changed in place.
        Set<String> grpIds = new HashSet<>(preferences.getStringSet(KEY_NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, new HashSet<>()));
        grpIds.add(userMsno);

        preferences.edit().putStringSet(KEY_NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, grpIds).apply();
    }

    public void removeFavoriteMixGuideMsno(String userMsno) {
        Set<String> grpIds = new HashSet<>(preferences.getStringSet(KEY_NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, new HashSet<>()));
        grpIds.remove(userMsno);

        preferences.edit().putStringSet(KEY_NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, grpIds).apply();
    }

    public boolean containsFavoriteMixGuideMsno(String grpId) {
        // Only reads the stored set, so it is used directly without copying.
        Set<String> grpIds = preferences.getStringSet(KEY_NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, new HashSet<>());
        return grpIds.contains(grpId);
    }

    public void setFavoriteMixPlaylistRefreshTutorial(boolean isGuide) {
        preferences.edit().putBoolean(KEY_IS_FAVORITE_MIX_PLAYLIST_REFRESH_TUTORIAL, isGuide).apply();
    }

    public boolean isFavoriteMixPlaylistRefreshTutorialShown() {
        // True when unset, unlike the other is...Shown getters here, which default to false. An
        // unset key therefore reads as already shown.
        return preferences.getBoolean(KEY_IS_FAVORITE_MIX_PLAYLIST_REFRESH_TUTORIAL, true);
    }

    public void setFavoriteMixBadgeNeeded(final boolean isGuide) {
        preferences.edit().putBoolean(KEY_IS_NEED_SHOW_FAVORITE_MIX_BADGE, isGuide).apply();
    }

    public boolean isFavoriteMixBadgeNeeded() {
        // True when unset, so the badge counts as needed until setFavoriteMixBadgeNeeded(false) is
        // stored.
        return preferences.getBoolean(KEY_IS_NEED_SHOW_FAVORITE_MIX_BADGE, true);
    }

    public void setFavoriteMixGenerated(final boolean isGenerate) {
        preferences.edit().putBoolean(KEY_IS_FAVORITE_MIX_GENERATE, isGenerate).apply();
    }

    public boolean isFavoriteMixGenerated() {
        return preferences.getBoolean(KEY_IS_FAVORITE_MIX_GENERATE, false);
    }

    public void setLocalDefaultRepeatMode(SeparateRepeatMode repeatMode) {
        // Stored as the enum constant's name(). Renaming a SeparateRepeatMode constant leaves
        // older stored strings matching no constant, and a null argument throws when name() is
        // called.
        preferences.edit().putString(KEY_REPEAT_MODE_LOCAL_DEFAULT, repeatMode.name()).apply();
    }

    public String getLocalDefaultRepeatMode() {
        // Returns the raw name string, REPEAT_ALL's name when unset; converting it back to the
        // enum is left to the caller. The stream getter below works the same way.
        return preferences.getString(KEY_REPEAT_MODE_LOCAL_DEFAULT, SeparateRepeatMode.REPEAT_ALL.name());
    }

    public void setStreamDefaultRepeatMode(SeparateRepeatMode repeatMode) {
        preferences.edit().putString(KEY_REPEAT_MODE_STREAM_DEFAULT, repeatMode.name()).apply();
    }

    public String getStreamDefaultRepeatMode() {
        return preferences.getString(KEY_REPEAT_MODE_STREAM_DEFAULT, SeparateRepeatMode.REPEAT_ALL.name());
    }

    public void setLocalDefaultPlayMode(SeparatePlayMode playMode) {
        preferences.edit().putString(KEY_PLAY_MODE_LOCAL_DEFAULT, playMode.name()).apply();
    }

    public String getLocalDefaultPlayMode() {
        // Both the local and stream play-mode getters fall back to SHUFFLE's name when nothing is
        // stored.
        return preferences.getString(KEY_PLAY_MODE_LOCAL_DEFAULT, SeparatePlayMode.SHUFFLE.name());
    }

    public void setStreamDefaultPlayMode(SeparatePlayMode playMode) {
        preferences.edit().putString(KEY_PLAY_MODE_STREAM_DEFAULT, playMode.name()).apply();
    }

    public String getStreamDefaultPlayMode() {
        return preferences.getString(KEY_PLAY_MODE_STREAM_DEFAULT, SeparatePlayMode.SHUFFLE.name());
    }

    public void setMyStreamPlaylistSortType(final int sortType) {
        preferences.edit().putInt(KEY_MY_STREAM_PLAYLIST_SORT_TYPE, sortType).apply();
    }

    public int getMyStreamPlaylistSortType() {
        // 5 when unset, the same as getMyLocalPlaylistSortType.
        return preferences.getInt(KEY_MY_STREAM_PLAYLIST_SORT_TYPE, 5);
    }

    public void setMyLocalPlaylistSortType(final int sortType) {
        preferences.edit().putInt(KEY_MY_LOCAL_PLAYLIST_SORT_TYPE, sortType).apply();
    }

    public int getMyLocalPlaylistSortType() {
        return preferences.getInt(KEY_MY_LOCAL_PLAYLIST_SORT_TYPE, 5);
    }

    public boolean isDownloadAllTooltipShown() {
        // Each one-time tooltip flag defaults to false, so its tooltip counts as not yet shown
        // until its setter stores true.
        return preferences.getBoolean(KEY_ONE_TIME_TOOLTIP_DOWNLOAD_ALL, false);
    }

    public void setDownloadAllTooltipShown(boolean isShown) {
        preferences.edit().putBoolean(KEY_ONE_TIME_TOOLTIP_DOWNLOAD_ALL, isShown).apply();
    }

    public boolean isFavoriteMixTooltipShown() {
        return preferences.getBoolean(KEY_ONE_TIME_TOOLTIP_FAVORITE_MIX, false);
    }

    public void setFavoriteMixTooltipShown(boolean isShown) {
        preferences.edit().putBoolean(KEY_ONE_TIME_TOOLTIP_FAVORITE_MIX, isShown).apply();
    }

    public boolean isPlaylistSaveToMyUtaTooltipShown() {
        return preferences.getBoolean(KEY_ONE_TIME_TOOLTIP_PLAYLIST_SAVE_TO_MY_UTA, false);
    }

    public void setPlaylistSaveToMyUtaTooltipShown(boolean isShown) {
        preferences.edit().putBoolean(KEY_ONE_TIME_TOOLTIP_PLAYLIST_SAVE_TO_MY_UTA, isShown).apply();
    }

    public boolean isHomeFavoriteMixTooltipShown() {
        return preferences.getBoolean(KEY_ONE_TIME_TOOLTIP_HOME_FAVORITE_MIX, false);
    }

    public void setHomeFavoriteMixTooltipShown(boolean isShown) {
        preferences.edit().putBoolean(KEY_ONE_TIME_TOOLTIP_HOME_FAVORITE_MIX, isShown).apply();
    }

    public boolean isHomeSppPrivilegedTooltipShown() {
        return preferences.getBoolean(KEY_ONE_TIME_TOOLTIP_HOME_SPP_PRIVILEGED, false);
    }

    public void setHomeSppPrivilegedTooltipShown(boolean isShown) {
        preferences.edit().putBoolean(KEY_ONE_TIME_TOOLTIP_HOME_SPP_PRIVILEGED, isShown).apply();
    }

    public boolean isNeverShowMyUtaMaxQuotaDialog() {
        // False when unset, so the never-show choice starts off until
        // setNeverShowMyUtaMaxQuotaDialog(true) is stored.
        return preferences.getBoolean(KEY_NEVER_SHOW_MY_UTA_MAX_QUOTA_DIALOG_AGAIN, false);
    }

    public void setNeverShowMyUtaMaxQuotaDialog(boolean neverShow) {
        preferences.edit().putBoolean(KEY_NEVER_SHOW_MY_UTA_MAX_QUOTA_DIALOG_AGAIN, neverShow).apply();
    }

    public boolean isMyUtaSavedDialogShown() {
        return preferences.getBoolean(KEY_ONE_TIME_DIALOG_MY_UTA_SAVED, false);
    }

    public void setMyUtaSavedDialogShown(boolean isShown) {
        preferences.edit().putBoolean(KEY_ONE_TIME_DIALOG_MY_UTA_SAVED, isShown).apply();
    }

    public boolean isMyUtaManagementTooltipShown() {
        return preferences.getBoolean(KEY_ONE_TIME_TOOLTIP_MY_UTA_MANAGEMENT, false);
    }

    public void setMyUtaManagementTooltipShown(boolean isShown) {
        preferences.edit().putBoolean(KEY_ONE_TIME_TOOLTIP_MY_UTA_MANAGEMENT, isShown).apply();
    }

    public String getMemoryInfo() {
        // Null when unset, unlike getEntryPoint or getSdCardDocumentsUri, which fall back to "".
        // Both setMemoryInfo(null) and clearMemoryInfo return the key to that unset state.
        return preferences.getString(KEY_MEMORY_INFO, null);
    }

    public void setMemoryInfo(String currentMemoryInfo) {
        preferences.edit().putString(KEY_MEMORY_INFO, currentMemoryInfo).apply();
    }

    public void clearMemoryInfo() {
        preferences.edit().remove(KEY_MEMORY_INFO).apply();
    }
}
