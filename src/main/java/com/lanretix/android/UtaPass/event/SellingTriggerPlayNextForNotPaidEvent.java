/*
 * Event with no fields, whose type alone signals the not-paid play-next trigger.
 */
package com.lanretix.android.UtaPass.event;

public final class SellingTriggerPlayNextForNotPaidEvent {
}
