package unnamed;

@R92
@Deprecated
public class MeteringModule {

	@RuntimeMarker
	@gR2
	public static MeteringStore provideMeteringRepository(Lazy3<MeteringReporter> lazy, DatabaseManager databaseAdapter) {
		// Each call builds a new store around its own repository, and the reporter stays lazy
		// until first use.
		return new MeteringStoreImpl(lazy, new MeteringRepository(databaseAdapter));
	}

	@RuntimeMarker
	@gR2
	public static MeteringReporter provideMeteringApi(MeteringApi api, ApiParamsBuilder urlQuery) {
		return new MeteringReporter(api, urlQuery);
	}
}
