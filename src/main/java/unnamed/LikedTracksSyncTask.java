/*
 * Loads the liked tracks and reports them together with their download state. execute() queries
 * the liked tracks first and runs the inherited updateLikedTracks on them only for a logged-in
 * user. It then collects the downloaded track ids, a copy of the downloading songs and the current
 * download id into a DownloadStateChecker. The track list and the checker go to the inherited
 * notifyResult.
 */
package unnamed;

import android.util.Pair;

import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;

public final class LikedTracksSyncTask extends BaseTask {
   @NonNull
   public final LikedTracksRepository likedTracksRepository;
   @NonNull
   public final DownloadingSongRepository downloadingSongRepository;

   /**
    * The media, login and re-download repositories are passed to the BaseTask constructor; the
    * TrackEventLog arrives under the name reDownloadedMyUtaInfoRepository. Only the liked-track
    * and downloading-song repositories are kept in this class.
    */
   @Inject
   public LikedTracksSyncTask(@NonNull LikedTracksRepository likedTracksRepository, @NonNull TrackEventLog reDownloadedMyUtaInfoRepository, @NonNull MediaRepository mediaRepository, @NonNull LoginRepository loginRepository, @NonNull DownloadingSongRepository downloadingSongRepository) {
      Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
      Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
      Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
      Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
      Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
      super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
      this.likedTracksRepository = likedTracksRepository;
      this.downloadingSongRepository = downloadingSongRepository;
   }

   @Override
   public void execute() {
      // Tracks are read before the login check, so a logged-out user still gets the stored list
      // reported, only without the update step.
      List tracks = this.getLikedTracks2();
      if (this.getLoginRepository().isLoggedIn()) {
         this.updateLikedTracks(tracks);
      }

      // The mask 268435456 is passed to the media repository as given; a null result makes the
      // Kotlin check on the next line throw.
      List<String> downloadedTrackIds = this.getMediaRepository().getDownloadedEncryptedIdList(268435456);
      Intrinsics.checkNotNullExpressionValue(downloadedTrackIds, "getDownloadedEncryptedIdList(...)");
      DownloadingSongRepository songRepository = this.downloadingSongRepository;
      // toList copies the songs, so the checker works on a snapshot taken here and does not see
      // later changes to the repository's collection.
      List downloadingSongs = CollectionsKt.toList(songRepository.getDownloadingSongs());
      String currentDownloadId = this.downloadingSongRepository.getCurrentDownloadId();
      DownloadStateChecker statusProvider = new DownloadStateChecker(downloadedTrackIds, downloadingSongs, currentDownloadId);
      this.notifyResult(tracks, statusProvider);
   }

   public final List<Pair<TrackItem, ItemType<? extends TrackData>>> getLikedTracks2() {
      // Builds the where clause from a bit test on mime_type with mask 1 and an any-bit test on
      // content_authority with mask 268501265, joined with AND.
      String selection = SqlBuilder.WhereClause.hasBits("mime_type", 1).and(SqlBuilder.WhereClause.hasAnyBits("content_authority", 268501265)).toString();
      Intrinsics.checkNotNullExpressionValue(selection, "toString(...)");
      // Sorting on create_date descending puts the most recently created liked track first.
      String sortOrder = SqlBuilder.OrderTerm.descending("create_date").toString();
      Intrinsics.checkNotNullExpressionValue(sortOrder, "toString(...)");
      List likedTracks = this.likedTracksRepository.getLikedTracks(selection, sortOrder);
      Intrinsics.checkNotNullExpressionValue(likedTracks, "getLikedTracks(...)");
      return likedTracks;
   }
}
