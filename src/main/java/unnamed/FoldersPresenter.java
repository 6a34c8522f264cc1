/*
 * Use case that fetches the folder listing for the current login info and passes a list to
 * notifySuccess. The list holds one item when folders exist. On an API exception, error code -102
 * may mark the user expired and report a stop before notifyError is called.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.List;
import dagger.Lazy;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public class FoldersPresenter extends BaseUseCase {
    public static final String TAG = "FoldersUI";
    public LoginRepository loginRepository;
    public FolderRepository folderRepository;
    public Lazy<EventReporter> sessionHandlerProvider;
    public Lazy<LoginUseCase> userProvider;

    @Inject
    public FoldersPresenter(LoginRepository loginRepository, FolderRepository folderRepository, Lazy<EventReporter> sessionHandlerProvider, Lazy<LoginUseCase> userProvider) {
        super();
        this.loginRepository = loginRepository;
        this.folderRepository = folderRepository;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.userProvider = userProvider;
    }

    /**
     * Nothing is added when chartItems is null or empty, so notifySuccess can receive an empty
     * list.
     */
    public final void addFolderModule(List<Object> list, ContentResponses.ChartEntry contentEntry) {
        List folderAlbumDataList = contentEntry.chartItems;
        if(folderAlbumDataList != null && !folderAlbumDataList.isEmpty()) {
            list.add(new ItemList(folderAlbumDataList));
            KKDebug.i("FoldersUI", "Folder module is ready");
            KKDebug.d("FoldersUI", "[" + contentEntry.uri + "] = " + folderAlbumDataList.toString());
        }
    }

    @Override
    public void execute() {
        try {
            ContentResponses.ChartEntry contentEntry = this.folderRepository.fetchFolders(this.loginRepository.getLoginInfo());
            ArrayList<Object> list = new ArrayList<>();
            this.addFolderModule(list, contentEntry);
            this.notifySuccess(list);
        }
        catch(APIException exception) {
            this.handleApiError(exception);
        }
    }

    private void handleApiError(APIException exception) {
        // Only error code -102 takes the session-handling path; every other code is reported
        // directly.
        if(exception.getErrorCode() != -102) {
            this.notifyError(exception);
            return;
        }

        if(exception.getApiError() != null) {
            // Integer.parseInt throws NumberFormatException for a non-numeric code, and that
            // exception leaves this method before notifyError runs.
            int statusCode = Integer.parseInt(exception.getApiError().code);
            if(statusCode == 503 || statusCode == 401) {
                // For status 503 or 401, the user is flagged expired first, then passed to
                // reportStop.
                this.userProvider.get().setExpired(true);
                this.sessionHandlerProvider.get().reportStop(this.userProvider.get());
            }
        }

        // Every -102 case ends here, whether or not the status matched.
        this.notifyError(exception);
    }
}
