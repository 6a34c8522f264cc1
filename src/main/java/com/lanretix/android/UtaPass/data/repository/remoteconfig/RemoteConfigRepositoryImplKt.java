/*
 * Holds private file-level constants for the implementation: one cache expiration value for debug
 * builds, one for release builds, and a log tag.
 */
package com.lanretix.android.UtaPass.data.repository.remoteconfig;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigRepositoryImplKt {
    private static final long CACHE_EXPIRATION_FOR_DEBUG = 10L;
    private static final long CACHE_EXPIRATION_FOR_RELEASE = 43200L;
    @NotNull
    private static final String TAG = "RemoteConfigRepositoryImpl";
}
