/*
 * Fetches one page of curation playlists using the offset, limit and query set beforehand. It then
 * reports the items, the limit, whether a further page exists and the next-page key. Offset starts
 * at -1 and limit at 0 until their setters run. An APIException goes to handleError, which may
 * force a login before reporting the failure.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.Nullable;
import dagger.Lazy;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class CurationListViewModel extends ChannelMappingUseCase {

    @NotNull
    public final CurationDataSourceContract curationRepository;

    @NotNull
    public final Lazy<EventReporter> executorLazy;

    @NotNull
    public final Lazy<LoginUseCase> loginUseCaseLazy;

    @Nullable
    public String query;

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int PAGE_SIZE = 100;
    public int offset = -1;
    public int limit;
    /**
     * Forwarded unchanged to notifyError.
     */
    public boolean loading;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Inject
    public CurationListViewModel(@NotNull CurationDataSourceContract curationRepository, @NotNull Lazy<EventReporter> executorLazy, @NotNull Lazy<LoginUseCase> loginUseCaseLazy) {
        super();
        Intrinsics.checkNotNullParameter(curationRepository, "curationRepository");
        Intrinsics.checkNotNullParameter(executorLazy, "executorLazy");
        Intrinsics.checkNotNullParameter(loginUseCaseLazy, "loginUseCaseLazy");
        this.curationRepository = curationRepository;
        this.executorLazy = executorLazy;
        this.loginUseCaseLazy = loginUseCaseLazy;
    }

    public final void setOffset(int i) {
        this.offset = i;
    }

    public final void setLimit(int i) {
        this.limit = i;
    }

    public final void setQuery(@Nullable String str) {
        this.query = str;
    }

    public final void setLoading(boolean z) {
        this.loading = z;
    }

    @Override
    public void execute() {
        try {
            CurationDataSourceContract curationDataSourceContract = this.curationRepository;
            int i = this.offset;
            String str = this.query;
            // A null query is sent as an empty string.
            if (str == null) {
                str = "";
            }
            // The trailing 4 and null follow Kotlin's default-argument form: mask 4 is bit 2, so
            // the repository's declared default replaces the 0 given as the third argument.
            CurationPage from = CurationDataSourceContract.DefaultImpls.fetchCurations(curationDataSourceContract, i, str, 0, this.limit, 4, null);
            List<PlaylistInfo4> pages = from != null ? from.getPages() : null;
            if (pages == null) {
                // A null page or a null item list becomes an empty list, so success always carries
                // a non-null list.
                pages = CollectionsKt.emptyList();
            }
            boolean z = false;
            if (from != null) {
                CharSequence nextKey = from.getNextPageKey();
                // More pages are flagged only for a non-empty key: null and "" both count as the
                // last page.
                if (nextKey != null && nextKey.length() > 0) {
                    z = true;
                }
            }
            notifySuccess(pages, this.limit, z, from != null ? from.getNextPageKey() : null);
        } catch (APIException exception) {
            handleError(exception);
        }
    }

    private final void handleError(APIException exception) {
        // Only code -102 is examined. A null status fails the not-null check, and a non-numeric
        // one makes parseInt throw NumberFormatException out of execute.
        if (exception.getErrorCode() == -102) {
            String str = exception.getApiError().status;
            Intrinsics.checkNotNullExpressionValue(str, "status");
            int status = Integer.parseInt(str);
            if (status == 401 || status == 503) {
                // Dagger's Lazy hands back the same instance on each get, so the use case set to
                // forced is the one passed to reportStop.
                this.loginUseCaseLazy.get().setForced(true);
                this.executorLazy.get().reportStop(this.loginUseCaseLazy.get());
            }
        }
        // Every API failure reaches here, including 401 and 503 after the login step.
        notifyError(exception, this.loading);
    }
}
