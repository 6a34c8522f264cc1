package unnamed;

/**
 * Each get() fetches a DatabaseManager from the provider and asks the module to build the
 * ItemHolder.
 */
public final class DatabaseFactory implements TC0<ItemHolder> {
    public final DatabaseModule module;
    public final ZQ2<DatabaseManager> databaseAdapterProvider;

    public DatabaseFactory(DatabaseModule module, ZQ2<DatabaseManager> databaseAdapterProvider) {
        this.module = module;
        this.databaseAdapterProvider = databaseAdapterProvider;
    }

    public static DatabaseFactory create(DatabaseModule module, ZQ2<DatabaseManager> databaseAdapterProvider) {
        return new DatabaseFactory(module,databaseAdapterProvider);
    }


    /**
     * The module's result goes through FL2.c with the non-null message, so createItemHolder is
     * expected never to return null.
     */
    public static ItemHolder provideDatabase(DatabaseModule instance,DatabaseManager databaseAdapter) {
        return FL2.c(instance.createItemHolder(databaseAdapter),"Cannot return null from a non-@Nullable @Provides method");
    }




    @Override
    public ItemHolder get() {
        return provideDatabase(this.module,this.databaseAdapterProvider.get());
    }
}
