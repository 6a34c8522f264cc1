/*
 * Binds a TrialListenPlayButton to a play/stop icon and an animated bar, and sends every touch on
 * the icon to onTouchPlay. The bar gets no listener, so only the icon is kept in a field for
 * unbind to detach. Like the other bindings, unbind nulls target first and throws
 * IllegalStateException on a second call.
 */
package com.lanretix.android.UtaPass.view.playingindicator;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class TrialListenPlayButton_ViewBinding implements Unbinder {
    private TrialListenPlayButton target;

    private View view7f0a08a3;

    @UiThread
    public TrialListenPlayButton_ViewBinding(TrialListenPlayButton target) {
        this(target, target);
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public TrialListenPlayButton_ViewBinding(final TrialListenPlayButton target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view found is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.view_playlist_play_icon, "field 'playStopIcon' and method 'onTouchPlay'");
        target.playStopIcon = Utils.castView(view, R.id.view_playlist_play_icon, "field 'playStopIcon'", ImageView.class);
        view7f0a08a3 = view;
        // The return value of onTouchPlay decides whether the touch is consumed. A false result on
        // ACTION_DOWN stops the rest of that gesture from reaching the icon.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouchPlay(touchedView, event);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, and fails at bind time
        // if the bar is missing or of another type.
        target.nowplayingAnimatorBar = Utils.findRequiredViewAsType(source, R.id.view_playlist_play_bar, "field 'nowplayingAnimatorBar'", NowplayingAnimatorBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialListenPlayButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nowplayingAnimatorBar = null;
        target.playStopIcon = null;

        // The touch listener captures target, so it is removed before the stored view is dropped.
        view7f0a08a3.setOnTouchListener(null);
        view7f0a08a3 = null;
    }
}
