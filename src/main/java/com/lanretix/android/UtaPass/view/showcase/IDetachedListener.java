package com.lanretix.android.UtaPass.view.showcase;

/**
 * Listener which notifies when the showcase view is removed from the parent view.
 */
public interface IDetachedListener {

    /**
     * Detached from the parent view.
     *
     * @param showcaseView  which has been detached
     * @param wasReplaced indicates whether it was detached in a replace event
     */
    void onShowcaseDetached(ShowcaseView showcaseView, boolean wasReplaced);
}
