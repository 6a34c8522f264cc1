/*
 * Mutable record of one track's metadata plus a string-to-string playback map, filled by setting
 * its public fields.
 */
package com.lanretix.android.UtaPass.data.model.stream;

import java.util.Map;

public class Ticket {
    public String songName;
    public String albumName;
    public String artistName;
    public String version;
    public String encryptedSongId;
    public String isrc;
    public String albumId;
    public int songId;
    public String artistId;
    public Map<String, String> playbackData;
    public String albumCoverURL;
    /**
     * Defaults to true unless a caller clears it.
     */
    public boolean isAuthorized = true;
    public int duration;
}
