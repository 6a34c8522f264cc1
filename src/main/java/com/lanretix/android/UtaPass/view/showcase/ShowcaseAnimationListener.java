/*
 * The contract for animating a showcase view in from and out to a point over a given duration
 * around an anchor view, with a callback object for each animation, and for moving the view to a
 * new position.
 */
package com.lanretix.android.UtaPass.view.showcase;

import android.graphics.Point;
import android.view.View;

public interface ShowcaseAnimationListener {

    void animateIn(View anchorView, Point animatePosition, long duration,
            InAnimationListener listener);

    void animateOut(View anchorView, Point returnAnimPosition,
            long duration, OutAnimationListener listener);

    void animateToPosition(ShowcaseView view, Point newPosition);

    interface InAnimationListener {
        void onAnimateIn();
    }

    interface OutAnimationListener {
        void onAnimateOut();
    }
}
