package com.lanretix.android.UtaPass.data.manager.event;

/**
 * Local artist information has been updated
 */
public class LocalArtistUpdateEvent {
}
