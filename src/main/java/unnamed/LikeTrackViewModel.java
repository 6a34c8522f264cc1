/*
 * Use case that toggles the like state of one track and reports the result. execute() takes the
 * track id set beforehand and looks up its content item. A missing item, a streamable item or a
 * missing track ends with notifyError(null). Otherwise it removes an existing like or adds a new
 * one, then reads the state back from the liked-tracks repository and passes it to notifySuccess.
 * With a null track id, execute() does nothing and sends no notification. buildDefaultParams gives
 * a config tagged with the class name, named "LIKE_TRACK_LOCK" and using source code 50.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

public final class LikeTrackViewModel extends BaseUseCase {

    @NonNull
    public final MediaRepository mediaRepository;

    @NonNull
    public final LikedTracksRepository likedTracksRepository;

    /**
     * Must be set before execute(), which ignores a null value without reporting anything.
     */
    @Nullable
    public Long trackId;

    @Inject
    public LikeTrackViewModel(@NonNull final MediaRepository mediaRepository,
                              @NonNull final LikedTracksRepository likedTracksRepository) {
        NullChecks.checkParameterNotNull(mediaRepository, "mediaRepository");
        NullChecks.checkParameterNotNull(likedTracksRepository, "likedTracksRepository");
        this.mediaRepository = mediaRepository;
        this.likedTracksRepository = likedTracksRepository;
    }

    @Nullable
    public final Long getTrackId() {
        return this.trackId;
    }

    public final void setTrackId(@Nullable Long trackId) {
        this.trackId = trackId;
    }

    @NonNull
    @Override
    public UseCaseConfig buildDefaultParams() {
        final UseCaseConfig build = new RequestBuilder2()
                .addTag(LikeTrackViewModel.class.getSimpleName())
                .setName("LIKE_TRACK_LOCK")
                .setSourceCode(50)
                .build();
        NullChecks.checkExpressionNotNull(build, "build(...)");
        return build;
    }

    @Override
    public void execute() {
        final Long l = this.trackId;
        if (l != null) {
            final long longValue = l;
            final ContentItem contentItem = this.mediaRepository.findContentItem(longValue);
            if (contentItem == null) {
                this.notifyError(null);
                return;
            }
            // Streamable items end here with an error, so only non-streamable items reach the
            // toggle.
            if (contentItem.isStreamable()) {
                this.notifyError(null);
                return;
            }
            final TrackInfo it = this.mediaRepository.findTrack(longValue);
            if (it == null) {
                this.notifyError(null);
                return;
            }
            // Example: a liked track is unliked here, and the query below then returns false, so
            // success reports false.
            if (this.likedTracksRepository.isLiked(longValue)) {
                this.likedTracksRepository.removeLike(it, false);
            } else {
                this.likedTracksRepository.addLike(it, false);
            }
            // The state is read back from the repository rather than inverting the earlier check,
            // so the result is what the repository now holds.
            final boolean isLiked = this.likedTracksRepository.isLiked(longValue);
            this.notifySuccess(isLiked);
        }
    }
}
