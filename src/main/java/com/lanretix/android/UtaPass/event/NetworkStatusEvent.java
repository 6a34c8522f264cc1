/*
 * Fieldless event class; receivers can tell it apart only by type.
 */
package com.lanretix.android.UtaPass.event;

public class NetworkStatusEvent {
}
