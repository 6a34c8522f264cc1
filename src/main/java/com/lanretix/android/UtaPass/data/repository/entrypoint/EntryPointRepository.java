/*
 * Declares a domain URL lookup by type key that may return null, and an environment fetch in
 * Kotlin coroutine style that takes a Continuation and returns Object.
 */
package com.lanretix.android.UtaPass.data.repository.entrypoint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EntryPointRepository {

    @Nullable
    String getDomainUrl(@NotNull String type);

    @Nullable
    Object fetchEnvironmentIfNeed(@NotNull Continuation<? super Unit> continuation);
}
