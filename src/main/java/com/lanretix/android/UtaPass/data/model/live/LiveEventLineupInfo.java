package com.lanretix.android.UtaPass.data.model.live;

import java.util.List;

/**
 * One lineup group of a live event (a title and its artists). artists is never null once mapped.
 */
public class LiveEventLineupInfo {
    public String title;

    public List<Artist> artists;

    /**
     * link is the artist's channel link; the card takes the channel id from it and hides the play
     * button when it is empty.
     */
    public static class Artist {
        public String name;

        public LiveEventURLInfo coverInfo;

        public String link;
    }
}
