package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;

/**
 * YouTubePlayerFragment that will not use Activity touch event outside
 */

public class DraggableYouTubePlayerFragment extends YouTubePlayerSupportFragment {

    public DraggableYouTubePlayerFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);

        // Intercepting every event means the player view inside never receives touch events. They
        // go to this frame instead.
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                // Return true to prevent other activity retrieved touch event when event on YouTube player
                return true;
            }
        };
        frameLayout.addView(view);

        return frameLayout;
    }

    /**
     * Plain factory; no arguments are set.
     */
    public static DraggableYouTubePlayerFragment newInstance() {
        return new DraggableYouTubePlayerFragment();
    }
}
