package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public final class CurationRepository implements CurationDataSourceContract {

	@Gm2
	public final CurationServerDataSource curationDataSource;

	public CurationRepository(@Gm2 CurationServerDataSource curationServerDataSource) {
		Eg1.p(curationServerDataSource, "curationServerDataSource");
		this.curationDataSource = curationServerDataSource;
	}

	@Override
	@jp2
	public CurationPage fetchCurationPage(int curationId, @Gm2 String nextCursor, int offset, int sortType) throws APIException {
		Eg1.p(nextCursor, "nextCursor");
		// All four arguments pass through unchanged to the held data source, and any APIException
		// reaches the caller.
		return this.curationDataSource.fetchCurationPage(curationId, nextCursor, offset, sortType);
	}
}
