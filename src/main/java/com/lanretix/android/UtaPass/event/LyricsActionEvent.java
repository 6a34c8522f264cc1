/*
 * Event for lyrics actions, carrying an int type and, depending on the constructor used, a song
 * list, search fields or an index.
 */
package com.lanretix.android.UtaPass.event;

import jp.welmerex.sdk.SpSongList;

public class LyricsActionEvent {

        public static final int SEARCH_LYRICS_RESULT_EMPTY = 0;
        public static final int SEARCH_LYRICS_RESULT_LIST = 1;
        public static final int REQUEST_LYRICS_RESULT = 2;
        public static final int SELECT_OTHER_LYRICS = 3;
        public static final int CACHE_LYRICS_LIST = 4;
        public static final int PREVIEW_LYRICS = 5;

        public int type;
        /**
         * Only the type-and-index constructor sets this, so every other constructor leaves it at
         * 0.
         */
        public int index = 0;

        /**
         * Null unless passed to the two-argument song-list constructor or the six-argument one.
         */
        public SpSongList spSongList;

        /**
         * The four search strings are set only by the six-argument constructor and stay null
         * otherwise.
         */
        public String searchSongName;
        public String searchArtistName;
        public String searchAlbumName;
        public String searchKeyword;

        /**
         * The type is stored as given, without checking it against the constants above.
         */
        public LyricsActionEvent(int type) {
                this.type = type;
        }

        public LyricsActionEvent(int type, SpSongList spSongList) {
                this.type = type;
                this.spSongList = spSongList;
        }

        public LyricsActionEvent(int type, String searchSongName, String searchArtistName, String searchAlbumName, String searchKeyword, SpSongList spSongList) {
                this.type = type;
                this.searchSongName = searchSongName;
                this.searchArtistName = searchArtistName;
                this.searchAlbumName = searchAlbumName;
                this.searchKeyword = searchKeyword;
                this.spSongList = spSongList;
        }

        public LyricsActionEvent(int type, int index) {
                this.type = type;
                this.index = index;
        }
}
