/*
 * Carries no data; receivers can react to its type alone.
 */
package com.lanretix.android.UtaPass.data.repository.media.event;

public class InitiatePlaybackFailureEvent {
}
