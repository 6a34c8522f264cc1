/*
 * Dagger factory producing a SearchHistoryRepository from a Context provider through
 * SearchModule2.provideSearchSuggestions.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;

/**
 * {@link Factory} responsible to build the {@link SearchHistoryRepository}.
 */
public final class ContextServiceFactory implements Factory<SearchHistoryRepository> {
    public final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SearchHistoryRepository get() {
        // The Context is fetched from the provider on each get, and the module is asked for a
        // result every time instead of the factory caching one.
        return provideService(contextProvider.get());
    }

    public static ContextServiceFactory create(Provider<Context> contextProvider) {
        return new ContextServiceFactory(contextProvider);
    }

    public static SearchHistoryRepository provideService(Context context) {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(SearchModule2.provideSearchSuggestions(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
