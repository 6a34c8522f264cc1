package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvidedFactory implements Factory<StorageSystemDataStore> {
    public final Provider2<Context> contextProvider;

    public ContextProvidedFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StorageSystemDataStore get() {
        // Each call reads the context provider again and passes the result on.
        return provideInstance(contextProvider.get());
    }

    public static ContextProvidedFactory create(Provider2<Context> contextProvider) {
        return new ContextProvidedFactory(contextProvider);
    }

    public static StorageSystemDataStore provideInstance(Context context) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                AppModule3.provideStorageSystemDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
