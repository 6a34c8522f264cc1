/*
 * Field-free event class; an instance carries no data beyond its type.
 */
package com.lanretix.android.UtaPass.domain.usecase.ad;

public final class AdPlayCompleteEvent {
}
