/*
 * Declares three operations: updateMsno and deleteExpiredLogs each return a Flow of Unit, and
 * getDebugLogSink returns a DebugLogSink.
 */
package com.zalleto.karuta.data.debuglog.useCase;

import com.zalleto.karuta.data.debuglog.interceptor.DebugLogSink;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DebugLogInterceptionUseCase {
    @NotNull
    Flow<Unit> updateMsno(@NotNull String msno);

    @NotNull
    DebugLogSink getDebugLogSink();

    @NotNull
    Flow<Unit> deleteExpiredLogs();
}
