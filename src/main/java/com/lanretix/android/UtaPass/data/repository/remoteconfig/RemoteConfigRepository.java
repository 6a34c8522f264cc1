/*
 * Declares the remote config contract: initialization, a suspending fetch that reports success as
 * a Boolean, string lookup with a fallback default, and a shared flow of key-value maps.
 */
package com.lanretix.android.UtaPass.data.repository.remoteconfig;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RemoteConfigRepository {
    void initFirebaseRemoteConfig();
    /**
     * Kotlin suspend function as seen from Java: the Boolean arrives through the continuation, and
     * the returned Object may be the suspension marker instead of a result.
     */
    @Nullable
    Object fetchFirebaseRemoteConfig(@NotNull Continuation<? super Boolean> continuation);
    @NotNull
    String getRemoteConfigValue(@NotNull String key, @NotNull String defaultValue);
    @NotNull
    SharedFlow<Map<String, String>> getRemoteConfigChangedFlow();
}
