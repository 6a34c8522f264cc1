package unnamed;

public final class TopChartFactory implements TC0<TopChartUseCase> {
	public final ZQ2<ex0> eventBusProvider;

	public final ZQ2<DataResult<EntranceData>> topChartServerDataStoreProvider;

	public TopChartFactory(ZQ2<ex0> eventBusProvider,
			ZQ2<DataResult<EntranceData>> topChartServerDataStoreProvider) {
		this.eventBusProvider = eventBusProvider;
		this.topChartServerDataStoreProvider = topChartServerDataStoreProvider;
	}

	public static TopChartFactory create(ZQ2<ex0> eventBusProvider,
			ZQ2<DataResult<EntranceData>> topChartServerDataStoreProvider) {
		return new TopChartFactory(eventBusProvider, topChartServerDataStoreProvider);
	}

	public static TopChartUseCase provideTopChartUseCase(ex0 eventBus,
			qs1<DataResult<EntranceData>> topChartServerDataStore) {
		// FL2.c is given the message for a null module result; this method must never return null.
		return FL2.c(TopChartModule.provideTopChartUseCase(eventBus, topChartServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TopChartUseCase get() {
		// Each call asks the module again with the current event bus; the data store provider is
		// wrapped by Xl0.a, not resolved here.
		return provideTopChartUseCase(eventBusProvider.get(), Xl0.a(topChartServerDataStoreProvider));
	}
}
