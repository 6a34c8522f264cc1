package com.lanretix.android.UtaPass.data.model.media;

/**
 * Posted on the EventBus after the play (shuffle) mode of the playing playlist was changed and saved. It has no
 * fields: subscribers read the new mode from the player.
 */
public class SeparatePlayModeUpdatedEvent {
}
