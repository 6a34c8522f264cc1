/*
 * Payload-free marker event whose type alone carries its meaning.
 */
package com.lanretix.android.UtaPass.data.manager.event;

public final class TaskRemovedEvent {
}
