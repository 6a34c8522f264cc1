/*
 * Wires a PlaylistPlayButton to its play icon and its animated playing bar. Touches on the icon
 * are passed to onTouchPlay, and clicks on the bar call onClickPlayingAnim. Both bound views are
 * kept in fields so unbind can detach the listeners it installed and then drop every reference. A
 * second unbind throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.view.playingindicator;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class PlaylistPlayButton_ViewBinding implements Unbinder {
    private PlaylistPlayButton target;

    private View view7f0a08a3;
    private View view7f0a08a2;

    @UiThread
    public PlaylistPlayButton_ViewBinding(PlaylistPlayButton target) {
        this(target, target);
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public PlaylistPlayButton_ViewBinding(final PlaylistPlayButton target, View source) {
        this.target = target;

        View view;
        // castView on the next line throws if the view found under this id is not an ImageView.
        view = Utils.findRequiredView(source, R.id.view_playlist_play_icon, "field 'playIcon' and method 'onTouchPlay'");
        target.playIcon = Utils.castView(view, R.id.view_playlist_play_icon, "field 'playIcon'", ImageView.class);
        view7f0a08a3 = view;
        // The listener returns whatever onTouchPlay returns. If onTouchPlay returns false on
        // ACTION_DOWN, the icon receives no further events of that gesture.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouchPlay(touchedView, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_playlist_play_bar, "field 'nowplayingAnimatorBar' and method 'onClickPlayingAnim'");
        target.nowplayingAnimatorBar = Utils.castView(view, R.id.view_playlist_play_bar, "field 'nowplayingAnimatorBar'", NowplayingAnimatorBar.class);
        view7f0a08a2 = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a burst
        // of taps on the bar runs onClickPlayingAnim only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPlayingAnim();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaylistPlayButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playIcon = null;
        target.nowplayingAnimatorBar = null;

        // The listeners are removed before the stored views are nulled. Both anonymous listeners
        // capture target, so leaving them attached would keep the button reachable from those
        // views after unbind.
        view7f0a08a3.setOnTouchListener(null);
        view7f0a08a3 = null;
        view7f0a08a2.setOnClickListener(null);
        view7f0a08a2 = null;
    }
}
