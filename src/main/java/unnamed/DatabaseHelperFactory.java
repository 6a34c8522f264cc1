/*
 * Dagger factory that builds a DatabaseHelper by passing a Context from the injected provider to
 * DatabaseModule.provideDatabaseHelper on each get.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
    public final Provider<Context> contextProvider;

    public DatabaseHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseHelperFactory create(Provider<Context> contextProvider) {
        return new DatabaseHelperFactory(contextProvider);
    }

    public static DatabaseHelper provideDatabaseHelper(Context context) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(DatabaseModule.provideDatabaseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DatabaseHelper get() {
        return provideDatabaseHelper(this.contextProvider.get());
    }
}
