/*
 * Adds or removes a like for one artist on behalf of the logged-in user. Callers set artistId and
 * favorite, then execute reads the user id and calls addArtistLike or removeArtistLike. It reports
 * success, or an APIException, through the base class notifiers.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(message = "Change to LikeStreamArtistFlowUseCase")
public final class ToggleFavoriteArtistUseCase extends BaseUseCase {
    @NonNull
    public final LoginRepository loginRepository;
    @NonNull
    public final ArtistLikeStream favoriteArtistRepository;

    /**
     * Must be set before execute. It persists afterwards, so repeated execute calls act on the
     * same artist.
     */
    @Nullable
    public String artistId;
    public boolean favorite;

    @Inject
    public ToggleFavoriteArtistUseCase(@NonNull LoginRepository loginRepository,
                                @NonNull ArtistLikeStream favoriteArtistRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(favoriteArtistRepository, "favoriteArtistRepository");
        this.loginRepository = loginRepository;
        this.favoriteArtistRepository = favoriteArtistRepository;
    }

    @Override
    public void execute() {
        // With no artist id set, execute does nothing and reports neither success nor error.
        if (artistId != null) {
            String userId = loginRepository.getUserId();
            try {
                // true adds the like and false removes it.
                if (favorite) {
                    favoriteArtistRepository.addArtistLike(userId, artistId);
                } else {
                    favoriteArtistRepository.removeArtistLike(userId, artistId);
                }
                notifySuccess();
            } catch (APIException e) {
                notifyError(e);
            }
        }
    }

    public final void setArtistId(@Nullable String str) {
        this.artistId = str;
    }

    @Nullable
    public final String getArtistId() {
        return this.artistId;
    }

    public final void setFavorite(boolean z) {
        this.favorite = z;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }
}
