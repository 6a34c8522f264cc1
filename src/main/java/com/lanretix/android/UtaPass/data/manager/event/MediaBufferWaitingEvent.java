/*
 * Fieldless event; its type alone signals the waiting buffer state.
 */
package com.lanretix.android.UtaPass.data.manager.event;

public class MediaBufferWaitingEvent {
}
