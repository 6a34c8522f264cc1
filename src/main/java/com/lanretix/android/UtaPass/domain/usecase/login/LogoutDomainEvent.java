/*
 * Empty DomainEvent marker; it carries no data beyond its type.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import com.lanretix.android.UtaPass.domain.usecase.DomainEvent;

public final class LogoutDomainEvent implements DomainEvent {
}
