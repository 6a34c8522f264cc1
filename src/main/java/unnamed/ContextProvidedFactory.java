/*
 * Dagger factory that supplies a StorageSystemDataStore. Calling get pulls a Context from the
 * provider each time and hands it to provideInstance, which delegates the construction to
 * AppModule3. The static create method only wraps the provider.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.storage.system.StorageSystemDataStore;

public final class ContextProvidedFactory implements Factory<StorageSystemDataStore> {
    public final Provider<Context> contextProvider;

    public ContextProvidedFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StorageSystemDataStore get() {
        return provideInstance(contextProvider.get());
    }

    public static ContextProvidedFactory create(Provider<Context> contextProvider) {
        return new ContextProvidedFactory(contextProvider);
    }

    public static StorageSystemDataStore provideInstance(Context context) {
        // checkNotNull throws a NullPointerException carrying this message if AppModule3 returns
        // null, so callers never receive null.
        return Preconditions.checkNotNull(
                AppModule3.provideStorageSystemDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
