/*
 * Declares an init step and a Kotlin suspend push, which Java sees as a method that takes a
 * Continuation and returns a nullable Object.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PodcastMeteringTracker {

    void init();

    @Nullable
    Object push(@NotNull Continuation<? super Unit> continuation);

}
