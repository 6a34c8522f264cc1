/*
 * Marker event signalling a click on a VR video; it carries no data.
 */
package com.lanretix.android.UtaPass.data.manager.event;

public class VrVideoOnClickEvent {
}
