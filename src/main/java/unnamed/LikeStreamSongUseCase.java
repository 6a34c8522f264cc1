/*
 * Toggles the user's like or favorite state for a pending streamed song. execute acts only when
 * the user is logged in and pendingSong is set; it reads the current state with the base class's
 * isLikedOrFavorite, then either calls setLiked and removes the favorite, or adds the favorite and
 * calls setDisliked. On success it queries the state again and passes it to notifySuccess; on a
 * false repository result or an APIException it calls notifyError with the state read before the
 * change.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

@SourceDebugExtension("SMAP\nLikeStreamSongUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LikeStreamSongUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/like/LikeStreamSongUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,70:1\n1#2:71\n*E\n")
public final class LikeStreamSongUseCase extends TrackContextMenuUseCase {
   @NonNull
   public final LoginRepository loginRepository;
   @NonNull
   public final DislikeTracksRepository dislikeRepository;
   /**
    * Song the next execute call acts on; execute leaves it in place afterwards, so a second call
    * toggles the same song again.
    */
   @Nullable
   public StreamAudio pendingSong;

   @Inject
   public LikeStreamSongUseCase(@NonNull LikedTracksRepository likedTracksRepository, @NonNull MediaRepository mediaRepository, @NonNull DownloadingSongRepository downloadingSongRepository, @NonNull FavoriteSongRepository favoriteSongRepository, @NonNull DislikeTracksRepository dislikeTracksRepository, @NonNull LoginRepository loginRepository) {
      super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
      Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
      Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
      Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
      Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");
      Intrinsics.checkNotNullParameter(dislikeTracksRepository, "dislikeTracksRepository");
      Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
      this.dislikeRepository = dislikeTracksRepository;
      this.loginRepository = loginRepository;
   }

   @Nullable
   public final StreamAudio getPendingSong() {
      return this.pendingSong;
   }

   public final void setPendingSong(@Nullable StreamAudio value) {
      this.pendingSong = value;
   }

   @Override
   @NonNull
   public UseCaseConfig buildDefaultParams() {
      UseCaseConfig params = new RequestBuilder2().addTag(LikeStreamSongUseCase.class.getSimpleName()).setName("LIKE_TRACK_LOCK").setSourceCode(50).build();
      Intrinsics.checkNotNullExpressionValue(params, "build(...)");
      return params;
   }

   @Override
   public void execute() {
      // If not logged in or no song is pending, execute returns without calling notifySuccess or
      // notifyError.
      if (this.loginRepository.isLoggedIn()) {
         StreamAudio song = this.pendingSong;
         if (song != null) {
            String userId = this.loginRepository.getUserId();
            ContentItem trackItem = song.contentItem;
            String encryptedId = trackItem.encryptedSongId;
            // The song's content item and its encrypted id must be non-null; otherwise this check
            // throws before any repository call.
            Intrinsics.checkNotNullExpressionValue(encryptedId, "encryptedSongId");
            // Read once before any change; it picks the branch and is reported to notifyError as
            // the state before the failed attempt.
            boolean wasLiked = this.isLikedOrFavorite(encryptedId, userId);

            try {
               if (wasLiked) {
                  // setLiked runs before the removal, so it has already taken effect if
                  // removeFavorite returns false or throws.
                  this.getLikedTracksRepository().setLiked(song, true);
                  boolean removed = this.getFavoriteRepository().removeFavorite(userId, song);
                  // A false result is turned into null so control falls past the success return to
                  // notifyError(null, wasLiked).
                  Boolean removedResult = removed;
                  if (!removed) {
                     removedResult = null;
                  }

                  if (removedResult != null) {
                     // The state is queried again after the change, so notifySuccess gets the
                     // current state rather than wasLiked.
                     encryptedId = trackItem.encryptedSongId;
                     Intrinsics.checkNotNullExpressionValue(encryptedId, "encryptedSongId");
                     this.notifySuccess(this.isLikedOrFavorite(encryptedId, userId));
                     return;
                  }
               } else {
                  boolean added = this.getFavoriteRepository().addFavorite(userId, song);
                  Boolean addedResult = added;
                  if (!added) {
                     addedResult = null;
                  }

                  if (addedResult != null) {
                     // setDisliked runs only once addFavorite has returned true.
                     this.dislikeRepository.setDisliked(song, true);
                     encryptedId = trackItem.encryptedSongId;
                     Intrinsics.checkNotNullExpressionValue(encryptedId, "encryptedSongId");
                     this.notifySuccess(this.isLikedOrFavorite(encryptedId, userId));
                     return;
                  }
               }

               // Reached when removeFavorite or addFavorite returned false, with no exception to
               // report.
               this.notifyError(null, wasLiked);
            } catch (APIException e) {
               // Only APIException is caught here; any other exception from the repositories
               // propagates out of execute.
               this.notifyError(e, wasLiked);
            }

         }
      }
   }
}
