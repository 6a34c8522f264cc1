/*
 * Empty marker interface; it declares no methods for events to implement.
 */
package com.lanretix.android.UtaPass.domain.usecase;

public interface DomainEvent {
}
