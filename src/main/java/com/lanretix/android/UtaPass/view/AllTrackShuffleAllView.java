package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Written for the missing view.AllTrackShuffleAllView: the shuffle-all bar of the library's
 * browse screen, which shuffles all local tracks; it looks and acts as ShuffleAllView.
 */
public class AllTrackShuffleAllView extends ShuffleAllView {

    public AllTrackShuffleAllView(Context context) {
        super(context);
    }

    public AllTrackShuffleAllView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AllTrackShuffleAllView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
