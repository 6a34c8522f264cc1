/*
 * Public title plus a raw, untyped list of tracks, both starting null.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import java.util.List;

public class UpdatePlaylistUIData {
    public String playlistTitle;

    public List playlistTracks ;
}
