/*
 * Looks up an artist by the id set beforehand and, when it is found, reports a two-entry menu list
 * built around that artist. setArtistId must run before execute.
 */
package unnamed;

import java.util.ArrayList;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.model.Artist;

public final class ArtistDetailViewModel extends BaseUseCase {

    @NotNull
    public final MediaRepository mediaRepository;

    /**
     * Holds a decimal long id as text; it is null until set, and getArtistId throws if it is read
     * while unset.
     */
    public String artistId;

    @Inject
    public ArtistDetailViewModel(@NotNull MediaRepository mediaRepository) {
        super();
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    @NotNull
    public final String getArtistId() {
        String str = this.artistId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("artistId");
        return null;
    }

    public final void setArtistId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.artistId = str;
    }

    @Override
    public void execute() {
        // Long.parseLong throws NumberFormatException for a non-numeric id; an unset id makes
        // getArtistId throw before that.
        Artist artist = this.mediaRepository.findArtist(Long.parseLong(getArtistId()));
        if (artist == null) {
            // No artist found: returns without calling notifySuccess, so listeners receive
            // nothing.
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MenuItem2(11, artist));
        arrayList.add(new MenuItem2(21, artist));
        notifySuccess(arrayList);
    }
}
