package com.lanretix.android.UtaPass.view.showcase;

import android.graphics.Point;
import android.view.View;

/**
 * animateInView reports its start and animateOutView reports its end through the given listener.
 * Durations are in milliseconds.
 */
public interface IAnimationFactory {

    /**
     * Animates the showcase into view.
     *
     * @param centerPoint  target center
     */
    void animateInView(View showcaseView, Point centerPoint, long durationMillis, AnimationStartListener listener);

    /**
     * Animates the showcase out of view.
     *
     * @param centerPoint target center
     */
    void animateOutView(View showcaseView, Point centerPoint, long durationMillis, AnimationEndListener listener);

    /**
     * Moves the showcase target to a new center point.
     */
    void animateTargetToPoint(ShowcaseView showcaseView, Point newCenterPoint);

    interface AnimationStartListener {
        void onAnimationStart();
    }

    interface AnimationEndListener {
        void onAnimationEnd();
    }
}
