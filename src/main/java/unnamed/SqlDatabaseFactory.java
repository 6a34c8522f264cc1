package unnamed;

import android.content.Context;

public final class SqlDatabaseFactory implements InstanceFactory<StorageLocalDataStore> {
	public final Provider3<Context> contextProvider;

	public final Provider3<DatabaseManager> databaseAdapterProvider;

	public final Provider3<MetadataDatabaseHelper.Builder> metadataBuilderProvider;

	public SqlDatabaseFactory(Provider3<Context> contextProvider,
			Provider3<DatabaseManager> databaseAdapterProvider,
			Provider3<MetadataDatabaseHelper.Builder> metadataDBOpenHelperBuilderProvider) {
		this.contextProvider = contextProvider;
		this.databaseAdapterProvider = databaseAdapterProvider;
		this.metadataBuilderProvider = metadataDBOpenHelperBuilderProvider;
	}

	@Override
	public StorageLocalDataStore get() {
		// Every call asks all three providers again; nothing is cached in this factory.
		return provideDatabase(contextProvider.get(), databaseAdapterProvider.get(), metadataBuilderProvider.get());
	}

	/**
	 * Static factory equal to calling the constructor.
	 */
	public static SqlDatabaseFactory create(Provider3<Context> contextProvider,
			Provider3<DatabaseManager> databaseAdapterProvider,
			Provider3<MetadataDatabaseHelper.Builder> metadataDBOpenHelperBuilderProvider) {
		return new SqlDatabaseFactory(contextProvider, databaseAdapterProvider, metadataDBOpenHelperBuilderProvider);
	}

	/**
	 * Delegates to {@link AppModule#provideStorageLocalDataStore} and rejects a null result.
	 */
	public static StorageLocalDataStore provideDatabase(Context context, DatabaseManager databaseAdapter,
			MetadataDatabaseHelper.Builder metadataDBOpenHelperBuilder) {
		// A null from the module method fails here with this message instead of returning null.
		return Preconditions3.checkNotNull(AppModule.provideStorageLocalDataStore(context, databaseAdapter, metadataDBOpenHelperBuilder), "Cannot return null from a non-@Nullable @Provides method");
	}
}
