package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.Iterator;

@dx3(
   "SMAP\nGetFolderByIdUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetFolderByIdUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/protocol/GetFolderByIdUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,22:1\n1#2:23\n*E\n"
)
public final class GetFolderByIdUseCase extends BaseUseCase {

    @Gm2
    public final FolderAllRepository folderAllRepository;
    @Gm2
    public final LoginRepository loginRepository;

    @jp2
    public String folderId;

    @Hc1
    public GetFolderByIdUseCase(@Gm2 LoginRepository loginRepository, @Gm2 FolderAllRepository folderAllRepository) {
        super();
        this.loginRepository = loginRepository;
        this.folderAllRepository = folderAllRepository;
    }

    @jp2
    public final String getFolderId() {
        return this.folderId;
    }

    public final void setFolderId(@jp2 String folderId) {
        this.folderId = folderId;
    }

    @Override
    public void execute() throws APIException {
        String id = this.folderId;
        // With no folder id set, execute() returns without reporting success or failure.
        if (id != null) {
            // Fetches the current user's full folder list on every call; any exception from the
            // fetch reaches the caller.
            Iterable folders = folderAllRepository.getFolders(loginRepository.getUserId()).folders;
            Iterator iterator = folders.iterator();
            Object found;
            // Finds the first folder whose id matches.
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                // Every element is cast to Action3, so an element of another type throws
                // ClassCastException.
                if (Eg1.g(((Action3) found).id, id)) {
                    break;
                }
            }
            Action3 folder = (Action3) found;
            // When no folder id matches, nothing is reported, and only the first match is passed
            // on.
            if (folder != null) {
                notifySuccess(folder);
            }
        }
    }
}
