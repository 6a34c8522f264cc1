/*
 * Lets a listener refresh its next menu from a count of selected items.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

public interface AddStreamMusicCallback {

	void updateNextMenu(int selectedCount);

}
