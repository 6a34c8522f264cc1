package unnamed;

public final class DatabaseAdapterFactory2
implements Factory<FirstShuffleSongLocalDataStore> {
    public final Provider3<DatabaseManager> databaseAdapterProvider;

    public DatabaseAdapterFactory2(Provider3<DatabaseManager> databaseAdapterProvider) {
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static DatabaseAdapterFactory2 create(Provider3<DatabaseManager> databaseAdapterProvider) {
        return new DatabaseAdapterFactory2(databaseAdapterProvider);
    }

    public static FirstShuffleSongLocalDataStore provideDatabase(DatabaseManager databaseAdapter) {
        return Preconditions3.checkNotNull(FirstShuffleSongModule.provideFirstShuffleSongDataStore(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirstShuffleSongLocalDataStore get() {
        return DatabaseAdapterFactory2.provideDatabase(this.databaseAdapterProvider.get());
    }
}
