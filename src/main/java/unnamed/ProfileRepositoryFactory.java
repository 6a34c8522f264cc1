/*
 * A Dagger factory that produces UserProfileRepository through the module's
 * provideUserProfileRepository. Each get wraps the server data store provider in DoubleCheck.lazy,
 * so the ApiCall is only requested when the repository first uses it, and at most once per Lazy.
 * The debug local store, by contrast, is fetched eagerly. create and the constructor only capture
 * the module and the two providers. provideProfileRepository turns a null result from the module
 * into a NullPointerException carrying the given message.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;

public final class ProfileRepositoryFactory implements Factory<UserProfileRepository> {
    public final ContextModuleProvider module;
    public final Provider<ApiCall<UserProfileService>>
            userProfileServerDataStoreProvider;
    public final Provider<DebugToolsLocalDataStore>
            debugToolsLocalDataStoreProvider;

    public ProfileRepositoryFactory(
            ContextModuleProvider module,
            Provider<ApiCall<UserProfileService>>
                    userProfileServerDataStoreProvider,
            Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
        this.module = module;
        this.userProfileServerDataStoreProvider = userProfileServerDataStoreProvider;
        this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
    }

    @Override
    public UserProfileRepository get() {
        // Each get makes a new Lazy, so two repositories do not share a lazily created ApiCall
        // unless the provider itself returns the same instance.
        return provideProfileRepository(
                module,
                DoubleCheck.lazy(userProfileServerDataStoreProvider),
                debugToolsLocalDataStoreProvider.get());
    }

    public static ProfileRepositoryFactory create(
            ContextModuleProvider module,
            Provider<ApiCall<UserProfileService>>
                    userProfileServerDataStoreProvider,
            Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
        return new ProfileRepositoryFactory(
                module, userProfileServerDataStoreProvider, debugToolsLocalDataStoreProvider);
    }

    public static UserProfileRepository provideProfileRepository(
            ContextModuleProvider instance,
            Lazy<ApiCall<UserProfileService>>
                    userProfileServerDataStore,
            DebugToolsLocalDataStore debugToolsLocalDataStore) {
        // A null from the module fails here with a NullPointerException carrying this message,
        // instead of reaching the caller.
        return Preconditions.checkNotNull(
                instance.provideUserProfileRepository(userProfileServerDataStore, debugToolsLocalDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
