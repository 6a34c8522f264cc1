package com.lanretix.android.UtaPass.data.manager.event;

/**
 * Local album information has been updated
 */
public class LocalAlbumUpdateEvent {
}
