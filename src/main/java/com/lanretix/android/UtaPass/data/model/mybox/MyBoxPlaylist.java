package com.lanretix.android.UtaPass.data.model.mybox;

import com.lanretix.android.UtaPass.data.model.Playlist;

/**
 * The one-song playlist of a listen-with session: the song a followed user (DJ) is playing, under
 * the DJ's id, nickname and avatar (playlist type 6). Its class lets the player tell a My Box
 * playlist from the others.
 */
public class MyBoxPlaylist extends Playlist {
}
