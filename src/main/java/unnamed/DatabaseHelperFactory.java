package unnamed;

import android.content.Context;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
    public final Provider3<Context> contextProvider;

    public DatabaseHelperFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseHelperFactory create(Provider3<Context> contextProvider) {
        return new DatabaseHelperFactory(contextProvider);
    }

    public static DatabaseHelper provideDatabaseHelper(Context context) {
        // A null from the module fails here with this message instead of being handed on.
        return Preconditions3.checkNotNull(DatabaseModule.provideDatabaseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DatabaseHelper get() {
        // Calls the module on every get. Nothing is cached in this factory.
        return provideDatabaseHelper(this.contextProvider.get());
    }
}
