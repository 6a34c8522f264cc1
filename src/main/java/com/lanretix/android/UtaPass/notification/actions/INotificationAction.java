/*
 * Contract for the actions placed on a media notification, each reported as an int slot index,
 * with NoSlot fixed at -1 for comparison.
 */
package com.lanretix.android.UtaPass.notification.actions;

import org.jetbrains.annotations.NotNull;

public interface INotificationAction {

    int NoSlot = -1;

    void addActions();

    void updateSession(int playbackStatus, int bufferStatus);

    void addPlayPause();

    int getPlayPauseActionSlot();

    int getRewindActionSlot();

    int getForwardActionSlot();

    int getPrevActionSlot();

    int getSkipActionSlot();

    int getLikeActionSlot();

    int getDislikeActionSlot();

    @NotNull
    Companion companion = Companion.INSTANCE;

    /**
     * Holds a second copy of NoSlot with the same value; its private constructor leaves INSTANCE
     * as the only instance, which the companion field refers to.
     */
    final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final int NoSlot = -1;

        private Companion() {}

    }

}
