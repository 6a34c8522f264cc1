package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;

public final class CurationListViewModel extends ChannelMappingUseCase {

    @Gm2
    public final CurationDataSourceContract curationRepository;

    @Gm2
    public final Lazy3<EventReporter> executorLazy;

    @Gm2
    public final Lazy3<LoginUseCase2> loginUseCaseLazy;

    @Nullable4
    public String query;

    @Gm2
    public static final Companion Companion = new Companion(null);
    public static final int PAGE_SIZE = 100;
    /**
     * -1 until setOffset is called, and execute passes it on unchanged.
     */
    public int offset = -1;
    public int limit;
    public boolean loading;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }
    }

    @Hc1
    public CurationListViewModel(@Gm2 CurationDataSourceContract curationRepository, @Gm2 Lazy3<EventReporter> executorLazy, @Gm2 Lazy3<LoginUseCase2> loginUseCaseLazy) {
        super();
        Eg1.p(curationRepository, "curationRepository");
        Eg1.p(executorLazy, "executorLazy");
        Eg1.p(loginUseCaseLazy, "loginUseCaseLazy");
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

    public final void setQuery(@Nullable4 String str) {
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
            // A null query is sent as an empty string, never as null.
            if (str == null) {
                str = "";
            }
            CurationPage from = CurationDataSourceContract.DefaultImpls.fetchCurations(curationDataSourceContract, i, str, 0, this.limit, 4, null);
            List<PlaylistInfo4> pages = from != null ? from.getPages() : null;
            // A null page or a null page list is reported as an empty list.
            if (pages == null) {
                pages = ArrayUtils2.emptyList();
            }
            boolean z = false;
            if (from != null) {
                CharSequence nextKey = from.getNextPageKey();
                // More pages are reported only for a non-empty next key; a null or empty key means
                // this is the last page.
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
        // Only error code -102 carries an API status to inspect. Other codes go straight to
        // notifyError.
        if (exception.getErrorCode() == -102) {
            String str = exception.getApiError().status;
            Eg1.o(str, "status");
            // The status must be numeric; Integer.parseInt throws NumberFormatException otherwise,
            // and that is not caught here.
            int status = Integer.parseInt(str);
            // A 401 or a 503 marks login as forced and hands that use case to reportStop. The
            // error is still reported afterwards.
            if (status == 401 || status == 503) {
                this.loginUseCaseLazy.get().setForced(true);
                this.executorLazy.get().reportStop(this.loginUseCaseLazy.get());
            }
        }
        notifyError(exception, this.loading);
    }
}
