/*
 * Looks up one album by the id given to setAlbumId and reports a two-item menu list for it through
 * notifySuccess. The id has to be set before execute runs, because getAlbumId throws while the
 * field is still null.
 */
package unnamed;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class AlbumViewModel extends BaseUseCase {
    public String albumId;

    @NonNull
    public final MediaRepository mediaRepository;

    @Inject
    public AlbumViewModel(@NonNull MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void execute() {
        // A non-numeric id makes parseLong throw NumberFormatException before the repository is
        // queried.
        AlbumEntity album = mediaRepository.findAlbum(Long.parseLong(getAlbumId()));
        // When no album matches, execute returns without calling notifySuccess, so nothing is
        // reported.
        if (album == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AlbumMenuItem(12, album));
        arrayList.add(new AlbumMenuItem(22, album));
        notifySuccess(arrayList);
    }

    @NonNull
    public final String getAlbumId() {
        String str = this.albumId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("albumId");
        return null;
    }

    public final void setAlbumId(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.albumId = str;
    }
}
