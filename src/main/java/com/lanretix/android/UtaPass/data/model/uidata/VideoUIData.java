/*
 * Video player state: current and allowed play and repeat modes, the track, duration, current
 * position and a normal-user flag, each behind a plain getter and setter. It holds part of the
 * same fields as AudioUIData but does not implement Cloneable and offers no copy method.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import java.util.ArrayList;

public class VideoUIData {

    private SeparatePlayMode playMode;
    private SeparateRepeatMode repeatMode;
    private ArrayList<SeparatePlayMode> availablePlayMode;
    private ArrayList<SeparateRepeatMode> availableRepeatMode;
    private TrackInfo trackInfo;
    /**
     * Ints with no unit or range check; setters accept any value, so keeping position within
     * duration is the caller's job.
     */
    private int duration;
    private int currentPosition;
    /**
     * Starts false until set.
     */
    private boolean isNormalUser;

    public ArrayList<SeparatePlayMode> getAvailablePlayMode() {
        return availablePlayMode;
    }

    public ArrayList<SeparateRepeatMode> getAvailableRepeatMode() {
        return availableRepeatMode;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDuration() {
        return duration;
    }

    public SeparatePlayMode getPlayMode() {
        return playMode;
    }

    public SeparateRepeatMode getRepeatMode() {
        return repeatMode;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public boolean isNormalUser() {
        return isNormalUser;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible here.
     */
    public void setAvailablePlayMode(ArrayList<SeparatePlayMode> availablePlayMode) {
        this.availablePlayMode = availablePlayMode;
    }

    public void setAvailableRepeatMode(ArrayList<SeparateRepeatMode> availableRepeatMode) {
        this.availableRepeatMode = availableRepeatMode;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNormalUser(boolean normalUser) {
        isNormalUser = normalUser;
    }

    public void setPlayMode(SeparatePlayMode playMode) {
        this.playMode = playMode;
    }

    public void setRepeatMode(SeparateRepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    /**
     * Stores the reference as given, without copying.
     */
    public void setTrackInfo(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }
}
