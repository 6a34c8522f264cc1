/*
 * Looks up one folder of the logged-in user by id and reports it through the base use case's
 * success callback. Callers set folderId first and then call execute(). execute() fetches the
 * user's folder list from the repository and scans it in order. Nothing is reported when folderId
 * is null or no folder matches, and an APIException from the fetch propagates to the caller.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.Iterator;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllRepository;

@SourceDebugExtension(
   "SMAP\nGetFolderByIdUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetFolderByIdUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/protocol/GetFolderByIdUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,22:1\n1#2:23\n*E\n"
)
public final class GetFolderByIdUseCase extends BaseUseCase {

    @NotNull
    public final FolderAllRepository folderAllRepository;
    @NotNull
    public final LoginRepository loginRepository;

    /**
     * This must be set before execute(); if it is null, execute() returns without fetching
     * anything.
     */
    @Nullable
    public String folderId;

    @Inject
    public GetFolderByIdUseCase(@NotNull LoginRepository loginRepository, @NotNull FolderAllRepository folderAllRepository) {
        super();
        this.loginRepository = loginRepository;
        this.folderAllRepository = folderAllRepository;
    }

    @Nullable
    public final String getFolderId() {
        return this.folderId;
    }

    public final void setFolderId(@Nullable String folderId) {
        this.folderId = folderId;
    }

    @Override
    public void execute() throws APIException {
        String id = this.folderId;
        if (id != null) {
            // The list is fetched anew on every call, keyed by the current user's id.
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
                // This equality check is null-safe, so a folder with a null id never matches,
                // because id is non-null here.
                if (Intrinsics.areEqual(((Action3) found).id, id)) {
                    break;
                }
            }
            Action3 folder = (Action3) found;
            if (folder != null) {
                notifySuccess(folder);
            }
        }
    }
}
