/*
 * Builds a StorageLocalDataStore on each get by taking a Context, a DatabaseManager and a metadata
 * helper builder from its three providers and handing them to the AppModule provider method.
 * create is a static shorthand for the constructor.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

public final class SqlDatabaseFactory implements InstanceFactory<StorageLocalDataStore> {
	/**
	 * The providers are only stored here and are queried when get runs.
	 */
	public final Provider<Context> contextProvider;

	public final Provider<DatabaseManager> databaseAdapterProvider;

	public final Provider<MetadataDatabaseHelper.Builder> metadataBuilderProvider;

	public SqlDatabaseFactory(Provider<Context> contextProvider,
			Provider<DatabaseManager> databaseAdapterProvider,
			Provider<MetadataDatabaseHelper.Builder> metadataDBOpenHelperBuilderProvider) {
		this.contextProvider = contextProvider;
		this.databaseAdapterProvider = databaseAdapterProvider;
		this.metadataBuilderProvider = metadataDBOpenHelperBuilderProvider;
	}

	/**
	 * Every call queries all three providers again and builds a new result, so nothing is cached
	 * in this factory.
	 */
	@Override
	public StorageLocalDataStore get() {
		return provideDatabase(contextProvider.get(), databaseAdapterProvider.get(), metadataBuilderProvider.get());
	}

	public static SqlDatabaseFactory create(Provider<Context> contextProvider,
			Provider<DatabaseManager> databaseAdapterProvider,
			Provider<MetadataDatabaseHelper.Builder> metadataDBOpenHelperBuilderProvider) {
		return new SqlDatabaseFactory(contextProvider, databaseAdapterProvider, metadataDBOpenHelperBuilderProvider);
	}

	/**
	 * Delegates to {@link AppModule#provideStorageLocalDataStore} and rejects a null result.
	 */
	public static StorageLocalDataStore provideDatabase(Context context, DatabaseManager databaseAdapter,
			MetadataDatabaseHelper.Builder metadataDBOpenHelperBuilder) {
		// Dagger's Preconditions.checkNotNull turns a null from the module method into a
		// NullPointerException with this message instead of returning it.
		return Preconditions.checkNotNull(AppModule.provideStorageLocalDataStore(context, databaseAdapter, metadataDBOpenHelperBuilder), "Cannot return null from a non-@Nullable @Provides method");
	}
}
