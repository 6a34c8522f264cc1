/*
 * Snapshot of audio player state: current and allowed play and repeat modes, the track, timing,
 * like flags, cover URLs, content mode, playlist details and a call-to-action text and URL. Every
 * field is read and written through plain accessors with no checks, so consistency between fields,
 * such as position within duration, is left to callers. clone returns a copy whose track info is
 * cloned separately while other references stay shared.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AudioUIData implements Cloneable {
    private SeparatePlayMode playMode;
    private SeparateRepeatMode repeatMode;
    private ArrayList<SeparatePlayMode> availablePlayMode;
    private ArrayList<SeparateRepeatMode> availableRepeatMode;
    private TrackInfo trackInfo;
    /**
     * Duration and current position are plain ints with no unit fixed here; the setters accept any
     * value, including negatives.
     */
    private int duration;
    private int currentPosition;
    /**
     * Liked and disliked are independent flags; nothing here stops both being true at once.
     */
    private boolean isLiked = false;
    private boolean isDisLiked = false;
    private boolean isDisableNextPreButton;
    private boolean isNormalUser;
    private String indicatorAlbumCoverURL;
    private String nowplayingAlbumCoverURL;
    private boolean isSkipEnable;
    private MediaContentMode contentMode;
    private String playlistTitle;
    private int playlistType;
    /**
     * Starts false and stays so unless a caller sets it.
     */
    private boolean isShowLikeOnIndicator = false;
    /**
     * Both call-to-action strings start empty rather than null, so reading them before they are
     * set gives an empty string.
     */
    private String ctaText = "";
    private String ctaUrl = "";

    /**
     * Object.clone copies every field shallowly, so the two mode lists, strings and content mode
     * are shared with the copy; only trackInfo is replaced by the result of TrackInfo.clone, or
     * kept null when null. Because the class implements Cloneable, super.clone does not throw
     * here, so the catch that would return null is not reached.
     */
    @Override
    public Object clone() {
        AudioUIData cloneAudioUIData = null;
        try {
            cloneAudioUIData = (AudioUIData) super.clone();
            cloneAudioUIData.trackInfo = this.trackInfo != null ? (TrackInfo) this.trackInfo.clone() : null;
        } catch (CloneNotSupportedException cns) {
            cns.printStackTrace();
        }
        return cloneAudioUIData;
    }

    public ArrayList<SeparatePlayMode> getAvailablePlayMode() {
        return availablePlayMode;
    }

    public ArrayList<SeparateRepeatMode> getAvailableRepeatMode() {
        return availableRepeatMode;
    }

    public MediaContentMode getContentMode() {
        return contentMode;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDuration() {
        return duration;
    }

    public String getIndicatorAlbumCoverURL() {
        return indicatorAlbumCoverURL;
    }

    public String getNowplayingAlbumCoverURL() {
        return nowplayingAlbumCoverURL;
    }

    public SeparatePlayMode getPlayMode() {
        return playMode;
    }

    public String getPlaylistTitle() {
        return playlistTitle;
    }

    public int getPlaylistType() {
        return playlistType;
    }

    public SeparateRepeatMode getRepeatMode() {
        return repeatMode;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public boolean isDisLiked() {
        return isDisLiked;
    }

    public boolean isDisableNextPreButton() {
        return isDisableNextPreButton;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isNormalUser() {
        return isNormalUser;
    }

    public boolean isShowLikeOnIndicator() {
        return isShowLikeOnIndicator;
    }

    public boolean isSkipEnable() {
        return isSkipEnable;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here and in
     * any clone.
     */
    public void setAvailablePlayMode(ArrayList<SeparatePlayMode> availablePlayMode) {
        this.availablePlayMode = availablePlayMode;
    }

    /**
     * The NotNull mark only informs annotation-aware tools; nothing at runtime rejects null.
     */
    public void setAvailableRepeatMode(@NotNull ArrayList<SeparateRepeatMode> availableRepeatMode) {
        this.availableRepeatMode = availableRepeatMode;
    }

    public void setContentMode(MediaContentMode contentMode) {
        this.contentMode = contentMode;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setDisLiked(boolean disLiked) {
        isDisLiked = disLiked;
    }

    public void setDisableNextPreButton(boolean disableNextPreButton) {
        isDisableNextPreButton = disableNextPreButton;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIndicatorAlbumCoverURL(String indicatorAlbumCoverURL) {
        this.indicatorAlbumCoverURL = indicatorAlbumCoverURL;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setNormalUser(boolean normalUser) {
        isNormalUser = normalUser;
    }

    public void setNowplayingAlbumCoverURL(String nowplayingAlbumCoverURL) {
        this.nowplayingAlbumCoverURL = nowplayingAlbumCoverURL;
    }

    public void setPlayMode(SeparatePlayMode playMode) {
        this.playMode = playMode;
    }

    public void setPlaylistTitle(String playlistTitle) {
        this.playlistTitle = playlistTitle;
    }

    public void setPlaylistType(int playlistType) {
        this.playlistType = playlistType;
    }

    public void setRepeatMode(SeparateRepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setShowLikeOnIndicator(boolean showLikeOnIndicator) {
        isShowLikeOnIndicator = showLikeOnIndicator;
    }

    public void setSkipEnable(boolean skipEnable) {
        isSkipEnable = skipEnable;
    }

    /**
     * Stores the reference as given; unlike clone, no copy of the TrackInfo is made.
     */
    public void setTrackInfo(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }
}
