/*
 * A Dagger module that provides the metering reporter and store. The reporter wraps the metering
 * API and the parameter builder. The store combines a lazily resolved reporter with a
 * database-backed metering repository.
 */
package unnamed;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

@Module
@Deprecated
public class MeteringModule {

	@RuntimeMarker
	@Provides
	public static MeteringStore provideMeteringRepository(Lazy<MeteringReporter> lazy, DatabaseManager databaseAdapter) {
		// Taking the reporter as Lazy defers its creation until the store first asks for it.
		return new MeteringStoreImpl(lazy, new MeteringRepository(databaseAdapter));
	}

	@RuntimeMarker
	@Provides
	public static MeteringReporter provideMeteringApi(MeteringApi api, ApiParamsBuilder urlQuery) {
		return new MeteringReporter(api, urlQuery);
	}
}
