package com.lanretix.android.UtaPass.data.manager.timer;

import org.jetbrains.annotations.NotNull;

/**
 * General interface defining UpdateTimer behavior for scheduler.
 *
 * @param <T> Type of update object need to schedule the next timer to update.
 */
public interface UpdateTimer<T> {
    /**
     * Same value as Companion.UPDATE_OFFSET_SECONDS, but the two constants are separate. Changing
     * one leaves the other unchanged.
     */
    int UPDATE_OFFSET_SECONDS = 5;

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Stop the current scheduler.
     */
    void stopScheduleTimer();

    /**
     * Start a scheduler for the given object.
     * @param updateObject   object need to schedule the next timer to update
     */
    void startScheduleTimer(final T updateObject, @NotNull final String userIdentity);

    /**
     * The private constructor keeps INSTANCE as the only Companion.
     */
    final class Companion {
        public static final int UPDATE_OFFSET_SECONDS = 5;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
