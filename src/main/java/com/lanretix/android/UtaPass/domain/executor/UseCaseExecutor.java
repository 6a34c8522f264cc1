/*
 * Contract for running use cases synchronously, on the main thread, or asynchronously with
 * throttling or debouncing; the trailing strings are tags that cancelUseCaseByTag later matches to
 * cancel them.
 */
package com.lanretix.android.UtaPass.domain.executor;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.domain.usecase.UseCase;

public interface UseCaseExecutor {

    void asyncExecute(UseCase useCase, @NonNull String... associated);

    void asyncExecuteFirst(UseCase useCase, int intervalMs, String... associated);

    void asyncExecuteLast(UseCase useCase, String key, @NonNull String... associated);

    void asyncLongExecute(UseCase useCase, @NonNull String... associated);

    void cancelUseCaseByTag(String... associated);

    void execute(UseCase useCase, @NonNull String... associated);

    void executeOnMainThread(final UseCase useCase, @NonNull String... associated);

    void setDebug(boolean isDebug);
}
