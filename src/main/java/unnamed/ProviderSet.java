/*
 * Contract exposing a ScopeProvider, a Job and two CoroutineDispatchers through non-null getters.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ProviderSet {
    @NonNull
    ScopeProvider getDataSource();

    @NonNull
    CoroutineDispatcher getLocalSource();

    @NonNull
    Job getRemoteSource();

    @NonNull
    CoroutineDispatcher getCache();
}
