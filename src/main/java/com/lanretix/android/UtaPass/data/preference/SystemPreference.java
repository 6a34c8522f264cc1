/*
 * Persists app-wide settings and one-time UI flags in a single private SharedPreferences file,
 * which the injected constructor opens once. Each setting pairs a private key constant with a
 * getter and a setter. The getter returns a fixed default when the key is absent, and the setter
 * writes through an editor with apply(), except the resume-play write, which uses commit().
 * Collections of ids and paths are stored as string sets. They are changed by taking a copy,
 * adding or removing one element and writing the whole set back. The resume-play info and the
 * notice list are stored as Gson JSON strings, and a read that fails to parse deletes the stored
 * entry and returns null or an empty list instead.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.Notice;
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus;
import com.lanretix.android.UtaPass.data.model.ResumePlayInfo;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.ast.auIdLogin;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

/**
 * Holds no state besides the preferences handle. Every value lives in the preferences file, so
 * instances built from the same Context read and write the same data.
 */
public class SystemPreference {
    /**
     * Name of the preferences file. Changing it would open a different, empty file, and every
     * value stored under the old name would no longer be read.
     */
    private static final String SYSTEM_PREFERENCES = "pref_system";
    private static final String ON_BOARDING_STATUS = "key_on_boarding_status";
    private static final String IS_FIRST_TIME = "key_is_first_time";
    private static final String LOGIN_USER_TYPE = "key_login_user_type";
    private static final String LOGIN_USER_STATUS = "key_login_user_status";
    private static final String LOGIN_SUBSCRIBE_PLAN = "key_login_subscribe_plan";
    /**
     * Stores whatever string the caller passes; this class does no encryption or decoding of it.
     */
    private static final String LOGIN_ENCRYPTED_MSNO = "key_login_encrypted_msno";
    /**
     * The constant's name and its key string differ. Only the string is written to disk, so the
     * constant can be renamed freely, but changing the string loses saved values.
     */
    private static final String LOGIN_GUIDING_PAGE = "key_welcome_page";
    private static final String IS_FIRST_LOG_IN = "key_is_first_login";
    private static final String PHONE_NUM_HASH = "key_phone_num_hash";
    private static final String GCM_REGISTRATION_ID = "key_gcm_registration_id";

    //local
    private static final String SD_CARD_DOCUMENTS_URI = "key_sdcard_documents_uri";
    /**
     * Key for the set of paths that are syncing. Its reader returns a CopyOnWriteArraySet copy,
     * while the other set readers in this class return HashSet copies.
     */
    private static final String SYNCING_KP2_ABSOLUTE_PATHS = "key_syncing_kp2_absolute_paths";
    private static final String FAILED_IMPORTED_KP2_ABSOLUTE_PATHS = "key_failed_imported_kp2_absolute_paths";
    private static final String LOCAL_TRACKS_TUTORIAL = "key_local_tracks_tutorial";
    private static final String LOGIN_TUTORIAL = "key_login_tutorial";
    private static final String IMPORTED_LISMO_PLAYLIST_STORAGE = "key_imported_lismo_playlist_storage";
    private static final String IMPORTED_LISMO_METADATA_STORAGE = "key_imported_lismo_metadata_storage";
    private static final String IMPORTED_LISMO_PLAYLISTS = "key_imported_lismo_playlists";
    private static final String ENABLE_RETRY_IMPORT_LISMO_PLAYLIST = "key_enable_retry_import_lismo_playlist";
    private static final String MY_LOCAL_PLAYLIST_SORT_TYPE = "key_my_local_playlist_sort_type";
    private static final String MY_STREAM_PLAYLIST_SORT_TYPE = "key_my_stream_playlist_sort_type";

    private static final String DOWNLOADED_SONG_SORT_BY = "key_downloaded_song_sort_by";
    //lyric
    private static final String LYRICS_FONT_SIZE_INDEX = "key_lyrics_font_size_index";
    //equalize
    private static final String EQUALIZER_INDEX = "key_equalizer_index";
    private static final String AST_MODE = "key_ast_mode";

    //audio
    private static final String ENABLE_HIGH_QUALITY = "key_high_quality_enabled";
    private static final String AUTO_PLAY = "key_auto_play";
    private static final String DOWNLOAD_WIFI_ONLY = "key_download_wifi_only";
    /**
     * As with the other keys, the stored string is what must stay stable. Here it names only
     * local, while the constant also mentions high tier.
     */
    private static final String REPEAT_MODE_FOR_HIGH_TIER_AND_ALL_LOCAL = "key_repeat_mode_for_local";
    private static final String REPEAT_MODE_FOR_MYUTA_STREAM = "key_repeat_mode_for_stream";
    private static final String REPEAT_MODE_FOR_DEFAULT_STREAM = "key_repeat_mode_for_default_stream";
    private static final String PLAY_MODE_LOCAL_DEFAULT_WITH_STREAM_HT = "key_play_mode_local_default";
    private static final String PLAY_MODE_STREAM_DEFAULT = "key_play_mode_stream_default";
    private static final String REPEAT_MODE_LOCAL_DEFAULT_WITH_STREAM_HT = "key_repeat_mode_local_default";
    private static final String REPEAT_MODE_STREAM_DEFAULT = "key_repeat_mode_stream_default";

    private static final String MY_UTA_TOOLTIP_SHOWN = "key_one_time_tooltip_library_my_uta";
    private static final String DOWNLOAD_ALL_TOOLTIP = "key_one_time_tooltip_download_all";
    private static final String MY_UTA_MANAGEMENT_TOOLTIP = "key_one_time_tooltip_my_uta_management";
    private static final String FAVORITE_SELECTION_PLAYLIST_STATUS = "key_favorite_selection_playlist_status";
    private static final String ONE_TIME_DIALOG_MY_UTA_SAVED = "key_one_time_dialog_my_uta_saved";
    private static final String FAVORITE_MIX_TOOLTIP = "key_one_time_tooltip_favorite_mix";

    /**
     * Key for a string set holding one msno per user who still needs the favorite-mix guide, so
     * this flag is kept per account rather than once for the app.
     */
    private static final String NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO = "key_need_show_favorite_mix_guide_msno";
    private static final String NEVER_SHOW_MY_UTA_MAX_QUOTA_DIALOG_AGAIN = "key_never_show_my_uta_max_quota_dialog_again";

    private static final String PLAYLIST_FAVE_TO_MY_UTA_TOOLTIP =
        "key_one_time_tooltip_playlist_save_to_my_uta";

    private static final String HOME_FAVORITE_MIX_TOOLTIP =
        "key_one_time_tooltip_home_favorite_mix";

    private static final String HOME_SPP_PRIVILEGED_TOOLTIP =
        "key_one_time_tooltip_home_spp_privileged";

    private static final String LOCAL_SONG_RECOMMEND = "key_local_song_recommend";
    private static final String KDR_FILE_OWNED = "key_kdr_file_owned";
    private static final String KDR_FILE_DECRYPTED = "key_kdr_file_decrypted";
    private static final String KDR_FILE_FOUND_NOTICE_INTERACTED = "key_kdr_file_found_notice_interacted";

    /**
     * Holds a ResumePlayInfo serialized to JSON by Gson rather than separate keys per field.
     */
    private static final String RESUME_PLAY_INFO = "key_resume_play_info";

    private static final String NOTIFICATION_ENABLED = "key_notification_enabled";
    private static final String NOTIFICATION_SETTING_SYNCED = "key_notification_synced";

    private static final String IS_NOWPLAYING_REPEAT_MODE_TUTORIAL =
        "key_is_nowplaying_repeat_mode_tutorial";

    /**
     * Holds a JSON array of Notice objects; both the parse and the read-flag updates go through
     * this one string.
     */
    private static final String NOTICE_LIST = "key_notice_list";

    private static final String IS_NEED_SHOW_FAVORITE_MIX_BADGE = "key_is_need_show_favorite_mix_badge";

    private static final String IS_FAVORITE_MIX_GENERATE = "key_is_favorite_mix_generate";

    private static final String MEMORY_INFO = "key_memory_info";

    private static final String WIDGET_ENABLED_GA = "key_widget_enabled_sent";

    private static final String KEY_ENTRY_POINT = "key_entry_point";

    /**
     * Handle to the single preferences file. It is final and set once in the constructor, and
     * every accessor reads or writes through it.
     */
    private final SharedPreferences preferences;
    private static final String IS_MIGRATED_HISTORY = "key_is_migrated_history";

    private static final String AD_SONG_LAST_ID = "key_ad_song_last_id";

    private static final String IS_GRACE_PERIOD = "key_is_grace_period";

    private static final String IS_FAVORITE_MIX_PLAYLIST_REFRESH_GENERATE_TUTORIAL =
        "key_is_favorite_mix_playlist_refresh_tutorial";

    @Inject
    public SystemPreference(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(SYSTEM_PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean wasWidgetEnabledGASent() {
        return preferences.getBoolean(WIDGET_ENABLED_GA, false);
    }

    /**
     * This setter can only store true. Resetting goes through clearWidgetEnabledGASent, which
     * removes the key so the getter falls back to its false default.
     */
    public void setWidgetEnabledGASent() {
        preferences.edit().putBoolean(WIDGET_ENABLED_GA, true).apply();
    }

    public void clearWidgetEnabledGASent() {
        preferences.edit().remove(WIDGET_ENABLED_GA).apply();
    }

    public void setHomeFavoriteMixTooltipShown(boolean shown) {
        preferences.edit().putBoolean(HOME_FAVORITE_MIX_TOOLTIP, shown).apply();
    }

    public boolean isHomeFavoriteMixTooltipShown() {
        return preferences.getBoolean(HOME_FAVORITE_MIX_TOOLTIP, false);
    }

    public void setHomeSppPrivilegedTooltipShown(boolean shown) {
        preferences.edit().putBoolean(HOME_SPP_PRIVILEGED_TOOLTIP, shown).apply();
    }

    public boolean isHomeSppPrivilegedTooltipShown() {
        return preferences.getBoolean(HOME_SPP_PRIVILEGED_TOOLTIP, false);
    }

    public int getOnBoardingStatus() {
        // The default comes from OnBoardingStatus's default status value, so a fresh install
        // reports that status until setOnBoardingStatus stores another int.
        return preferences.getInt(ON_BOARDING_STATUS, OnBoardingStatus.getDEFAULT_STATUS().getValue());
    }

    public void setOnBoardingStatus(int status) {
        preferences.edit().putInt(ON_BOARDING_STATUS, status).apply();
    }

    public boolean getIsFirstTime() {
        // Defaults to true, so until setIsFirstTime(false) has been stored, every read reports
        // true.
        return preferences.getBoolean(IS_FIRST_TIME, true);
    }

    public void setIsFirstTime(boolean isFirstTime) {
        preferences.edit().putBoolean(IS_FIRST_TIME, isFirstTime).apply();
    }

    public boolean getIsFirstLogIn() {
        // Same pattern as getIsFirstTime: true until false is explicitly stored.
        return preferences.getBoolean(IS_FIRST_LOG_IN, true);
    }

    public void setIsFirstLogIn(boolean isFirstLogIn) {
        preferences.edit().putBoolean(IS_FIRST_LOG_IN, isFirstLogIn).apply();
    }

    public boolean isLoginGuidingPageAlreadyShown() {
        return preferences.getBoolean(LOGIN_GUIDING_PAGE, false);
    }

    public void setLoginGuidingPageAlreadyShown(boolean alreadyShown) {
        preferences.edit().putBoolean(LOGIN_GUIDING_PAGE, alreadyShown).apply();
    }

    @Nullable
    public String getGCMRegistrationId() {
        // Returns null when no id has been saved or after a null was stored.
        return preferences.getString(GCM_REGISTRATION_ID, null);
    }

    public void setGCMRegistrationId(@Nullable String registrationId) {
        // Android treats putString with a null value like remove, so passing null deletes the key
        // and the getter returns its null default again.
        preferences.edit().putString(GCM_REGISTRATION_ID, registrationId).apply();
    }

    @Nullable
    public String getLoginEncryptedMsno() {
        // The same null handling applies to the other nullable login strings below: a null write
        // removes the key.
        return preferences.getString(LOGIN_ENCRYPTED_MSNO, null);
    }

    public void setLoginEncryptedMsno(@Nullable String encryptedMsno) {
        preferences.edit().putString(LOGIN_ENCRYPTED_MSNO, encryptedMsno).apply();
    }

    @Nullable
    public String getLoginUserStatus() {
        return preferences.getString(LOGIN_USER_STATUS, null);
    }

    public void setLoginUserStatus(@Nullable String userStatus) {
        preferences.edit().putString(LOGIN_USER_STATUS, userStatus).apply();
    }

    @Nullable
    public String getLoginUserType() {
        return preferences.getString(LOGIN_USER_TYPE, null);
    }

    public void setLoginUserType(@Nullable String userType) {
        preferences.edit().putString(LOGIN_USER_TYPE, userType).apply();
    }

    @Nullable
    public String getLoginSubscribePlan() {
        return preferences.getString(LOGIN_SUBSCRIBE_PLAN, null);
    }

    public void setLoginSubscribePlan(@Nullable String subscribePlan) {
        preferences.edit().putString(LOGIN_SUBSCRIBE_PLAN, subscribePlan).apply();
    }

    public String getLastSavedPhoneNumberHash() {
        // Returns an empty string rather than null when no hash has been saved. A comparison
        // against any non-empty hash therefore fails on the first run.
        return preferences.getString(PHONE_NUM_HASH, "");
    }

    public void setLastSavedPhoneNumberHash(String hash) {
        preferences.edit().putString(PHONE_NUM_HASH, hash).apply();
    }

    public String getSdCardDocumentsUri() {
        // Empty string, not null, when no URI has been saved.
        return preferences.getString(SD_CARD_DOCUMENTS_URI, "");
    }

    public void setSdCardDocumentsUri(String sdCardDocumentsUri) {
        preferences.edit().putString(SD_CARD_DOCUMENTS_URI, sdCardDocumentsUri).apply();
    }

    public Set<String> getSyncingKP2AbsolutePaths() {
        // Copies the stored set into a CopyOnWriteArraySet, so callers can change the result
        // without touching the instance SharedPreferences holds. An absent key gives an empty set.
        return new CopyOnWriteArraySet<>(preferences.getStringSet(SYNCING_KP2_ABSOLUTE_PATHS, new HashSet<String>()));
    }

    public void addSyncingKP2AbsolutePath(String kp2AbsolutePath) {
        // Builds a fresh set from the current contents plus the new path, then writes it back
        // whole. Adding a path that is already present stores the same contents again.
        Set<String> syncedKp2AbsolutePaths = new CopyOnWriteArraySet<>();
        syncedKp2AbsolutePaths.addAll(getSyncingKP2AbsolutePaths());
        syncedKp2AbsolutePaths.add(kp2AbsolutePath);

        preferences.edit().putStringSet(SYNCING_KP2_ABSOLUTE_PATHS, syncedKp2AbsolutePaths).apply();
    }

    public void removeSyncingKP2AbsolutePath(String kp2Path) {
        // Removing a path that is not present rewrites the same contents. Removing the last path
        // stores an empty set rather than deleting the key.
        Set<String> syncingKP2AbsolutePaths = new CopyOnWriteArraySet<>();
        syncingKP2AbsolutePaths.addAll(getSyncingKP2AbsolutePaths());
        syncingKP2AbsolutePaths.remove(kp2Path);

        preferences.edit().putStringSet(SYNCING_KP2_ABSOLUTE_PATHS, syncingKP2AbsolutePaths).apply();
    }

    public void clearSyncingKP2AbsolutePaths() {
        // Deletes the key entirely, after which getSyncingKP2AbsolutePaths returns an empty set.
        preferences.edit().remove(SYNCING_KP2_ABSOLUTE_PATHS).apply();
    }

    public Set<String> getFailedImportedKP2AbsolutePaths() {
        // Returns a HashSet copy, so addFailedImportedKP2AbsolutePaths can add to the returned set
        // directly before writing it back.
        return new HashSet<>(preferences.getStringSet(FAILED_IMPORTED_KP2_ABSOLUTE_PATHS, new HashSet<String>()));
    }

    public void addFailedImportedKP2AbsolutePaths(String kp2AbsolutePath) {
        // No second copy is made here because the getter already returned a fresh HashSet.
        Set<String> failedImportedKP2AbsolutePaths = getFailedImportedKP2AbsolutePaths();
        failedImportedKP2AbsolutePaths.add(kp2AbsolutePath);
        preferences.edit().putStringSet(FAILED_IMPORTED_KP2_ABSOLUTE_PATHS, failedImportedKP2AbsolutePaths).apply();
    }

    public void removeFailedImportedKP2AbsolutePaths(String kp2AbsolutePath) {
        // Takes one path out and writes the rest back. An absent path leaves the contents as they
        // were, and an emptied set is stored rather than removed.
        Set<String> failedImportedKP2AbsolutePaths = new CopyOnWriteArraySet<>();
        failedImportedKP2AbsolutePaths.addAll(getFailedImportedKP2AbsolutePaths());
        failedImportedKP2AbsolutePaths.remove(kp2AbsolutePath);
        preferences.edit().putStringSet(FAILED_IMPORTED_KP2_ABSOLUTE_PATHS, failedImportedKP2AbsolutePaths).apply();
    }

    public Set<String> getImportedLismoPlaylistStorage() {
        return new HashSet<>(preferences.getStringSet(IMPORTED_LISMO_PLAYLIST_STORAGE, new HashSet<String>()));
    }

    public void addImportedLismoPlaylistStorage(String storageId) {
        // Storage ids accumulate one per call, and only removeImportedLismoPlaylistStorage takes
        // one out; this class has no method that clears this set.
        Set<String> syncedPlaylistStorage = getImportedLismoPlaylistStorage();
        syncedPlaylistStorage.add(storageId);
        preferences.edit().putStringSet(IMPORTED_LISMO_PLAYLIST_STORAGE, syncedPlaylistStorage).apply();
    }

    public void removeImportedLismoPlaylistStorage(String storageId) {
        Set<String> syncedPlaylistStorage = new CopyOnWriteArraySet<>();
        syncedPlaylistStorage.addAll(getImportedLismoPlaylistStorage());
        syncedPlaylistStorage.remove(storageId);
        preferences.edit().putStringSet(IMPORTED_LISMO_PLAYLIST_STORAGE, syncedPlaylistStorage).apply();
    }

    public boolean getEnableRetryImportLismoPlaylist() {
        // Defaults to true, so a retry is allowed until something stores false.
        return preferences.getBoolean(ENABLE_RETRY_IMPORT_LISMO_PLAYLIST, true);
    }

    public void setEnableRetryImportLismoPlaylist(boolean enableRetryImportLismoPlaylist) {
        preferences.edit().putBoolean(ENABLE_RETRY_IMPORT_LISMO_PLAYLIST, enableRetryImportLismoPlaylist).apply();
    }

    public Set<String> getImportedLismoMetadataStorage() {
        return new HashSet<>(preferences.getStringSet(IMPORTED_LISMO_METADATA_STORAGE, new HashSet<String>()));
    }

    public void addImportedLismoMetadataStorage(String storageId) {
        // Metadata storage ids can only be added through this class; it has no remove or clear for
        // this key.
        Set<String> syncedMetadataStorage = getImportedLismoMetadataStorage();
        syncedMetadataStorage.add(storageId);
        preferences.edit().putStringSet(IMPORTED_LISMO_METADATA_STORAGE, syncedMetadataStorage).apply();
    }

    public Set<String> getImportedLismoPlaylists() {
        return new HashSet<>(preferences.getStringSet(IMPORTED_LISMO_PLAYLISTS, new HashSet<String>()));
    }

    public void addImportedLismoPlaylist(String playlistId) {
        // Playlist ids are added one at a time and can only be dropped all together through
        // clearImportedLismoPlaylists.
        Set<String> importedLismoPlaylists = getImportedLismoPlaylists();
        importedLismoPlaylists.add(playlistId);
        preferences.edit().putStringSet(IMPORTED_LISMO_PLAYLISTS, importedLismoPlaylists).apply();
    }

    public void clearImportedLismoPlaylists() {
        preferences.edit().remove(IMPORTED_LISMO_PLAYLISTS).apply();
    }

    public boolean isLocalTracksTutorialShowed() {
        return preferences.getBoolean(LOCAL_TRACKS_TUTORIAL, false);
    }

    public void setLocalTracksTutorialShowed(boolean showed) {
        preferences.edit().putBoolean(LOCAL_TRACKS_TUTORIAL, showed).apply();
    }

    public boolean isLoginTutorialShowed() {
        return preferences.getBoolean(LOGIN_TUTORIAL, false);
    }

    public void setLoginTutorialShowed(boolean showed) {
        preferences.edit().putBoolean(LOGIN_TUTORIAL, showed).apply();
    }

    public int getMyLocalPlaylistSortType() {
        // Returns 5 when nothing is stored. The local and stream playlist sort types share this
        // default, while the downloaded-song sort below defaults to 4. The int is stored as given,
        // with no range check.
        return preferences.getInt(MY_LOCAL_PLAYLIST_SORT_TYPE, 5);
    }

    public void setMyLocalPlaylistSortType(int sortType) {
        preferences.edit().putInt(MY_LOCAL_PLAYLIST_SORT_TYPE, sortType).apply();
    }

    public int getMyStreamPlaylistSortType() {
        return preferences.getInt(MY_STREAM_PLAYLIST_SORT_TYPE, 5);
    }

    public void setMyStreamPlaylistSortType(int sortType) {
        preferences.edit().putInt(MY_STREAM_PLAYLIST_SORT_TYPE, sortType).apply();
    }

    public int getDownloadedSongSortByType() {
        // Returns 4 when unset; any int passed to the setter is kept as is.
        return preferences.getInt(DOWNLOADED_SONG_SORT_BY, 4);
    }

    public void setDownloadedSongSortByType(int type) {
        preferences.edit().putInt(DOWNLOADED_SONG_SORT_BY, type).apply();
    }

    // lyric
    public int getLyricsFontSizeIndex() {
        // An index, not a font size. It is 0 until another index is saved, and nothing here checks
        // its range, so callers must keep it within their own table.
        return preferences.getInt(LYRICS_FONT_SIZE_INDEX, 0);
    }

    public void setLyricsFontSizeIndex(int index) {
        preferences.edit().putInt(LYRICS_FONT_SIZE_INDEX, index).apply();
    }

    // equalize

    public int getEqualizerIndex() {
        // Also an index defaulting to 0, stored without any range check.
        return preferences.getInt(EQUALIZER_INDEX, 0);
    }

    public void setEqualizerIndex(int index) {
        preferences.edit().putInt(EQUALIZER_INDEX, index).apply();
    }

    // aSTaCore operation mode (auIdLogin.ASTMode int), ALML until changed
    public int getAstMode() {
        return preferences.getInt(AST_MODE, auIdLogin.ASTMode.ALML_MODE.getInt());
    }

    public void setAstMode(int astMode) {
        // Any int is accepted and returned later as is; no mapping back to auIdLogin.ASTMode
        // happens in this class.
        preferences.edit().putInt(AST_MODE, astMode).apply();
    }

    // audio
    public boolean isHighQualityEnabled() {
        // Defaults to false until setHighQualityEnabled stores true.
        return preferences.getBoolean(ENABLE_HIGH_QUALITY, false);
    }

    public void setHighQualityEnabled(boolean enabled) {
        preferences.edit().putBoolean(ENABLE_HIGH_QUALITY, enabled).apply();
    }

    public Boolean isAutoPlay() {
        // Returns a boxed Boolean, but getBoolean yields a primitive, so the result is never null.
        // It is true when unset.
        return preferences.getBoolean(AUTO_PLAY, true);
    }

    public void setAutoPlay(boolean isAutoPlay) {
        preferences.edit().putBoolean(AUTO_PLAY, isAutoPlay).apply();
    }

    public boolean isDownloadWifiOnly() {
        // Defaults to true until setDownloadWifiOnlyStatus stores false.
        return preferences.getBoolean(DOWNLOAD_WIFI_ONLY, true);
    }

    public void setDownloadWifiOnlyStatus(boolean isWifiOnly) {
        preferences.edit().putBoolean(DOWNLOAD_WIFI_ONLY, isWifiOnly).apply();
    }

    public int getMyUtaStreamRepeatMode() {
        // Integer repeat modes live under their own keys. The MyUta stream and the high-tier/local
        // modes default to 3 and the default-stream mode to 4. These keys are separate from the
        // enum-name keys further down.
        return preferences.getInt(REPEAT_MODE_FOR_MYUTA_STREAM, 3);
    }

    public void setMyUtaStreamRepeatMode(int repeatMode) {
        preferences.edit().putInt(REPEAT_MODE_FOR_MYUTA_STREAM, repeatMode).apply();
    }

    public int getHighTierAndAllLocalRepeatMode() {
        return preferences.getInt(REPEAT_MODE_FOR_HIGH_TIER_AND_ALL_LOCAL, 3);
    }

    public void setHighTierAndAllLocalRepeatMode(int repeatMode) {
        preferences.edit().putInt(REPEAT_MODE_FOR_HIGH_TIER_AND_ALL_LOCAL, repeatMode).apply();
    }

    public int getDefaultStreamRepeatMode() {
        return preferences.getInt(REPEAT_MODE_FOR_DEFAULT_STREAM, 4);
    }

    public void setDefaultStreamRepeatMode(int repeatMode) {
        preferences.edit().putInt(REPEAT_MODE_FOR_DEFAULT_STREAM, repeatMode).apply();
    }

    public String getSeparatePlayModeLocalDefaultWithStreamHT() {
        // Returns the stored enum name() as a raw string, SHUFFLE's name when unset. Callers
        // convert it back into a SeparatePlayMode themselves.
        return preferences.getString(PLAY_MODE_LOCAL_DEFAULT_WITH_STREAM_HT, SeparatePlayMode.SHUFFLE.name());
    }

    public void setSeparatePlayModeLocalDefaultWithStreamHT(SeparatePlayMode playMode) {
        // Stores name() rather than the ordinal, so reordering SeparatePlayMode constants keeps
        // saved values meaningful. playMode must not be null, since name() is called on it.
        preferences.edit().putString(PLAY_MODE_LOCAL_DEFAULT_WITH_STREAM_HT, playMode.name()).apply();
    }

    public String getSeparatePlayModeStreamDefault() {
        return preferences.getString(PLAY_MODE_STREAM_DEFAULT, SeparatePlayMode.SHUFFLE.name());
    }

    public void setSeparatePlayModeStreamDefault(SeparatePlayMode playMode) {
        // Same name()-based storage as the local default; playMode must not be null.
        preferences.edit().putString(PLAY_MODE_STREAM_DEFAULT, playMode.name()).apply();
    }

    public String getSeparateRepeatModeLocalDefaultWithStreamHT() {
        // Works like the play-mode getters, with REPEAT_ALL's name as the default.
        return preferences.getString(REPEAT_MODE_LOCAL_DEFAULT_WITH_STREAM_HT, SeparateRepeatMode.REPEAT_ALL.name());
    }

    public void setSeparateRepeatModeLocalDefaultWithStreamHT(SeparateRepeatMode repeatMode) {
        // Stores repeatMode.name(); a null repeatMode throws before anything is written.
        preferences.edit().putString(REPEAT_MODE_LOCAL_DEFAULT_WITH_STREAM_HT, repeatMode.name()).apply();
    }

    public String getSeparateRepeatModeStreamDefault() {
        return preferences.getString(REPEAT_MODE_STREAM_DEFAULT, SeparateRepeatMode.REPEAT_ALL.name());
    }

    public void setSeparateRepeatModeStreamDefault(SeparateRepeatMode repeatMode) {
        preferences.edit().putString(REPEAT_MODE_STREAM_DEFAULT, repeatMode.name()).apply();
    }

    public boolean isMyUtaSavedDialogShown() {
        return preferences.getBoolean(ONE_TIME_DIALOG_MY_UTA_SAVED, false);
    }

    public void setMyUtaSavedDialogShown(boolean shown) {
        preferences.edit().putBoolean(ONE_TIME_DIALOG_MY_UTA_SAVED, shown).apply();
    }

    public boolean isFavoriteMixTooltipShown() {
        return preferences.getBoolean(FAVORITE_MIX_TOOLTIP, false);
    }

    public void setFavoriteMixTooltipShown(boolean shown) {
        preferences.edit().putBoolean(FAVORITE_MIX_TOOLTIP, shown).apply();
    }

    public boolean isMyUtaManagementTooltipShown() {
        return preferences.getBoolean(MY_UTA_MANAGEMENT_TOOLTIP, false);
    }

    public void setMyUtaManagementTooltipShown(boolean shown) {
        preferences.edit().putBoolean(MY_UTA_MANAGEMENT_TOOLTIP, shown).apply();
    }

    public int getFavoriteSelectionPlaylistStatus() {
        // Returns 0 when unset; the status int is stored exactly as passed.
        return preferences.getInt(FAVORITE_SELECTION_PLAYLIST_STATUS, 0);
    }

    public void setFavoriteSelectionPlaylistStatus(int status) {
        preferences.edit().putInt(FAVORITE_SELECTION_PLAYLIST_STATUS, status).apply();
    }

    public boolean isDownloadAllTooltipShown() {
        return preferences.getBoolean(DOWNLOAD_ALL_TOOLTIP, false);
    }

    public void setDownloadAllTooltipShown(boolean shown) {
        preferences.edit().putBoolean(DOWNLOAD_ALL_TOOLTIP, shown).apply();
    }

    public boolean isShowFavoriteMixGuide(String msno) {
        // Reads the stored set without copying because it only queries it. Returns false when the
        // key is absent or msno is not in the set.
        Set<String> userIds = preferences.getStringSet(NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, new HashSet<>());
        return userIds.contains(msno);
    }

    public void setNeedShowFavoriteMixGuide(String msno) {
        // Copy the stored set; SharedPreferences sets must not be modified in place
        Set<String> userIds = new HashSet<>(preferences.getStringSet(NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, new HashSet<>()));
        userIds.add(msno);
        preferences.edit().putStringSet(NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, userIds).apply();
    }

    public void removeFavoriteMixGuide(String msno) {
        // Copies, removes one msno and writes the set back. An msno that is not present leaves the
        // stored contents unchanged.
        Set<String> userIds = new HashSet<>(preferences.getStringSet(NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, new HashSet<>()));
        userIds.remove(msno);
        preferences.edit().putStringSet(NEED_SHOW_FAVORITE_MIX_GUIDE_MSNO, userIds).apply();
    }

    public void setNeverShowMyUtaMaxQuotaDialogAgain(boolean neverShow) {
        preferences.edit().putBoolean(NEVER_SHOW_MY_UTA_MAX_QUOTA_DIALOG_AGAIN, neverShow).apply();
    }

    public boolean isNeverShowMyUtaMaxQuotaDialogAgain() {
        // Defaults to false, so the dialog stays allowed until the flag is stored as true.
        return preferences.getBoolean(NEVER_SHOW_MY_UTA_MAX_QUOTA_DIALOG_AGAIN, false);
    }

    public Boolean getLocalSongRecommend() {
        // Boxed Boolean that is never null; true when unset.
        return preferences.getBoolean(LOCAL_SONG_RECOMMEND, true);
    }

    public void setLocalSongRecommend(boolean localSongRecommendIsOn) {
        preferences.edit().putBoolean(LOCAL_SONG_RECOMMEND, localSongRecommendIsOn).apply();
    }

    public boolean isKdrFileDecrypted() {
        // Defaults to false until setKdrFileDecrypted stores true.
        return preferences.getBoolean(KDR_FILE_DECRYPTED, false);
    }

    public void setKdrFileDecrypted(boolean isDecrypted) {
        preferences.edit().putBoolean(KDR_FILE_DECRYPTED, isDecrypted).apply();
    }

    public boolean isKDRFileFoundNoticeInteracted() {
        return preferences.getBoolean(KDR_FILE_FOUND_NOTICE_INTERACTED, false);
    }

    public void setKDRFileFoundNoticeInteracted(boolean shown) {
        preferences.edit().putBoolean(KDR_FILE_FOUND_NOTICE_INTERACTED, shown).apply();
    }

    public String isKdrFileOwned() {
        // Returns a String, null when nothing has been stored. setKdrFileOwned(null) removes the
        // key.
        return preferences.getString(KDR_FILE_OWNED, null);
    }

    public void setKdrFileOwned(String isKdrFileOwned) {
        preferences.edit().putString(KDR_FILE_OWNED, isKdrFileOwned).apply();
    }

    public void saveResumePlayInfo(ResumePlayInfo resumePlayInfo) {
        // Serializes with a new Gson instance and logs the JSON before writing.
        final String resumePlayInfoJson = new Gson().toJson(resumePlayInfo);
        KKDebug.i("ResumePlay.save: " + resumePlayInfoJson);
        // Uses commit() instead of apply(), so the write finishes before this method returns and
        // reports whether it succeeded. That result drives the failure log below.
        final boolean saved = preferences.edit().putString(RESUME_PLAY_INFO, resumePlayInfoJson).commit();
        if (!saved) {
            KKDebug.i("SaveResumePlayInfoUseCase", "failed to save resume play info");
        }
    }

    @Nullable
    public ResumePlayInfo getResumePlayInfo() {
        try {
            // An unset key yields an empty string, which Gson parses to null. A missing entry
            // therefore returns null without reaching the catch.
            String json = preferences.getString(RESUME_PLAY_INFO, "");
            return new Gson().fromJson(json, ResumePlayInfo.class);
        } catch (Exception ex) {
            // Malformed JSON or a type mismatch lands here. The stored entry is deleted so the
            // next read does not fail the same way.
            clearResumePlayInfo();
            return null;
        }
    }

    public void clearResumePlayInfo() {
        KKDebug.i("ResumePlay.clear");
        // Removes the key, after which getResumePlayInfo returns null. The failing-parse path
        // above also goes through this method.
        preferences.edit().remove(RESUME_PLAY_INFO).apply();
    }

    public boolean isMigratedHistory() {
        return preferences.getBoolean(IS_MIGRATED_HISTORY, false);
    }

    public void setIsMigratedHistory(boolean isMigrated) {
        preferences.edit().putBoolean(IS_MIGRATED_HISTORY, isMigrated).apply();
    }

    public boolean isPlaylistSaveToMyUtaTooltipShown() {
        return preferences.getBoolean(PLAYLIST_FAVE_TO_MY_UTA_TOOLTIP, false);
    }

    public void setPlaylistSaveToMyUtaTooltipShown(boolean shown) {
        preferences.edit().putBoolean(PLAYLIST_FAVE_TO_MY_UTA_TOOLTIP, shown)
            .apply();
    }

    public Boolean getIsNowplayingRepeatModeTutorial() {
        // Boxed Boolean that is never null; true when unset.
        return preferences.getBoolean(IS_NOWPLAYING_REPEAT_MODE_TUTORIAL, true);
    }

    public void setIsNowplayingRepeatModeTutorial(Boolean isShowAleady) {
        // The argument is unboxed for putBoolean, so passing null throws a NullPointerException
        // before anything is written.
        preferences.edit().putBoolean(IS_NOWPLAYING_REPEAT_MODE_TUTORIAL, isShowAleady).apply();
    }

    public ArrayList<Notice> getNoticeList() {
        try {
            String noticeListString = preferences.getString(NOTICE_LIST, "");
            // The anonymous TypeToken subclass carries the generic ArrayList<Notice> type, so Gson
            // builds Notice objects instead of generic maps.
            Type listType = new TypeToken<ArrayList<Notice>>() {
            }.getType();
            // An unset key gives an empty string and so a null result, not an empty list. Only a
            // parse failure reaches the catch, which clears the stored value and returns an empty
            // list.
            return new Gson().fromJson(noticeListString, listType);
        } catch (Exception ex) {
            clearNoticeList();
            return new ArrayList<>();
        }
    }

    public void saveNoticeList(String noticeList) {
        // Stores the string as given without checking it. getNoticeList parses it later and clears
        // it if it cannot.
        preferences.edit().putString(NOTICE_LIST, noticeList).apply();
    }

    public void clearNoticeList() {
        preferences.edit().remove(NOTICE_LIST).apply();
    }

    public boolean isReadNotice(String noticeId) {
        // Covers the unset case, where getNoticeList returns null.
        if (getNoticeList() == null) {
            return false;
        }
        // getNoticeList is called again here, so the stored JSON is parsed a second time for the
        // loop.
        for (Notice notice : getNoticeList()) {
            // The first notice with a non-null id equal to noticeId decides the result. If no
            // notice matches, the method returns false.
            if (notice.id != null && notice.id.equals(noticeId)) {
                return notice.isRead;
            }
        }
        return false;
    }

    public void setReadNotice(String noticeId) {
        ArrayList<Notice> storedNotices = getNoticeList();
        // With no stored list there is nothing to mark, and nothing is written.
        if (storedNotices == null) {
            return;
        }
        ArrayList<Notice> noticeList = new ArrayList<>();
        // Does not stop at the first match. Every notice with this id is marked read, notices with
        // null ids are skipped, and all notices are kept in their original order.
        for (Notice notice : storedNotices) {
            if (notice.id != null && notice.id.equals(noticeId)) {
                notice.isRead = true;
            }
            noticeList.add(notice);
        }
        // Rewrites the whole list as JSON, even when no id matched, in which case the same
        // contents are stored again.
        saveNoticeList(new Gson().toJson(noticeList));
    }

    public boolean isNeedShowFavoriteMixBadge() {
        // Defaults to true, so the badge is wanted until false is stored.
        return preferences.getBoolean(IS_NEED_SHOW_FAVORITE_MIX_BADGE, true);
    }

    public void setIsNeedShowFavoriteMixBadge(boolean isNeedShow) {
        preferences.edit().putBoolean(IS_NEED_SHOW_FAVORITE_MIX_BADGE, isNeedShow).apply();
    }

    public String getMemoryInfo() {
        // Null when unset; clearMemoryInfo removes the key to return to that state.
        return preferences.getString(MEMORY_INFO, null);
    }

    public void putMemoryInfo(String currentMemoryInfo) {
        preferences.edit().putString(MEMORY_INFO, currentMemoryInfo).apply();
    }

    public void clearMemoryInfo() {
        preferences.edit().remove(MEMORY_INFO).apply();
    }

    public boolean isFavoriteMixGenerate() {
        // Defaults to false until setIsFavoriteMixGenerate stores true.
        return preferences.getBoolean(IS_FAVORITE_MIX_GENERATE, false);
    }

    public void setIsFavoriteMixGenerate(boolean hasGenerate) {
        preferences.edit().putBoolean(IS_FAVORITE_MIX_GENERATE, hasGenerate).apply();
    }

    public void setEntryPoint(String entryPoint) {
        preferences.edit().putString(KEY_ENTRY_POINT, entryPoint).apply();
    }

    public String getEntryPoint() {
        // Returns an empty string rather than null when no entry point has been saved.
        return preferences.getString(KEY_ENTRY_POINT, "");
    }

    public boolean isNeedShowFavoriteMixPlaylistRefresh() {
        // Defaults to true. It reads the same key that setFavoriteMixPlaylistRefreshShown writes.
        return preferences.getBoolean(IS_FAVORITE_MIX_PLAYLIST_REFRESH_GENERATE_TUTORIAL, true);
    }

    public void setFavoriteMixPlaylistRefreshShown(boolean isNeedShow) {
        // Stores the argument directly, so passing false makes
        // isNeedShowFavoriteMixPlaylistRefresh return false.
        preferences.edit()
            .putBoolean(IS_FAVORITE_MIX_PLAYLIST_REFRESH_GENERATE_TUTORIAL, isNeedShow)
            .apply();
    }


    public void setAdSongLastId(String adSongLastId) {
        preferences.edit().putString(AD_SONG_LAST_ID, adSongLastId).apply();
    }

    public String getAdSongLastId() {
        // Returns an empty string when no id has been saved.
        return preferences.getString(AD_SONG_LAST_ID, "");
    }

    @Nullable
    public String getIsGracePeriod() {
        // Stored as a nullable string rather than a boolean; null when unset.
        return preferences.getString(IS_GRACE_PERIOD, null);
    }

    public void setIsGracePeriod(@Nullable String isGP) {
        // A null argument removes the key, so the getter returns null again.
        preferences.edit().putString(IS_GRACE_PERIOD, isGP).apply();
    }
}
