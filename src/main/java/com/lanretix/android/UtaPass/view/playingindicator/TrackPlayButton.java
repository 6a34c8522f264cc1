package com.lanretix.android.UtaPass.view.playingindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public class TrackPlayButton extends PlaylistPlayButton {

    private TrackProperty trackProperty;
    private OnButtonClickListener onButtonClickListener;

    public TrackPlayButton(Context context) {
        super(context);
    }

    public TrackPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackPlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnButtonClickListener {
        void onButtonClicked();
    }

    /**
     * Runs on touch-up only. Nothing happens unless the type is LOCAL_SINGLE_TRACK and a listener
     * is set.
     */
    @Override
    public void executePlaylistCallback() {
        // only local list will be invoke
        if(playlistType == Type.LOCAL_SINGLE_TRACK && onButtonClickListener != null){
            onButtonClickListener.onButtonClicked();
        }
    }

    /**
     *
     * @param view touched view
     * @param event touch event
     * @return true if play touched, or false if other situation is currently on going
     */
    @Override
    public boolean onTouchPlay(View view, MotionEvent event) {
        // While locked, returning false declines the gesture, so its later events do not arrive
        // here and no callback fires.
        if (isLock) {
            return false;
        }

        // A press drives the icon spring to 1, and cancel or release drive it back to 0. Only a
        // release runs the callback.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchUp = false;
                playIconSpring.addListener(this);
                playIconSpring.setEndValue(1.0);
                break;

            case MotionEvent.ACTION_CANCEL:
                isTouchUp = false;
                playIconSpring.setEndValue(0.0);
                break;

            case MotionEvent.ACTION_UP:
                isTouchUp = true;
                playIconSpring.setEndValue(0.0);
                executePlaylistCallback();
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Setup track data for track
     * @param trackProperty Track property
     * @param playlistType Playlist type please check {@link Type}
     */
    public void setLocalTrackItemInfo(TrackProperty trackProperty, int playlistType){
        // Only stores the values; the indicator is not redrawn until switchPlayIndicator runs.
        this.trackProperty = trackProperty;
        this.playlistType = playlistType;
    }

    /**
     *
     * @param playingTrackId trackId of current playing play queue entity
     * @param playbackStatus playback status of the player
     * @param bufferStatus buffer status of the player
     */
    @Override
    public void switchPlayIndicator(String playingTrackId, int playbackStatus, int bufferStatus) {
        // With no track, the bar is always reset with status STOPPED and the icon is shown.
        if (trackProperty == null) {
            isReset = true;
            nowplayingAnimatorBar.setPlaybackState(MediaManager.PlaybackStatus.STOPPED, true, bufferStatus);
            playIcon.setVisibility(View.VISIBLE);
        } else {
            // setup playBar
            String trackId = String.valueOf(trackProperty.id);
            // A null playingTrackId also counts as a reset. Example: id 42 and playing "42" with
            // playbackStatus PLAYING give no reset and a hidden icon; with STOPPED the icon stays visible.
            isReset = !trackId.equals(playingTrackId);
            nowplayingAnimatorBar.setPlaybackState(playbackStatus, isReset, bufferStatus);
            playIcon.setVisibility(playbackStatus == MediaManager.PlaybackStatus.STOPPED || isReset ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnButtonClickListener(@Nullable OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public class Type {
        /**
         * for local single track
         */
        public static final int LOCAL_SINGLE_TRACK = 1;
    }
}
