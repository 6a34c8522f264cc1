package unnamed;

public final class DatabaseFactory2 implements Factory<Database2> {
    public final Provider3<DatabaseManager> databaseAdapterProvider;

    public DatabaseFactory2(Provider3<DatabaseManager> databaseAdapterProvider) {
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static DatabaseFactory2 create(Provider3<DatabaseManager> databaseAdapterProvider) {
        return new DatabaseFactory2(databaseAdapterProvider);
    }

    public static Database2 provideDatabase(DatabaseManager databaseAdapter) {
        // A null from DatabaseModule.provideDatabase fails here with this message instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.provideDatabase(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Database2 get() {
        // Every get() fetches the manager from the provider and builds a new result; this factory
        // does no caching of its own.
        return provideDatabase(databaseAdapterProvider.get());
    }
}
