/*
 * Carries one rating-flow action code, named by the constants 1 to 6; the public field is not
 * final, so any receiver can overwrite it.
 */
package com.lanretix.android.UtaPass.event;

public class RatingEvent {

    public static final int REACH_RATING_LIKE_CHANNEL = 1;
    public static final int REACH_RATING_PLAY_TRACK = 2;
    public static final int REACH_RATING_LOGIN = 3;
    public static final int REMOVE_RATING_ITEM_GENERAL = 4;
    public static final int REMOVE_RATING_HEADER = 5;
    public static final int FINISH_RATING = 6;

    public int actionType;

    public RatingEvent(int actionType) {
        this.actionType = actionType;
    }
}
