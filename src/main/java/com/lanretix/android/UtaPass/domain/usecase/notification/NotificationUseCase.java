/*
 * Declares one operation that returns a non-null Flow of Boolean values.
 */
package com.lanretix.android.UtaPass.domain.usecase.notification;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface NotificationUseCase {

    @NotNull
    Flow<Boolean> requestNotificationPermission();
}
