package unnamed;

import android.content.Context;

/**
 * {@link Factory} responsible to build the {@link SearchHistoryRepository}.
 */
public final class ContextServiceFactory implements Factory<SearchHistoryRepository> {
    public final Provider3<Context> contextProvider;

    public ContextServiceFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SearchHistoryRepository get() {
        return provideService(contextProvider.get());
    }

    public static ContextServiceFactory create(Provider3<Context> contextProvider) {
        return new ContextServiceFactory(contextProvider);
    }

    public static SearchHistoryRepository provideService(Context context) {
        return Preconditions3.checkNotNull(SearchModule2.provideSearchSuggestions(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
