/*
 * Dagger factory that gets a TopChartUseCase from TopChartModule, passing an EventBus and a lazily
 * resolved DataResult<EntranceData>.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class TopChartFactory implements Factory<TopChartUseCase> {
	public final Provider<EventBus> eventBusProvider;

	public final Provider<DataResult<EntranceData>> topChartServerDataStoreProvider;

	public TopChartFactory(Provider<EventBus> eventBusProvider,
			Provider<DataResult<EntranceData>> topChartServerDataStoreProvider) {
		this.eventBusProvider = eventBusProvider;
		this.topChartServerDataStoreProvider = topChartServerDataStoreProvider;
	}

	public static TopChartFactory create(Provider<EventBus> eventBusProvider,
			Provider<DataResult<EntranceData>> topChartServerDataStoreProvider) {
		return new TopChartFactory(eventBusProvider, topChartServerDataStoreProvider);
	}

	public static TopChartUseCase provideTopChartUseCase(EventBus eventBus,
			Lazy<DataResult<EntranceData>> topChartServerDataStore) {
		// If the module method returns null, this throws NullPointerException with the given
		// message, so get() never returns null.
		return Preconditions.checkNotNull(TopChartModule.provideTopChartUseCase(eventBus, topChartServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TopChartUseCase get() {
		// DoubleCheck.lazy delays the data store until the use case first asks for it, then reuses
		// it for that Lazy. The EventBus is fetched right away on every call.
		return provideTopChartUseCase(eventBusProvider.get(), DoubleCheck.lazy(topChartServerDataStoreProvider));
	}
}
