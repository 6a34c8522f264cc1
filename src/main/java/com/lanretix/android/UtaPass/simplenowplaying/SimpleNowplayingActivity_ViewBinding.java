/*
 * Binds the now-playing screen's seek bar, play/pause button and two time labels onto the activity
 * with ButterKnife, and sends clicks on the play/pause button to onClickPlayPauseButton through a
 * debouncing listener. The one-argument constructor searches from the activity window's decor
 * view, so the activity's content view must already be set. unbind nulls the four activity fields,
 * then removes the click listener from the saved button view, and throws if called a second time.
 */
package com.lanretix.android.UtaPass.simplenowplaying;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SimpleNowplayingActivity_ViewBinding implements Unbinder {
    private SimpleNowplayingActivity target;

    private View playPauseButtonView;

    @UiThread
    public SimpleNowplayingActivity_ViewBinding(SimpleNowplayingActivity target) {
        // The decor view is the root of the whole window, so every id in the content hierarchy can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleNowplayingActivity_ViewBinding(final SimpleNowplayingActivity target, View source) {
        this.target = target;

        View view;
        target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.simple_nowplaying_audio_seek_bar, "field 'audioSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.simple_nowplaying_media_control_play_pause, "field 'playPauseButton' and method 'onClickPlayPauseButton'");
        target.playPauseButton = Utils.castView(view, R.id.simple_nowplaying_media_control_play_pause, "field 'playPauseButton'", ImageView.class);
        playPauseButtonView = view;
        // DebouncingOnClickListener suppresses a click that follows one it has just handled in
        // quick succession, so rapid taps reach onClickPlayPauseButton only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlayPauseButton();
            }
        });
        target.audioPlayTime = Utils.findRequiredViewAsType(source, R.id.simple_nowplaying_audio_play_time, "field 'audioPlayTime'", TextView.class);
        target.audioTotalTime = Utils.findRequiredViewAsType(source, R.id.simple_nowplaying_audio_total_time, "field 'audioTotalTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleNowplayingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audioSeekBar = null;
        target.playPauseButton = null;
        target.audioPlayTime = null;
        target.audioTotalTime = null;

        // Uses the saved view, not target.playPauseButton, because that field was nulled just
        // above.
        playPauseButtonView.setOnClickListener(null);
        playPauseButtonView = null;
    }
}
