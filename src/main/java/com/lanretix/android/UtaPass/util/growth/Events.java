/*
 * Builds the analytics Event objects the app records, one static factory per user action or
 * screen, and sends nothing itself. The top-level factories fill a String map keyed by CATEGORY,
 * ACTION and LABEL with fixed or formatted text. Some of them also add an extras map holding a URL
 * or an id, and the open* factories return a ScreenEvent made from a ScreenEventType value. The
 * nested Repro class builds events from a label plus extras. The nested Amplitude class builds
 * named events whose property keys come from the getValue() of key types, and
 * AmplitudeExtensionKt.isValid decides which optional inputs are stored. The class has no fields,
 * so no state is shared and the factories can be called in any order.
 */
package com.lanretix.android.UtaPass.util.growth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeArtistPreferenceEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeConversionEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeConversionSellingTriggerType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeConversionStepType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeConversionType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadAllEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeFavoriteSongMixRefreshEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingContentNameParam;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingInfo;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistActionType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistIncludingThisSongInfo;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPreferenceEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceAlbumAndArtistContent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceContentType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePlaylistContent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastChannelContent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastEpisodeContent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastWithMusicContent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceTargetType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeScreenVisitedEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSearchEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSearchResult;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSearchScreenType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSearchType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerChoseEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerConfirmEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeShareEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoEvent;
import com.lanretix.android.UtaPass.util.growth.data.UserProperty;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static factories and two nested static classes, with no fields. Every factory builds
 * its result from its arguments and literals alone, so two calls with equal arguments yield events
 * with equal maps.
 */
public class Events {

    /**
     * Each call returns a new Event built from three fixed strings. The trailing 10 goes to the
     * Event constructor unchanged, as in every Player, Library, Widget, Settings, Sidebar, Common
     * and More event in this class.
     */
    public static Event addToPlaylistFromNowplaying() {
        // CATEGORY, ACTION and LABEL are the three keys every categorised event here fills. The
        // label-only events further down omit the first two, which gives their params map a single
        // entry.
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Player");
        params.put("ACTION", "Edit");
        params.put("LABEL", "addtoplaylist");

        return new Event(params, 10);
    }

    /**
     * Pairs with removeWidget. Both use category Widget and action Custom and differ only in the
     * label, add or remove.
     */
    public static Event addWidget() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Widget");
        params.put("ACTION", "Custom");
        params.put("LABEL", "add");

        return new Event(params, 10);
    }

    /**
     * Sets only LABEL in params and puts the channel id in a separate extras map, using the
     * three-argument Event constructor. Like every podcast event in this class, it passes 4.
     */
    public static Event browsePodcastChannel(String channelId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Podcast channel");

        // Extras hold Object values, unlike params, which hold only Strings. This lets the same
        // constructor accept ids and other values beside the fixed label.
        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("channel id", channelId);

        return new Event(params, extras, 4);
    }

    /**
     * Same shape as browsePodcastChannel with one more extra, so the extras carry both ids. The
     * keys 'channel id' and 'episode id' match those of playPodcastEpisode and
     * playPodcastEpisodeOver30Sec.
     */
    public static Event browsePodcastEpisode(String channelId, String episodeId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Podcast episode");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("channel id", channelId);
        extras.put("episode id", episodeId);

        return new Event(params, extras, 4);
    }

    /**
     * Library browse event with the fixed label purchased. It reads no argument, so every call
     * yields the same three entries.
     */
    public static Event browsePurchasedMusic() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Library");
        params.put("ACTION", "Browse");
        params.put("LABEL", "purchased");

        return new Event(params, 10);
    }

    /**
     * Shares action Browse with browseSideBar but uses category Sidebar rather than Common. The
     * two events therefore differ in category as well as in label.
     */
    public static Event browseSettingsFromSideBar() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Sidebar");
        params.put("ACTION", "Browse");
        params.put("LABEL", "settings");

        return new Event(params, 10);
    }

    /**
     * Category Common, action Browse and label sidebar. Compare browseSettingsFromSideBar, which
     * uses Sidebar as the category instead.
     */
    public static Event browseSideBar() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Common");
        params.put("ACTION", "Browse");
        params.put("LABEL", "sidebar");

        return new Event(params, 10);
    }

    /**
     * The all-stations list has two entry points, told apart only by the label suffix: lastcard
     * here and righticon in checkAllStationsByRightIcon. Both pass 6, as every Radio-category
     * event here does.
     */
    public static Event checkAllStationsByLastCard() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Browse");
        params.put("LABEL", "allstations/lastcard");

        return new Event(params, 6);
    }

    /**
     * Same category, action and value as checkAllStationsByLastCard. Only the last path segment of
     * the label differs.
     */
    public static Event checkAllStationsByRightIcon() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Browse");
        params.put("LABEL", "allstations/righticon");

        return new Event(params, 6);
    }

    /**
     * Stores the link, cut to at most 191 characters, as the URL extra. A 250-character link keeps
     * its first 191 characters and a 40-character link is kept whole. link must not be null,
     * because link.length() is called on it and would throw NullPointerException.
     */
    public static Event checkArticle(String link) {

        ArrayMap<String, Object> extras = new ArrayMap<>();
        // Math.min keeps the end index within the string, so substring cannot run past the end for
        // short links. An empty link yields an empty URL.
        extras.put(
                "URL",
                link.substring(0, Math.min(link.length(), 191))
        );

        // Params are built after the extras here. The order has no effect, because the two maps
        // are independent until both are passed to the constructor.
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "External");
        params.put("LABEL", "article");

        // The value 14 is used only by the three URL-carrying events: checkArticle, checkRunway
        // and checkSpotlight.
        return new Event(params, extras, 14);
    }

    /**
     * Browse counterpart of playDailyMixInDetail. That method uses the same dailymix/detail path
     * with /play appended and action Play.
     */
    public static Event checkDailyMixDetail() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Browse");
        params.put("LABEL", "dailymix/detail");

        return new Event(params, 6);
    }

    /**
     * Without an id, the label is the fixed playlistdetail and the value is 10.
     * checkPlaylistDetailOnStreamWithId builds an id-specific label and passes 6 instead.
     */
    public static Event checkPlaylistDetailOnStream() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Browse");
        params.put("LABEL", "playlistdetail");

        return new Event(params, 10);
    }

    /**
     * Puts the playlist id into the label itself rather than into extras, so each playlist
     * produces its own label text.
     */
    public static Event checkPlaylistDetailOnStreamWithId(String id) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Browse");
        // The label is the id, a space, then /detail. For example, id 123 gives '123 /detail'.
        // String.format writes a null id as the text 'null', giving 'null /detail'.
        params.put("LABEL", String.format("%s /detail", id));

        return new Event(params, 6);
    }

    /**
     * Radio program events build their labels as slash paths under program/. This one gives
     * program/songlist/playlist, and checkSonglistInRadioProgram gives program/songlist.
     */
    public static Event checkPlaylistInRadioProgram() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Browse");
        params.put("LABEL", "program/songlist/playlist");

        return new Event(params, 6);
    }

    /**
     * Label program/detail/songlist marks the song list reached from the program detail.
     * playRadioProgramInDetail uses the same program/detail prefix for playback.
     */
    public static Event checkRadioSongList() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Browse");
        params.put("LABEL", "program/detail/songlist");

        return new Event(params, 6);
    }

    /**
     * Same 191-character truncation as checkArticle, with action External and label runway. link
     * must not be null for the same reason.
     */
    public static Event checkRunway(String link) {

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put(
                "URL",
                link.substring(0, Math.min(link.length(), 191))
        );

        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "External");
        params.put("LABEL", "runway");

        return new Event(params, extras, 14);
    }

    /**
     * The id alone becomes the label under category Stream, action Browse. Any module id passed in
     * therefore produces its own label value.
     */
    public static Event checkSeeAllOnStreamModule(String id) {
        ArrayMap params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Browse");
        // Concatenating with an empty string turns a null id into the text 'null' rather than
        // failing. An id abc gives the label abc.
        params.put("LABEL", "" + id);

        return new Event(params, 6);
    }

    /**
     * The shortest of the program/ labels. checkPlaylistInRadioProgram extends it by one segment
     * for the playlist view inside the song list.
     */
    public static Event checkSonglistInRadioProgram() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Browse");
        params.put("LABEL", "program/songlist");

        return new Event(params, 6);
    }

    /**
     * Unlike checkArticle and checkRunway, the action is Browse rather than External. The link is
     * still cut to 191 characters and the value 14 is passed.
     */
    public static Event checkSpotlight(String link) {

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put(
                "URL",
                link.substring(0, Math.min(link.length(), 191))
        );

        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Browse");
        params.put("LABEL", "spotlight");

        return new Event(params, extras, 14);
    }

    /**
     * Browse counterpart of playYouMayLikeInDetail. Both labels start with youmayalsolike/detail.
     */
    public static Event checkYouMayLikeDetail() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Browse");
        params.put("LABEL", "youmayalsolike/detail");

        return new Event(params, 6);
    }

    /**
     * Library event with action Custom, like clickNotificationFromSettings under Settings. Its
     * label is the slash path lismoplayer/notice.
     */
    public static Event clickLismoPlayerNotice() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Library");
        params.put("ACTION", "Custom");
        params.put("LABEL", "lismoplayer/notice");

        return new Event(params, 10);
    }

    /**
     * One of three lyrics-related Player events that use action Browse. They differ only by label:
     * lyrics here, requestlyrics in clickRequestLyrics and otherlyrics in clickSearchLyrics.
     */
    public static Event clickLyricsButton() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Player");
        params.put("ACTION", "Browse");
        params.put("LABEL", "lyrics");

        return new Event(params, 10);
    }

    /**
     * Stream event with action External, as used by checkArticle and checkRunway. It carries no
     * URL extra and passes 10 instead of 14.
     */
    public static Event clickNoticeFromStream() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "External");
        params.put("LABEL", "notice");

        return new Event(params, 10);
    }

    /**
     * Settings event with action Custom and the fixed label notification. It takes no argument, so
     * no setting value is recorded.
     */
    public static Event clickNotificationFromSettings() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Settings");
        params.put("ACTION", "Custom");
        params.put("LABEL", "notification");

        return new Event(params, 10);
    }

    /**
     * Player browse event with label playlistdetail. checkPlaylistDetailOnStream uses the same
     * label under category Stream, so only the category tells the two apart.
     */
    public static Event clickPlaylistDetailFromNowplaying() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Player");
        params.put("ACTION", "Browse");
        params.put("LABEL", "playlistdetail");

        return new Event(params, 10);
    }

    /**
     * The label requestlyrics distinguishes this from the other two lyrics events, which share
     * category Player and action Browse.
     */
    public static Event clickRequestLyrics() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Player");
        params.put("ACTION", "Browse");
        params.put("LABEL", "requestlyrics");

        return new Event(params, 10);
    }

    /**
     * The label otherlyrics completes the three lyrics browse events. No search text is recorded,
     * since the method takes no argument.
     */
    public static Event clickSearchLyrics() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Player");
        params.put("ACTION", "Browse");
        params.put("LABEL", "otherlyrics");

        return new Event(params, 10);
    }

    /**
     * Player controls use action Play: seek here, and sleeptimer and settimer in the two
     * sleep-timer methods.
     */
    public static Event clickSeek() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Player");
        params.put("ACTION", "Play");
        params.put("LABEL", "seek");

        return new Event(params, 10);
    }

    /**
     * Category More with action Other. No other event in this class uses that category or that
     * action.
     */
    public static Event clickShareFromMore() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "More");
        params.put("ACTION", "Other");
        params.put("LABEL", "share");

        return new Event(params, 10);
    }

    /**
     * Differs from setSleepTimer only in the label, sleeptimer against settimer. Both use category
     * Player and action Play.
     */
    public static Event clickSleepTimer() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Player");
        params.put("ACTION", "Play");
        params.put("LABEL", "sleeptimer");

        return new Event(params, 10);
    }

    /**
     * Only LABEL is set, so the params map has one entry and no CATEGORY or ACTION. The HT and
     * MyUta variants differ only in the label suffix, hightier or myuta.
     */
    public static Event confirmSubscribeHTForReproInSellingTrigger() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "confirm_subscribe_hightier");

        return new Event(params, 6);
    }

    /**
     * Same single-label shape and value 6 as confirmSubscribeHTForReproInSellingTrigger, with the
     * label confirm_subscribe_myuta.
     */
    public static Event confirmSubscribeMyUtaForReproInSellingTrigger() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "confirm_subscribe_myuta");

        return new Event(params, 6);
    }

    /**
     * Every Subscription/Convert event here passes 6. The label subscribe also appears in
     * convertSubscribeForReproInSellingTrigger, which has no CATEGORY or ACTION, so those two keys
     * are what tell the events apart.
     */
    public static Event convertMyUtaSubscribeInSellingTrigger() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Subscription");
        params.put("ACTION", "Convert");
        params.put("LABEL", "subscribe");

        return new Event(params, 6);
    }

    /**
     * Plan and selling-trigger conversions share convertMyUtaSubscribeInSellingTrigger's
     * Subscription/Convert shape; the LABEL is the step named in the method.
     */
    public static Event convertChoose300InMyUtaPlan() {
        // Identical to convertChoose500InMyUtaPlan except for the label, choose300 against
        // choose500.
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Subscription");
        params.put("ACTION", "Convert");
        params.put("LABEL", "choose300");

        return new Event(params, 6);
    }

    /**
     * Label choose500. Everything else matches convertChoose300InMyUtaPlan.
     */
    public static Event convertChoose500InMyUtaPlan() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Subscription");
        params.put("ACTION", "Convert");
        params.put("LABEL", "choose500");

        return new Event(params, 6);
    }

    /**
     * Label close, with the shared Subscription category and Convert action.
     */
    public static Event convertMyUtaCloseInSellingTrigger() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Subscription");
        params.put("ACTION", "Convert");
        params.put("LABEL", "close");

        return new Event(params, 6);
    }

    /**
     * Label intro, with the same Subscription/Convert shape and value 6 as the other conversion
     * steps.
     */
    public static Event convertMyUtaIntroInSellingTrigger() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Subscription");
        params.put("ACTION", "Convert");
        params.put("LABEL", "intro");

        return new Event(params, 6);
    }

    /**
     * Carries only a LABEL, as the confirmSubscribe*ForReproInSellingTrigger events.
     */
    public static Event convertSubscribeForReproInSellingTrigger() {
        ArrayMap<String, String> params = new ArrayMap<>();

        // Params has a single entry, so an event read by category would find none here.
        params.put("LABEL", "subscribe");

        return new Event(params, 6);
    }

    /**
     * Single-label event. The method takes no arguments, so no notification content or id is
     * recorded.
     */
    public static Event launchAppByPushNotification() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "launch");

        return new Event(params, 6);
    }

    /**
     * ScreenEvent receives the ScreenEventType's string value and 6. Every top-level open* factory
     * uses this two-argument form. The Amplitude open* factories instead pass an event name, a
     * property map and 16.
     */
    public static Event openChoosePlan() {
        return new ScreenEvent(ScreenEventType.CHOOSE_PLAN.getValue(), 6);
    }

    /**
     * The top-level and Amplitude versions of openAllStations use the same
     * ScreenEventType.ALL_STATIONS value, so the same screen name appears in both forms.
     */
    public static Event openAllStations() {
        return new ScreenEvent(ScreenEventType.ALL_STATIONS.getValue(), 6);
    }

    /**
     * Takes no external source, unlike Amplitude.openLibrary, which stores one when isValid
     * accepts it.
     */
    public static Event openLibrary() {
        return new ScreenEvent(ScreenEventType.LIBRARY.getValue(), 6);
    }

    /**
     * Screen name only. Amplitude.openLiveInfo also records an external source when it is valid.
     */
    public static Event openLiveInfo() {
        return new ScreenEvent(ScreenEventType.LIVE_INFO.getValue(), 6);
    }

    /**
     * Screen name only. Amplitude.openProgramDetail takes an external source as well.
     */
    public static Event openProgramDetail() {
        return new ScreenEvent(ScreenEventType.PROGRAM_DETAIL.getValue(), 6);
    }

    /**
     * Matches Amplitude.openProgramSongList, which also takes no argument and uses the same
     * ScreenEventType value.
     */
    public static Event openProgramSongList() {
        return new ScreenEvent(ScreenEventType.PROGRAM_SONG_LIST.getValue(), 6);
    }

    /**
     * Screen name from ScreenEventType.PROMO with value 6. The result carries no property map.
     */
    public static Event openPromo() {
        return new ScreenEvent(ScreenEventType.PROMO.getValue(), 6);
    }

    /**
     * Uses ScreenEventType.RADIO, the same value Amplitude.openRadio passes to
     * screenVisitedAction.
     */
    public static Event openRadio() {
        return new ScreenEvent(ScreenEventType.RADIO.getValue(), 6);
    }

    /**
     * Plain search screen. The search sub-screen names used by the Amplitude openSearchAll*
     * methods are not recorded in this form.
     */
    public static Event openSearch() {
        return new ScreenEvent(ScreenEventType.SEARCH.getValue(), 6);
    }

    /**
     * Amplitude.openSongInfo also records which screen the song info was opened from. This form
     * records only the screen name.
     */
    public static Event openSongInfo() {
        return new ScreenEvent(ScreenEventType.SONG_INFO.getValue(), 6);
    }

    /**
     * Screen name only. Amplitude.openStream adds an external source when it is valid.
     */
    public static Event openStream() {
        return new ScreenEvent(ScreenEventType.STREAM.getValue(), 6);
    }

    /**
     * Play counterpart of checkDailyMixDetail. It appends /play to the dailymix/detail label and
     * uses action Play.
     */
    public static Event playDailyMixInDetail() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Play");
        params.put("LABEL", "dailymix/detail/play");

        return new Event(params, 6);
    }

    /**
     * The only categorised event in this class that passes 4, the value most label-only playback
     * events use.
     */
    public static Event playFavoriteMixPlaylist() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Play");
        params.put("LABEL", "favoritemixplaylist/play");

        return new Event(params, 4);
    }

    /**
     * Stores the playlist id under 'Playlist ID' in extras. The same key is used by the other
     * playlist playback events and by Repro.favoritePlaylist.
     */
    public static Event playFavoriteMixPlaylistOver30Sec(String id) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "favoritemixplaylist/playover30sec");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("Playlist ID", id);

        return new Event(params, extras, 4);
    }

    /**
     * The live event id goes to extras as 'Live ID', and LABEL is the only params entry.
     */
    public static Event playLiveToRepro(String liveEventId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "live/play");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("Live ID", liveEventId);

        return new Event(params, extras, 4);
    }

    /**
     * Five play events append the user category derived from packageType, so one action yields
     * different labels for different user groups. The fixed prefix names where playback started:
     * localplaylist/play here, localplaylist/detail/play in the next method.
     */
    public static Event playLocalPlaylistFromPlaylistButton(PackageType packageType) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Library");
        params.put("ACTION", "Play");
        // The user category ("Paid user", "Expired user", "New user") follows the label.
        params.put("LABEL", String.format("localplaylist/play/%s", UserProperty.getUserCategory(packageType)));

        return new Event(params, 10);
    }

    /**
     * Same as playLocalPlaylistFromPlaylistButton but with the prefix localplaylist/detail/play.
     * Both pass 10.
     */
    public static Event playLocalPlaylistFromPlaylistDetail(PackageType packageType) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Library");
        params.put("ACTION", "Play");
        // The user category ("Paid user", "Expired user", "New user") follows the label.
        params.put("LABEL", String.format("localplaylist/detail/play/%s", UserProperty.getUserCategory(packageType)));

        return new Event(params, 10);
    }

    /**
     * Previous and next share the label previousandnext, and the method takes no argument, so the
     * event carries nothing that tells the two buttons apart.
     */
    public static Event playNextPrevFromWidget() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Widget");
        params.put("ACTION", "Play");
        params.put("LABEL", "previousandnext");

        return new Event(params, 10);
    }

    /**
     * Label-only over-30-second form for on-demand playlists. The id goes to extras under
     * 'Playlist ID', and the value is 4.
     */
    public static Event playOnDemandPlaylistOnStreamOver30SecWithPlaylistId(String playlistId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Ondemand Playlist over30sec");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("Playlist ID", playlistId);

        return new Event(params, extras, 4);
    }

    /**
     * Start-of-play counterpart of playOnDemandPlaylistOnStreamOver30SecWithPlaylistId, with the
     * same key and value and the label Ondemand Playlist.
     */
    public static Event playOnDemandPlaylistOnStreamWithPlaylistId(String playlistId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Ondemand Playlist");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("Playlist ID", playlistId);

        return new Event(params, extras, 4);
    }

    /**
     * Widget play event with label playandpause. A single event covers both play and pause.
     */
    public static Event playPauseFromWidget() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Widget");
        params.put("ACTION", "Play");
        params.put("LABEL", "playandpause");

        return new Event(params, 10);
    }

    /**
     * Play counterpart of checkPlaylistDetailOnStreamWithId. For example, playlistId 42 gives '42
     * /detail/play' here and '42 /detail' there.
     */
    public static Event playPlaylistInDetailOnStreamWithId(String playlistId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Play");
        // String.format writes a null playlistId as 'null', giving 'null /detail/play' rather than
        // an exception.
        params.put("LABEL", String.format("%s /detail/play", playlistId));

        return new Event(params, 6);
    }

    /**
     * Passes 4 with the label Playlist over30sec, mirroring the on-demand over-30-second event.
     */
    public static Event playPlaylistOnStreamOver30SecWithPlaylistId(String playlistId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Playlist over30sec");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("Playlist ID", playlistId);

        return new Event(params, extras, 4);
    }

    /**
     * Same extras key as the over-30-second form, but passes 6 where that form passes 4.
     */
    public static Event playPlaylistOnStreamWithPlaylistId(String playlistId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Playlist");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("Playlist ID", playlistId);

        return new Event(params, extras, 6);
    }

    /**
     * Same two extras as browsePodcastEpisode. Only the label Podcast episode/play differs.
     */
    public static Event playPodcastEpisode(String channelId, String episodeId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Podcast episode/play");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("channel id", channelId);
        extras.put("episode id", episodeId);

        return new Event(params, extras, 4);
    }

    /**
     * Over-30-second form of playPodcastEpisode, with the same channel and episode extras and
     * value 4.
     */
    public static Event playPodcastEpisodeOver30Sec(String channelId, String episodeId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Podcast episode over30sec");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("channel id", channelId);
        extras.put("episode id", episodeId);

        return new Event(params, extras, 4);
    }

    /**
     * Inserts category between allstations/ and /play. For example, category news gives
     * allstations/news/play, and a null category gives allstations/null/play.
     */
    public static Event playRadioProgramInAllStations(String category) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Play");
        params.put("LABEL", String.format("allstations/%s/play", category));

        return new Event(params, 6);
    }

    /**
     * Radio play from the program detail screen, with the fixed label program/detail/play.
     */
    public static Event playRadioProgramInDetail() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Play");
        params.put("LABEL", "program/detail/play");

        return new Event(params, 6);
    }

    /**
     * Radio play started from the radio screen itself, with the fixed label radio/play.
     */
    public static Event playRadioProgramInRadio() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Play");
        params.put("LABEL", "radio/play");

        return new Event(params, 6);
    }

    /**
     * Label-only form that puts the program id in extras under 'Program ID'. The categorised Radio
     * play events carry no id at all.
     */
    public static Event playRadioProgramWithProgramId(String programId) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("LABEL", "Radio program");

        ArrayMap<String, Object> extras = new ArrayMap<>();
        extras.put("Program ID", programId);

        return new Event(params, extras, 4);
    }

    /**
     * The longest program/ path, program/songlist/myuta/play, using action Play and category
     * Radio.
     */
    public static Event playRadioSongListMyUtaSong() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Radio");
        params.put("ACTION", "Play");
        params.put("LABEL", "program/songlist/myuta/play");

        return new Event(params, 6);
    }

    /**
     * Library play of a single local song. Its label starts with localsong/play, the same text
     * Repro.playLocalSong uses as its whole label.
     */
    public static Event playSingleLocalSong(PackageType packageType) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Library");
        params.put("ACTION", "Play");
        // The user category ("Paid user", "Expired user", "New user") follows the label.
        params.put("LABEL", String.format("localsong/play/%s", UserProperty.getUserCategory(packageType)));

        return new Event(params, 10);
    }

    /**
     * Stream counterpart of playSingleLocalSong. The label streamsong/play is followed by the user
     * category.
     */
    public static Event playStreamSong(PackageType packageType) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Play");
        // The user category ("Paid user", "Expired user", "New user") follows the label.
        params.put("LABEL", String.format("streamsong/play/%s", UserProperty.getUserCategory(packageType)));

        return new Event(params, 10);
    }

    /**
     * Adds /detail to the stream-song prefix, giving streamsong/detail/play followed by the user
     * category.
     */
    public static Event playStreamSongFromPlaylistDetail(PackageType packageType) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Play");
        // The user category ("Paid user", "Expired user", "New user") follows the label.
        params.put("LABEL", String.format("streamsong/detail/play/%s", UserProperty.getUserCategory(packageType)));

        return new Event(params, 10);
    }

    /**
     * Play counterpart of checkYouMayLikeDetail, using the same youmayalsolike/detail path with
     * /play appended.
     */
    public static Event playYouMayLikeInDetail() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Stream");
        params.put("ACTION", "Play");
        params.put("LABEL", "youmayalsolike/detail/play");

        return new Event(params, 6);
    }

    /**
     * Counterpart of addWidget, differing only in the label remove.
     */
    public static Event removeWidget() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Widget");
        params.put("ACTION", "Custom");
        params.put("LABEL", "remove");

        return new Event(params, 10);
    }

    /**
     * Differs from clickSleepTimer only in its label, settimer. Both are Player events with action
     * Play.
     */
    public static Event setSleepTimer() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("CATEGORY", "Player");
        params.put("ACTION", "Play");
        params.put("LABEL", "settimer");

        return new Event(params, 10);
    }

    /**
     * create the events for Repro.
     */
    public static class Repro {

        /**
         * Every Repro factory puts only LABEL in params, puts one extra in extras and passes 4.
         * Here the playlist id goes under 'Playlist ID'.
         */
        public static Event favoritePlaylist(String id) {
            ArrayMap<String, String> params = new ArrayMap<>();

            params.put("LABEL", "favoriteplaylist");

            ArrayMap<String, Object> extras = new ArrayMap<>();
            extras.put("Playlist ID", id);

            return new Event(params, extras, 4);
        }

        /**
         * The song id is stored under the lower-case key 'song id', unlike the capitalised
         * 'Playlist ID' used by favoritePlaylist.
         */
        public static Event favoriteSong(String id) {
            ArrayMap<String, String> params = new ArrayMap<>();

            params.put("LABEL", "favoritesong");

            ArrayMap<String, Object> extras = new ArrayMap<>();
            extras.put("song id", id);

            return new Event(params, extras, 4);
        }

        /**
         * Records the artist name, not an id, under 'Artist Name'. The label localsong/play
         * carries no user category, unlike Events.playSingleLocalSong.
         */
        public static Event playLocalSong(String artistName) {
            ArrayMap<String, String> params = new ArrayMap<>();

            params.put("LABEL", "localsong/play");

            ArrayMap<String, Object> extras = new ArrayMap<>();
            extras.put("Artist Name", artistName);

            return new Event(params, extras, 4);
        }
    }

    /**
     * create the event for event action to Amplitude.
     */
    public static class Amplitude {

        /**
         * Conversion through a selling trigger: the trigger and the step the user reached.
         */
        public static Event conversionSellingTrigger(
                @NonNull AmplitudeConversionSellingTriggerType triggerType,
                @NonNull AmplitudeConversionStepType stepType
        ) {
            // The conversion type is always the selling-trigger value here. triggerType and
            // stepType supply the other two properties through their getValue() text, so both must
            // not be null.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudeConversionEvent.CONVERSION_TYPE.getValue(),
                    AmplitudeConversionType.SELLING_TRIGGER.getValue()
            );
            eventProperty.put(AmplitudeConversionEvent.SELLING_TRIGGER.getValue(), triggerType.getValue());
            eventProperty.put(AmplitudeConversionEvent.CONVERSION_STEP.getValue(), stepType.getValue());
            // Every event built in Amplitude passes 16, with the event name as the first argument.
            // The name here is conversion.
            return new Event("conversion", eventProperty, 16);
        }

        /**
         * Minimal form that stores only the trigger type under SELLING_TRIGGER_TYPE. The
         * four-argument overload below builds on the same key.
         */
        public static Event displaySellingTrigger(@NonNull String type) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(
                    AmplitudeSellingTriggerDisplayEvent.SELLING_TRIGGER_TYPE.getValue(),
                    type
            );
            return new Event("display selling trigger", eventProperty, 16);
        }

        /**
         * The type is always stored; source, fromSearch and the collection's module name and
         * external source only when valid. The collection may be null.
         */
        public static Event displaySellingTrigger(
                @NonNull String type,
                String source,
                String fromSearch,
                @Nullable AmplitudeInfoCollection amplitudeInfoCollection
        ) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(
                    AmplitudeSellingTriggerDisplayEvent.SELLING_TRIGGER_TYPE.getValue(),
                    type
            );

            // isValid gates each optional input, so a value it rejects leaves its key absent
            // rather than storing an empty or placeholder value.
            if (AmplitudeExtensionKt.isValid(source)) {
                eventProperty.put(AmplitudeSellingTriggerDisplayEvent.SOURCE.getValue(), source);
            }

            if (AmplitudeExtensionKt.isValid(fromSearch)) {
                eventProperty.put(AmplitudeSellingTriggerDisplayEvent.FROM_SEARCH.getValue(), fromSearch);
            }

            // A null collection skips both of its fields. The fields moduleName and externalSource
            // are read directly here, while the preference methods read the collection through
            // getters.
            if (amplitudeInfoCollection != null) {
                if (AmplitudeExtensionKt.isValid(amplitudeInfoCollection.moduleName)) {
                    eventProperty.put(AmplitudeSellingTriggerDisplayEvent.MODULE_NAME.getValue(),
                            amplitudeInfoCollection.moduleName);
                }

                if (AmplitudeExtensionKt.isValid(amplitudeInfoCollection.externalSource)) {
                    eventProperty.put(AmplitudeSellingTriggerDisplayEvent.EXTERNAL_SOURCE.getValue(),
                            amplitudeInfoCollection.externalSource);
                }
            }

            // Uses the same event name as the one-argument overload, so both forms are recorded
            // under display selling trigger.
            return new Event("display selling trigger", eventProperty, 16);
        }

        /**
         * Build the event for download all information.
         *
         * @param playlistID    playlist id.
         * @param playlistTitle playlist title.
         * @param sourceFrom    the module name; only added when valid.
         * @return return event builder.
         */
        public static Event downloadAllEvent(
                @NonNull String playlistID,
                String playlistTitle,
                @NonNull String sourceFrom
        ) {
            // The content id and name are stored as given, with no check on playlistTitle. Only
            // sourceFrom goes through isValid.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudeDownloadAllEvent.CONTENT_ID.getValue(), playlistID);
            eventProperty.put(AmplitudeDownloadAllEvent.CONTENT_NAME.getValue(), playlistTitle);
            if (AmplitudeExtensionKt.isValid(sourceFrom)) {
                eventProperty.put(AmplitudeDownloadAllEvent.MODULE_NAME.getValue(), sourceFrom);
            }

            return new Event("download all", eventProperty, 16);
        }

        /**
         * Build the event for song download information.
         *
         * @param trackInfo      the track's model (mandatory).
         * @param moduleName     the module name where download call; only added when valid.
         * @param playlistId     the playlist id.
         * @param playlistName   the playlist name.
         * @param source         the source; only added when valid.
         * @param complexModule  the complex module; only added when valid.
         * @param externalSource the external source; only added when valid.
         * @param fromSearch     whether the download comes from search.
         * @return return event builder.
         */
        public static Event downloadEvent(
                @NonNull TrackInfo trackInfo,
                @NonNull String moduleName,
                @NonNull String playlistId,
                @NonNull String playlistName,
                @NonNull String source,
                @NonNull String complexModule,
                @NotNull String externalSource,
                @NotNull String fromSearch
        ) {

            // trackInfo.property, artist and album are read directly, so each must be non-null or
            // a NullPointerException is thrown while the map is being built.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudeDownloadEvent.CONTENT_NAME.getValue(),
                    trackInfo.trackName);

            // The content id is taken from trackInfo.property.encryptedSongId rather than from a
            // field on trackInfo itself.
            eventProperty
                    .put(AmplitudeDownloadEvent.CONTENT_ID.getValue(),
                            trackInfo.property.encryptedSongId);

            eventProperty.put(AmplitudeDownloadEvent.ARTIST_NAME.getValue(),
                    trackInfo.artist.name
            );

            eventProperty.put(AmplitudeDownloadEvent.ARTIST_ID.getValue(),
                    trackInfo.artist.id
            );

            eventProperty.put(AmplitudeDownloadEvent.ALBUM_NAME.getValue(),
                    trackInfo.album.name);

            eventProperty
                    .put(AmplitudeDownloadEvent.ALBUM_ID.getValue(),
                            trackInfo.album.id);
            // Playlist id, playlist name and fromSearch are stored unconditionally. The four
            // inputs below are stored only when isValid accepts them.
            eventProperty
                    .put(AmplitudeDownloadEvent.PLAYLIST_ID.getValue(), playlistId);
            eventProperty
                    .put(AmplitudeDownloadEvent.PLAYLIST_NAME.getValue(), playlistName);
            eventProperty
                    .put(AmplitudeDownloadEvent.FROM_SEARCH.getValue(),
                            fromSearch);

            // The four optional keys are added independently, so any subset of them may appear. A
            // rejected moduleName removes only MODULE_NAME.
            if (AmplitudeExtensionKt.isValid(moduleName)) {
                eventProperty.put(AmplitudeDownloadEvent.MODULE_NAME.getValue(), moduleName);
            }

            if (AmplitudeExtensionKt.isValid(source)) {
                eventProperty.put(AmplitudeDownloadEvent.SOURCE.getValue(), source);
            }

            if (AmplitudeExtensionKt.isValid(externalSource)) {
                eventProperty.put(AmplitudeDownloadEvent.EXTERNAL_SOURCE.getValue(), externalSource);
            }

            if (AmplitudeExtensionKt.isValid(complexModule)) {
                eventProperty.put(AmplitudeDownloadEvent.COMPLEX_MODULE.getValue(), complexModule);
            }

            // The event name is download, with 16, as for the other Amplitude events.
            return new Event("download", eventProperty, 16);
        }

        /**
         * Checks run in a fixed order, and MyUta is tested first. A track whose property reports
         * MyUta is MYUTA before local or stream are considered. A stream track is MYUTA when
         * registered and STREAMING otherwise. A track matching none of these gets
         * AMPLITUDE_EMPTY_TAG.
         */
        private static AmplitudePreferenceContentType getPreferenceContentType(TrackInfo trackInfo) {
            if (trackInfo.property.isMyUta()) {
                return AmplitudePreferenceContentType.MYUTA;
            }

            if (trackInfo.property.isLocal()) {
                return AmplitudePreferenceContentType.LOCAL;
            }

            if (trackInfo.property.isStream()) {
                // The cast expects every track whose property reports stream to be a StreamAudio.
                // Any other TrackInfo subtype reaching this line throws ClassCastException.
                if (((StreamAudio) trackInfo).isMyUtaRegistered) {
                    return AmplitudePreferenceContentType.MYUTA;
                } else {
                    return AmplitudePreferenceContentType.STREAMING;
                }
            }

            return AmplitudePreferenceContentType.AMPLITUDE_EMPTY_TAG;
        }

        /**
         * Build the event for on boarding.
         *
         * @param onBoarding the amplitude data of on boarding. (mandatory)
         * @return return event builder.
         */
        public static Event onBoarding(AmplitudeOnBoardingInfo onBoarding) {
            // The content name is always stored, and the keys that follow depend on its value. Any
            // name other than the banner and TUWYL values yields a map with that single entry.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudeOnBoardingEvent.CONTENT_NAME.getValue(),
                    onBoarding.getContentName());

            // equals is called on getContentName(), so a null content name throws
            // NullPointerException. Comparing against the constant's value first would be needed
            // to accept null.
            if (onBoarding.getContentName()
                    .equals(AmplitudeOnBoardingContentNameParam.ON_BOARDING_BANNER.getValue())) {
                // The banner branch stores the chosen option and fills the four remaining keys
                // with 'na', so it always produces six entries.
                eventProperty.put(AmplitudeOnBoardingEvent.OPTION.getValue(),
                        onBoarding.getOption());

                // fields that don't apply to the banner are set to "na".
                eventProperty.put(AmplitudeOnBoardingEvent.AMOUNT.getValue(), "na");
                eventProperty.put(AmplitudeOnBoardingEvent.TYPE.getValue(), "na");
                eventProperty.put(AmplitudeOnBoardingEvent.TYPE_ID.getValue(), "na");
                eventProperty.put(AmplitudeOnBoardingEvent.TYPE_NAME.getValue(), "na");
            } else if (onBoarding.getContentName()
                    .equals(AmplitudeOnBoardingContentNameParam.TUWYL.getValue())) {
                // In the TUWYL branch, OPTION, AMOUNT and TYPE are always stored. TYPE_ID and
                // TYPE_NAME depend on their arrays.
                eventProperty.put(AmplitudeOnBoardingEvent.OPTION.getValue(),
                        onBoarding.getOption());

                // The amount is converted with Integer.toString. For example, 3 becomes '3' and 0
                // becomes '0'.
                eventProperty.put(AmplitudeOnBoardingEvent.AMOUNT.getValue(),
                        Integer.toString(onBoarding.getAmount()));

                eventProperty.put(AmplitudeOnBoardingEvent.TYPE.getValue(), onBoarding.getType());

                // TYPE_ID is omitted when the id array is null. Otherwise Arrays.toString renders
                // it in brackets with comma and space, so ids 12 and 34 become '[12, 34]', and an
                // empty array becomes '[]'.
                if (onBoarding.getTypeIds() != null) {
                    eventProperty.put(AmplitudeOnBoardingEvent.TYPE_ID.getValue(),
                            Arrays.toString(onBoarding.getTypeIds()));
                }

                // Same rule for TYPE_NAME: a null array leaves the key out, while a non-null array
                // is stored in its Arrays.toString form.
                if (onBoarding.getTypeNames() != null) {
                    eventProperty.put(AmplitudeOnBoardingEvent.TYPE_NAME.getValue(),
                            Arrays.toString(onBoarding.getTypeNames()));
                }
            }

            return new Event("onboarding", eventProperty, 16);
        }

        /**
         * Passes 'na' for the song-info and in-search screen names. The three-argument helper then
         * passes 'na' as the external source too.
         */
        public static Event openAllAlbums() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.ALBUMS.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Same pattern as openAllAlbums, with ScreenEventType.ARTISTS as the screen name.
         */
        public static Event openAllArtists() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.ARTISTS.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Fixed screen name MY_PLAYLISTS, with 'na' sub-screens and no external source argument.
         */
        public static Event openAllMyPlayLists() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.MY_PLAYLISTS.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Amplitude form of the top-level openAllStations, with the same ScreenEventType value.
         */
        public static Event openAllStations() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.ALL_STATIONS.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Screen name SONGS, with both sub-screen names 'na'.
         */
        public static Event openAllSongs() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SONGS.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Screen name VIDEOS, built through the same three-argument helper.
         */
        public static Event openAllVideos() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.VIDEOS.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Passes externalSource through to the four-argument helper, which stores it only when
         * isValid accepts it.
         */
        public static Event openCampaign(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.CAMPAIGN.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Unlike the other open* methods, the screen name comes from the caller, so whatever text
         * is passed as category becomes SCREEN_NAME.
         */
        public static Event openCategories(String category, String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            category,
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Amplitude form of the top-level openChoosePlan, sharing ScreenEventType.CHOOSE_PLAN.
         */
        public static Event openChoosePlan() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.CHOOSE_PLAN.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Daily mix screen with an optional external source, which the helper drops when it is
         * invalid.
         */
        public static Event openDailyMix(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.DAILY_MIX.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * No external source argument. The helper supplies 'na' in its place.
         */
        public static Event openDailyTop100() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.DAILY_TOP_100.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Screen name DOWNLOADED, with no external source argument.
         */
        public static Event openDownloaded() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.DOWNLOADED.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Records the editor-made playlist under the shared PLAYLIST_DETAIL screen name, so it is
         * not distinguished from other playlist detail screens by name.
         */
        public static Event openEditorMadePlaylistDetail(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.PLAYLIST_DETAIL.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Favorite screen with an optional external source, built through the four-argument
         * helper.
         */
        public static Event openFavorite(String externalSource) {
            return Amplitude.screenVisitedAction(
                    ScreenEventType.FAVORITE.getValue(),
                    "na",
                    "na",
                    externalSource
            );
        }

        /**
         * Uses FAVORITE_SONG_MIX. refreshFavoriteSongMix records the refresh action on the same
         * mix as a separate event.
         */
        public static Event openFavoriteSongMix(String externalSource) {
            return Amplitude.screenVisitedAction(
                    ScreenEventType.FAVORITE_SONG_MIX.getValue(),
                    "na",
                    "na",
                    externalSource
            );
        }

        /**
         * Screen name HT_POPULAR_ARTIST, with no external source argument.
         */
        public static Event openHTPopularArtist() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.HT_POPULAR_ARTIST.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Unlike the top-level openLibrary, this form can carry an external source when it is
         * valid.
         */
        public static Event openLibrary(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.LIBRARY.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Live info screen with an optional external source.
         */
        public static Event openLiveInfo(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.LIVE_INFO.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Uses SEARCH as the screen name and puts the sub-screen in SCREEN_IN_SEARCH. The
         * more-albums, more-playlists and more-songs artist pages share this pattern with the
         * openSearchAll* pages.
         */
        public static Event openMoreAlbumsByArtistPage() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SEARCH.getValue(),
                            "na",
                            AmplitudeSearchScreenType.ARTIST_ALBUMS.getValue()
                    );
        }

        /**
         * Same SEARCH screen name, with ARTIST_PLAYLISTS as the in-search screen.
         */
        public static Event openMorePlaylistsByArtistPage() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SEARCH.getValue(),
                            "na",
                            AmplitudeSearchScreenType.ARTIST_PLAYLISTS.getValue()
                    );
        }

        /**
         * Same SEARCH screen name, with ARTIST_SONGS as the in-search screen.
         */
        public static Event openMoreSongsByArtistPage() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SEARCH.getValue(),
                            "na",
                            AmplitudeSearchScreenType.ARTIST_SONGS.getValue()
                    );
        }

        /**
         * Screen name MY_STREAM_PLAYLIST, with 'na' sub-screens.
         */
        public static Event openMyStreamPlaylist() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.MY_STREAM_PLAYLIST.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Screen name MY_UTA_BEST_50, with no external source argument.
         */
        public static Event openMyUtaBest50() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.MY_UTA_BEST_50.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Screen name MY_UTA_SONG_LIST, with no external source argument.
         */
        public static Event openMyUtaSongList() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.MY_UTA_SONG_LIST.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Playlist detail for a single-song playlist, recorded under ONE_SONG_PLAYLIST with an
         * optional external source.
         */
        public static Event openOneSongPlaylistDetail(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.ONE_SONG_PLAYLIST.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Amplitude form of openProgramDetail, which adds the optional external source.
         */
        public static Event openProgramDetail(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.PROGRAM_DETAIL.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Same screen as the top-level openProgramSongList, with 'na' sub-screens.
         */
        public static Event openProgramSongList() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.PROGRAM_SONG_LIST.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Screen name PROMO, with 'na' sub-screens.
         */
        public static Event openPromo() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.PROMO.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Purchased music screen with an optional external source, checked by isValid in the
         * helper.
         */
        public static Event openPurchasedMusic(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.PURCHASED_MUSIC.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Screen name RADIO, with no external source argument.
         */
        public static Event openRadio() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.RADIO.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Plain search screen. SCREEN_IN_SEARCH is 'na' here, and the openSearchAll* variants set
         * it.
         */
        public static Event openSearch() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SEARCH.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * SEARCH screen with ALL_ARTISTS as the in-search screen.
         */
        public static Event openSearchAllArtists() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SEARCH.getValue(),
                            "na",
                            AmplitudeSearchScreenType.ALL_ARTISTS.getValue()
                    );
        }

        /**
         * SEARCH screen with ALL_PLAYLISTS as the in-search screen.
         */
        public static Event openSearchAllPlaylists() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SEARCH.getValue(),
                            "na",
                            AmplitudeSearchScreenType.ALL_PLAYLISTS.getValue()
                    );
        }

        /**
         * SEARCH screen with ALL_SONGS as the in-search screen.
         */
        public static Event openSearchAllSongs() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SEARCH.getValue(),
                            "na",
                            AmplitudeSearchScreenType.ALL_SONGS.getValue()
                    );
        }

        /**
         * Screen name SETTINGS, with 'na' sub-screens.
         */
        public static Event openSettings() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SETTINGS.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * The only open* method that fills SONG_INFO with a caller value. from is stored without a
         * validity check, so a null from is stored as null.
         */
        public static Event openSongInfo(String from) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.SONG_INFO.getValue(),
                            from,
                            "na"
                    );
        }

        /**
         * Stream screen with an optional external source.
         */
        public static Event openStream(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.STREAM.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Album page under ScreenEventType.ALBUM_PAGE, with an optional external source.
         */
        public static Event openStreamAlbum(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.ALBUM_PAGE.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Builds its map directly instead of calling screenVisitedAction so that it can add the
         * artist id and name. The first three keys match what the helper would write for
         * ARTIST_PAGE with 'na' sub-screens.
         */
        public static Event openStreamArtistPage(String externalSource, String artistId, String artistName) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            eventProperty.put(AmplitudeScreenVisitedEvent.SCREEN_NAME.getValue(),
                    ScreenEventType.ARTIST_PAGE.getValue());

            eventProperty.put(AmplitudeScreenVisitedEvent.SONG_INFO.getValue(),
                    "na");

            eventProperty
                    .put(AmplitudeScreenVisitedEvent.SCREEN_IN_SEARCH.getValue(),
                            "na");

            // External source, artist id and artist name are each optional and checked separately,
            // so an invalid artist id still lets a valid name through.
            if (AmplitudeExtensionKt.isValid(externalSource)) {
                eventProperty.put(AmplitudeScreenVisitedEvent.EXTERNAL_SOURCE.getValue(), externalSource);
            }

            if (AmplitudeExtensionKt.isValid(artistId)) {
                eventProperty.put(AmplitudeScreenVisitedEvent.ARTIST_ID.getValue(), artistId);
            }

            if (AmplitudeExtensionKt.isValid(artistName)) {
                eventProperty.put(AmplitudeScreenVisitedEvent.ARTIST_NAME.getValue(), artistName);
            }

            // Returns a ScreenEvent named screen visited with 16, the same shape the helper
            // produces.
            return new ScreenEvent("screen visited", eventProperty, 16);
        }

        /**
         * Top chart screen with an optional external source.
         */
        public static Event openTopChart(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.TOP_CHART.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }

        /**
         * Screen name WHATS_NEW, with no external source argument.
         */
        public static Event openWhatsNew() {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.WHATS_NEW.getValue(),
                            "na",
                            "na"
                    );
        }

        /**
         * Screen name YOU_MAY_ALSO_LIKE, with an optional external source.
         */
        public static Event openYouMayAlsoLike(String externalSource) {
            return Amplitude
                    .screenVisitedAction(
                            ScreenEventType.YOU_MAY_ALSO_LIKE.getValue(),
                            "na",
                            "na",
                            externalSource
                    );
        }
        /**
         * The property map is built by the caller. This method only attaches the event name Play
         * Music and 16.
         */
        public static Event playAction(ArrayMap<String, String> trackParam) {
            return new Event("Play Music", trackParam, 16);
        }

        /**
         * Same as playAction, with the event name Play Podcast.
         */
        public static Event playPodcast(ArrayMap<String, String> trackParam) {
            return new Event("Play Podcast", trackParam, 16);
        }

        /**
         * Same as playAction, with the event name Play Podcast with music.
         */
        public static Event playPodcastWithMusic(ArrayMap<String, String> trackParam) {
            return new Event("Play Podcast with music", trackParam, 16);
        }

        /**
         * Reads exactly the first three list entries. A list with fewer than three throws
         * IndexOutOfBoundsException at the first missing get, and entries after the third are
         * ignored.
         */
        public static Event playlistIncludingThisSong(
                String songName,
                String songId,
                List<AmplitudePlaylistIncludingThisSongInfo> playlistDataList
        ) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            eventProperty.put(AmplitudeSongInfoEvent.SONG_NAME.getValue(), songName);
            eventProperty.put(AmplitudeSongInfoEvent.SONG_ID.getValue(), songId);
            // Each of the three entries fills a name, id and type key in the same order: entry 0
            // goes to FIRST_*, entry 1 to SECOND_* and entry 2 to THIRD_*.
            eventProperty.put(AmplitudeSongInfoEvent.FIRST_PLAYLIST_NAME.getValue(),
                    playlistDataList.get(0).getPlaylistTitle()
            );

            eventProperty.put(AmplitudeSongInfoEvent.FIRST_PLAYLIST_ID.getValue(),
                    playlistDataList.get(0).getPlaylistId()
            );

            eventProperty.put(AmplitudeSongInfoEvent.FIRST_PLAYLIST_TYPE.getValue(),
                    playlistDataList.get(0).getPlaylistType()
            );

            eventProperty.put(AmplitudeSongInfoEvent.SECOND_PLAYLIST_NAME.getValue(),
                    playlistDataList.get(1).getPlaylistTitle()
            );

            eventProperty.put(AmplitudeSongInfoEvent.SECOND_PLAYLIST_ID.getValue(),
                    playlistDataList.get(1).getPlaylistId()
            );

            eventProperty.put(AmplitudeSongInfoEvent.SECOND_PLAYLIST_TYPE.getValue(),
                    playlistDataList.get(1).getPlaylistType()
            );

            eventProperty.put(AmplitudeSongInfoEvent.THIRD_PLAYLIST_NAME.getValue(),
                    playlistDataList.get(2).getPlaylistTitle()
            );

            eventProperty.put(AmplitudeSongInfoEvent.THIRD_PLAYLIST_ID.getValue(),
                    playlistDataList.get(2).getPlaylistId()
            );

            eventProperty.put(AmplitudeSongInfoEvent.THIRD_PLAYLIST_TYPE.getValue(),
                    playlistDataList.get(2).getPlaylistType()
            );

            // The event name is song info, with 16.
            return new Event("song info", eventProperty, 16);
        }

        /**
         * Build the event for album or artist preference information.
         *
         * @param action     the preference action.
         * @param album      the album or artist content.
         * @param sourcePage the module, complex module and external source information.
         * @param fromSearch whether the action comes from search.
         * @return return event builder.
         */
        public static Event preferenceAlbum(
                AmplitudePreferenceActionType action,
                @NonNull AmplitudePreferenceAlbumAndArtistContent album,
                @NotNull AmplitudeInfoCollection sourcePage,
                @NonNull String fromSearch
        ) {
            // action must not be null, because getValue() is called on it. The target type is the
            // PLAYLIST value, and the content type, id and name are fixed to 'na'. The
            // album-or-artist identity goes to the artist or album keys instead.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudePreferenceEvent.ACTION.getValue(), action.getValue());
            eventProperty.put(AmplitudePreferenceEvent.TARGET_TYPE.getValue(),
                    AmplitudePreferenceTargetType.PLAYLIST.getValue()
            );

            eventProperty.put(AmplitudePreferenceEvent.CONTENT_TYPE.getValue(),
                    "na"
            );

            eventProperty.put(AmplitudePreferenceEvent.CONTENT_ID.getValue(),
                    "na"
            );

            eventProperty.put(AmplitudePreferenceEvent.CONTENT_NAME.getValue(),
                    "na"
            );

            // default value is "na"
            String artistId = "na";
            String artistName = "na";
            String albumId = "na";
            String albumName = "na";

            // Only one pair is filled. Type ARTIST fills the artist id and name, and type ALBUM
            // fills the album id and name. Any other type leaves all four 'na'. For example, type
            // ALBUM with id 77 gives ALBUM_ID 77 and ARTIST_ID 'na'. A null type throws
            // NullPointerException at equals.
            if (album.getType().equals(AmplitudePreferenceType.ARTIST.getValue())) {
                artistId = album.getId();
                artistName = album.getTitle();
            } else if (album.getType().equals(AmplitudePreferenceType.ALBUM.getValue())) {
                albumId = album.getId();
                albumName = album.getTitle();
            }

            // Playlist id and name are always 'na' for this event, since the content is an album
            // or artist.
            eventProperty.put(AmplitudePreferenceEvent.PLAYLIST_ID.getValue(),
                    "na"
            );

            eventProperty.put(AmplitudePreferenceEvent.PLAYLIST_NAME.getValue(),
                    "na"
            );

            eventProperty.put(AmplitudePreferenceEvent.ARTIST_ID.getValue(), artistId);

            eventProperty.put(AmplitudePreferenceEvent.ARTIST_NAME.getValue(), artistName);

            eventProperty.put(AmplitudePreferenceEvent.ALBUM_ID.getValue(), albumId);

            eventProperty.put(AmplitudePreferenceEvent.ALBUM_MANE.getValue(), albumName);

            // Module name and complex module are added only when isValid accepts them, and each is
            // checked separately.
            if (AmplitudeExtensionKt.isValid(sourcePage.getModuleName())) {
                eventProperty.put(
                        AmplitudePreferenceEvent.MODULE_NAME.getValue(),
                        sourcePage.getModuleName()
                );
            }
            if(AmplitudeExtensionKt.isValid(sourcePage.getComplexModule())) {
                eventProperty.put(
                        AmplitudePreferenceEvent.COMPLEX_MODULE.getValue(),
                        sourcePage.getComplexModule()
                );
            }

            // fromSearch and the external source are stored without a validity check, unlike the
            // module name and complex module above.
            eventProperty.put(AmplitudePreferenceEvent.FROM_SEARCH.getValue(), fromSearch);
            eventProperty.put(AmplitudePreferenceEvent.EXTERNAL_SOURCE.getValue(),
                    sourcePage.getExternalSource()
            );
            return new Event("preference", eventProperty, 16);
        }

        /**
         * fromSearch is read from the collection, not from a parameter, and is stored
         * unconditionally. The module name and source are gated by isValid.
         */
        public static Event preferenceArtist(
                @NonNull AmplitudePreferenceActionType action,
                @NonNull String artistId,
                @NonNull String artistName,
                @NonNull AmplitudeInfoCollection sourcePage
        ) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            // The artist id and name are stored exactly as passed, with no 'na' fallback.
            eventProperty.put(AmplitudeArtistPreferenceEvent.ACTION.getValue(), action.getValue());

            eventProperty.put(AmplitudeArtistPreferenceEvent.ARTIST_ID.getValue(),
                    artistId
            );

            eventProperty.put(AmplitudeArtistPreferenceEvent.ARTIST_NAME.getValue(),
                    artistName
            );

            if (AmplitudeExtensionKt.isValid(sourcePage.getModuleName())) {
                eventProperty.put(
                        AmplitudeArtistPreferenceEvent.MODULE_NAME.getValue(),
                        sourcePage.getModuleName()
                );
            }

            eventProperty.put(AmplitudeArtistPreferenceEvent.FROM_SEARCH.getValue(),
                    sourcePage.getFromSearch()
            );

            if (AmplitudeExtensionKt.isValid(sourcePage.getSource())) {
                eventProperty.put(
                        AmplitudeArtistPreferenceEvent.SOURCE.getValue(),
                        sourcePage.getSource()
                );
            }


            // The event name is Artist preference, which keeps it apart from the playlist and song
            // preference events.
            return new Event("Artist preference", eventProperty, 16);
        }

        /**
         * Build the event for playlist preference information.
         *
         * @param action     the playlist action.
         * @param playlist   the playlist content (cannot be null).
         * @param sourcePage the module and complex module information.
         * @return return event builder.
         */
        public static Event preferencePlaylist(
                AmplitudePlaylistActionType action,
                @NonNull AmplitudePreferencePlaylistContent playlist,
                @NotNull AmplitudeInfoCollection sourcePage
        ) {
            // The playlist id and title are always stored. Only the module name and complex module
            // from sourcePage are optional.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            // action must not be null, because getValue() is called on it.
            eventProperty.put(AmplitudePlaylistPreferenceEvent.ACTION.getValue(), action.getValue());

            eventProperty.put(AmplitudePlaylistPreferenceEvent.PLAYLIST_ID.getValue(),
                    playlist.getId()
            );

            eventProperty.put(AmplitudePlaylistPreferenceEvent.PLAYLIST_NAME.getValue(),
                    playlist.getTitle()
            );

            if (AmplitudeExtensionKt.isValid(sourcePage.getModuleName())) {
                eventProperty.put(
                        AmplitudePlaylistPreferenceEvent.MODULE_NAME.getValue(),
                        sourcePage.getModuleName()
                );
            }
            if(AmplitudeExtensionKt.isValid(sourcePage.getComplexModule())) {
                eventProperty.put(
                        AmplitudePlaylistPreferenceEvent.COMPLEX_MODULE.getValue(),
                        sourcePage.getComplexModule()
                );
            }

            // The event name is Playlist preference, with 16.
            return new Event("Playlist preference", eventProperty, 16);
        }

        /**
         * Build the event for podcast channel preference information.
         *
         * @param action  the preference action.
         * @param channel the podcast channel content (cannot be null).
         * @param source  the type of page where which screen is from (cannot be null).
         * @return return event builder.
         */
        public static Event preferencePodcastChannel(
                AmplitudePreferenceActionType action,
                @NonNull AmplitudePreferencePodcastChannelContent channel,
                @NonNull AmplitudePodcastSourceType source
        ) {
            // All values are stored without validity checks. source contributes its getValue()
            // text, and action and source must both be non-null.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            eventProperty.put(AmplitudePreferenceEvent.ACTION.getValue(), action.getValue());

            eventProperty.put(AmplitudePreferenceEvent.CHANNEL_NAME.getValue(),
                    channel.getChannelName()
            );

            eventProperty.put(AmplitudePreferenceEvent.CHANNEL_ID.getValue(),
                    channel.getChannelId()
            );

            eventProperty.put(AmplitudePreferenceEvent.PODCASTER_NAME.getValue(),
                    channel.getPodcasterName()
            );

            eventProperty.put(AmplitudePreferenceEvent.SOURCE.getValue(), source.getValue());

            return new Event("Podcast channel preference", eventProperty, 16);
        }

        /**
         * Build the event for podcast episode preference information.
         *
         * @param action  the preference action.
         * @param episode the podcast episode content (cannot be null).
         * @param source  the type of page where which screen is from (cannot be null).
         * @return return event builder.
         */
        public static Event preferencePodcastEpisode(
                AmplitudePreferenceActionType action,
                @NonNull AmplitudePreferencePodcastEpisodeContent episode,
                @NonNull AmplitudePodcastSourceType source
        ) {
            // EPISODE_WITH_MUSIC takes getValue() of the episode's with-music field, so that field
            // must be non-null as well as episode and source.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            eventProperty.put(AmplitudePreferenceEvent.ACTION.getValue(), action.getValue());

            eventProperty.put(AmplitudePreferenceEvent.CHANNEL_NAME.getValue(),
                    episode.getChannelName()
            );

            eventProperty.put(AmplitudePreferenceEvent.CHANNEL_ID.getValue(),
                    episode.getChannelId()
            );

            eventProperty.put(AmplitudePreferenceEvent.EPISODE_NAME.getValue(),
                    episode.getEpisodeName()
            );

            eventProperty.put(AmplitudePreferenceEvent.EPISODE_ID.getValue(),
                    episode.getEpisodeId()
            );

            eventProperty.put(AmplitudePreferenceEvent.EPISODE_WITH_MUSIC.getValue(),
                    episode.getEpisodeWithMusic().getValue()
            );

            eventProperty.put(AmplitudePreferenceEvent.PODCASTER_NAME.getValue(),
                    episode.getPodcasterName()
            );

            eventProperty.put(AmplitudePreferenceEvent.SOURCE.getValue(), source.getValue());

            // Adds the episode name, episode id and with-music flag beyond the channel event's
            // keys, all under the same AmplitudePreferenceEvent key set.
            return new Event("Podcast episode preference", eventProperty, 16);
        }

        /**
         * Build the event for podcast with music preference information.
         *
         * @param action the preference action.
         * @param music  the podcast with music content (cannot be null).
         * @param source the type of page where which screen is from (cannot be null).
         * @return return event builder.
         */
        public static Event preferencePodcastWithMusic(
                AmplitudePreferenceActionType action,
                @NonNull AmplitudePreferencePodcastWithMusicContent music,
                @NonNull AmplitudePodcastSourceType source
        ) {
            // Extends the episode properties with the song name, song id, artist name and artist
            // id. All of them are stored without checks.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            eventProperty.put(AmplitudePreferenceEvent.ACTION.getValue(), action.getValue());

            eventProperty.put(AmplitudePreferenceEvent.CHANNEL_NAME.getValue(),
                    music.getChannelName()
            );

            eventProperty.put(AmplitudePreferenceEvent.CHANNEL_ID.getValue(),
                    music.getChannelId()
            );

            eventProperty.put(AmplitudePreferenceEvent.EPISODE_NAME.getValue(),
                    music.getEpisodeName()
            );

            eventProperty.put(AmplitudePreferenceEvent.EPISODE_ID.getValue(),
                    music.getEpisodeId()
            );

            eventProperty.put(AmplitudePreferenceEvent.SONG_NAME.getValue(),
                    music.getSongName()
            );

            eventProperty.put(AmplitudePreferenceEvent.SONG_ID.getValue(),
                    music.getSongId()
            );

            eventProperty.put(AmplitudePreferenceEvent.ARTIST_NAME.getValue(),
                    music.getArtistName()
            );

            eventProperty.put(AmplitudePreferenceEvent.ARTIST_ID.getValue(),
                    music.getArtistId()
            );

            eventProperty.put(AmplitudePreferenceEvent.PODCASTER_NAME.getValue(),
                    music.getPodcasterName()
            );

            eventProperty.put(AmplitudePreferenceEvent.SOURCE.getValue(), source.getValue());

            return new Event("Podcast with music preference", eventProperty, 16);
        }

        /**
         * Build the event for song preference information.
         *
         * @param action        the preference action.
         * @param trackInfo     the track's model.
         * @param playlistId    the playlist id of this song.
         * @param playlistName  the playlist name of this song.
         * @param moduleName    the module name where the preference event call, "na" when invalid.
         * @param complexModule the complex module, "na" when invalid.
         * @param source        the source, "na" when invalid.
         * @return return event builder.
         */
        public static Event preferenceSong(
                AmplitudePreferenceActionType action,
                @NonNull TrackInfo trackInfo,
                @Nullable String playlistId,
                @Nullable String playlistName,
                @Nullable String moduleName,
                String complexModule,
                String source
        ) {

            // action must not be null. trackInfo.property, album and artist are dereferenced
            // below, so each must be non-null.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudePreferenceEvent.ACTION.getValue(), action.getValue());

            // getArtistAlbumId and getArtistAlbumName receive trackInfo.property along with each
            // raw value. The stored album and artist values therefore depend on the track's
            // property as well as on the field itself.
            eventProperty.put(AmplitudePreferenceEvent.ALBUM_ID.getValue(),
                    AmplitudeExtensionKt.getArtistAlbumId(trackInfo.property, trackInfo.album.id)
            );

            eventProperty.put(AmplitudePreferenceEvent.ALBUM_MANE.getValue(),
                    AmplitudeExtensionKt.getArtistAlbumName(trackInfo.property, trackInfo.album.name)
            );

            eventProperty.put(AmplitudePreferenceEvent.ARTIST_ID.getValue(),
                    AmplitudeExtensionKt.getArtistAlbumId(trackInfo.property, trackInfo.artist.id)
            );

            eventProperty.put(AmplitudePreferenceEvent.ARTIST_NAME.getValue(),
                    AmplitudeExtensionKt.getArtistAlbumName(trackInfo.property, trackInfo.artist.name)
            );

            // The content id and name come from helpers that take the whole trackInfo rather than
            // a single field.
            eventProperty.put(AmplitudePreferenceEvent.CONTENT_ID.getValue(),
                    AmplitudeExtensionKt.getTrackID(trackInfo)
            );

            eventProperty.put(AmplitudePreferenceEvent.CONTENT_NAME.getValue(),
                    AmplitudeExtensionKt.getTrackName(trackInfo)
            );

            // The playlist id passes through getPlaylistId together with the track property, while
            // the name goes through getPlaylistName alone.
            eventProperty.put(AmplitudePreferenceEvent.PLAYLIST_ID.getValue(),
                    AmplitudeExtensionKt.getPlaylistId(playlistId, trackInfo.property)
            );

            eventProperty.put(AmplitudePreferenceEvent.PLAYLIST_NAME.getValue(),
                    AmplitudeExtensionKt.getPlaylistName(playlistName)
            );

            // The content type comes from getPreferenceContentType. A track whose property reports
            // stream but which is not a StreamAudio therefore throws ClassCastException here.
            eventProperty.put(AmplitudePreferenceEvent.CONTENT_TYPE.getValue(),
                    getPreferenceContentType(trackInfo).getValue()
            );

            // The module name, complex module and source are always present. A value that isValid
            // rejects is replaced by 'na', so a rejected moduleName gives MODULE_NAME 'na' instead
            // of a missing key.
            eventProperty.put(
                    AmplitudePreferenceEvent.MODULE_NAME.getValue(),
                    !AmplitudeExtensionKt.isValid(moduleName) ? "na" : moduleName
            );

            eventProperty.put(
                    AmplitudePreferenceEvent.COMPLEX_MODULE.getValue(),
                    !AmplitudeExtensionKt.isValid(complexModule) ? "na" : complexModule
            );

            eventProperty.put(
                    AmplitudePreferenceEvent.SOURCE.getValue(),
                    !AmplitudeExtensionKt.isValid(source) ? "na" : source
            );

            return new Event("Song preference", eventProperty, 16);
        }

        /**
         * The song preference above plus the external source ("na" when invalid, as the other
         * optional inputs) and the from-search flag (stored as given).
         */
        public static Event preferenceSong(
                AmplitudePreferenceActionType action,
                @NonNull TrackInfo trackInfo,
                @Nullable String playlistId,
                @Nullable String playlistName,
                @Nullable String moduleName,
                String complexModule,
                String externalSource,
                String fromSearch,
                String source
        ) {
            // Builds the base event first and then adds two keys to its params. Every key set by
            // the shorter overload is kept, and the base overload sets neither of these two keys.
            Event event = preferenceSong(action, trackInfo, playlistId, playlistName, moduleName, complexModule, source);
            event.params.put(
                    AmplitudePreferenceEvent.EXTERNAL_SOURCE.getValue(),
                    !AmplitudeExtensionKt.isValid(externalSource) ? "na" : externalSource
            );
            // fromSearch is stored as given, without the 'na' fallback applied to the external
            // source above.
            event.params.put(AmplitudePreferenceEvent.FROM_SEARCH.getValue(), fromSearch);
            return event;
        }

        /**
         * The source is the only property and is stored without a check.
         */
        public static Event refreshFavoriteSongMix(@NonNull String source) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudeFavoriteSongMixRefreshEvent.SOURCE.getValue(), source);
            return new Event("refresh on favorite mix playlist", eventProperty, 16);
        }

        /**
         * Like playAction, wraps the caller's property map, here under the event name my uta.
         */
        public static Event registerMyUtaSong(ArrayMap<String, String> trackParam) {
            return new Event("my uta", trackParam, 16);
        }

        /**
         * type must not be null. hasResult true stores YES's value and false stores NO's. The
         * keyword is stored as given.
         */
        public static Event searchAction(
                AmplitudeSearchType type, String keyword, boolean hasResult
        ) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            eventProperty.put(AmplitudeSearchEvent.TYPE.getValue(), type.getValue());

            eventProperty.put(AmplitudeSearchEvent.KEYWORD.getValue(), keyword);

            AmplitudeSearchResult result =
                    hasResult ? AmplitudeSearchResult.YES : AmplitudeSearchResult.NO;
            eventProperty.put(AmplitudeSearchEvent.RESULT.getValue(), result.getValue());

            return new Event("search-result", eventProperty, 16);
        }

        /**
         * categoryRank is converted with Integer.toString, so rank 2 becomes '2' and a negative
         * rank keeps its minus sign. type and category must not be null.
         */
        public static Event searchClick(
                AmplitudeSearchType type,
                String keyword,
                AmplitudeSearchCategory category,
                int categoryRank
        ) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            eventProperty.put(AmplitudeSearchEvent.TYPE.getValue(), type.getValue());
            eventProperty.put(AmplitudeSearchEvent.KEYWORD.getValue(), keyword);
            eventProperty.put(AmplitudeSearchEvent.CATEGORY.getValue(), category.getValue());
            eventProperty.put(
                    AmplitudeSearchEvent.CATEGORY_RANK.getValue(),
                    Integer.toString(categoryRank)
            );

            return new Event("search-click", eventProperty, 16);
        }

        /**
         * Stores only the trigger type. The two-argument overload below adds the chosen target
         * under the same event name.
         */
        public static Event sellingTriggerConfirmEvent(String type) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudeSellingTriggerConfirmEvent.SELLING_TRIGGER_TYPE.getValue(),
                    type
            );

            return new Event("confirm selling trigger", eventProperty, 16);
        }

        /**
         * Confirm event of the plan page: the chosen plan (AmplitudeSellingTriggerChooseTarget value)
         * and the selling trigger type.
         */
        public static Event sellingTriggerConfirmEvent(String chooseTarget, String type) {
            // The chosen target uses a key from AmplitudeSellingTriggerChoseEvent, while the
            // trigger type uses the confirm event's key. Both end up in one map.
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(AmplitudeSellingTriggerChoseEvent.CHOOSE_TARGET.getValue(), chooseTarget);
            eventProperty.put(AmplitudeSellingTriggerConfirmEvent.SELLING_TRIGGER_TYPE.getValue(),
                    type
            );

            return new Event("confirm selling trigger", eventProperty, 16);
        }

        /**
         * The social name is the only property and goes under SHARE_TO.
         */
        public static Event shareEvent(@NonNull String socialName) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();
            eventProperty.put(
                    AmplitudeShareEvent.SHARE_TO.getValue(),
                    socialName
            );

            return new Event("share", eventProperty, 16);
        }

        /**
         * Three-argument form used by the open* methods that have no external source. It passes
         * 'na', which the four-argument form then checks with isValid like any caller value.
         */
        private static ScreenEvent screenVisitedAction(
                String screenName,
                String songInfoScreenName,
                String searchScreenName
        ) {
            return Amplitude.screenVisitedAction(
                    screenName,
                    songInfoScreenName,
                    searchScreenName,
                    "na"
            );
        }

        /**
         * The screen name and both sub-screen names are always stored, even when null. Only the
         * external source is optional.
         */
        private static ScreenEvent screenVisitedAction(
                String screenName,
                String songInfoScreenName,
                String searchScreenName,
                String externalSource
        ) {
            ArrayMap<String, String> eventProperty = new ArrayMap<>();

            eventProperty.put(AmplitudeScreenVisitedEvent.SCREEN_NAME.getValue(), screenName);

            eventProperty.put(AmplitudeScreenVisitedEvent.SONG_INFO.getValue(),
                    songInfoScreenName
            );

            eventProperty
                    .put(AmplitudeScreenVisitedEvent.SCREEN_IN_SEARCH.getValue(),
                            searchScreenName
                    );

            if (AmplitudeExtensionKt.isValid(externalSource)) {
                eventProperty.put(AmplitudeScreenVisitedEvent.EXTERNAL_SOURCE.getValue(), externalSource);
            }

            // Returns a ScreenEvent rather than a plain Event, so every open* factory in Amplitude
            // yields the same subtype as the top-level open* methods.
            return new ScreenEvent("screen visited", eventProperty, 16);
        }
    }
}
