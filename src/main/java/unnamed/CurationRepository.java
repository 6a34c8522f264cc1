/*
 * A repository that forwards curation page requests unchanged to a server data source. It applies
 * Kotlin-style non-null checks to its constructor argument and to the cursor.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurationRepository implements CurationDataSourceContract {

	@NotNull
	public final CurationServerDataSource curationDataSource;

	public CurationRepository(@NotNull CurationServerDataSource curationServerDataSource) {
		Intrinsics.checkNotNullParameter(curationServerDataSource, "curationServerDataSource");
		this.curationDataSource = curationServerDataSource;
	}

	@Override
	@Nullable
	public CurationPage fetchCurationPage(int curationId, @NotNull String nextCursor, int offset, int sortType) throws APIException {
		Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
		// Returns whatever the data source returns, null included, and lets its APIException
		// propagate.
		return this.curationDataSource.fetchCurationPage(curationId, nextCursor, offset, sortType);
	}
}
