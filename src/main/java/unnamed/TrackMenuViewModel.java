/*
 * Builds the context menu for one playlist track and posts it as a list of MenuItem2.
 * setPlaylistTrack must run first. execute then looks up the track by the content item's numericId
 * in the media repository, picks one of five menu builders from the content item's kind, and posts
 * the list. Every builder ends with an item that carries the PlaylistTrack itself rather than the
 * TrackInfo. Item ids are either fixed numbers or come from the base class's play, like, add and
 * remove helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class TrackMenuViewModel extends TrackContextMenuUseCase {
   /**
    * Unset until setPlaylistTrack is called; it is read only through getPlaylistTrack, which fails
    * while it is null.
    */
   public PlaylistTrack playlistTrack;

   @Inject
   public TrackMenuViewModel(@NonNull MediaRepository mediaRepository,
	   @NonNull LikedTracksRepository likedTracksRepository,
	   @NonNull DownloadingSongRepository downloadingSongRepository,
	   @NonNull FavoriteSongRepository favoriteSongRepository) {
      super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
      // These checks can only follow the super call, so the base constructor receives the
      // arguments before they are validated.
      Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
      Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
      Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
      Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");
   }

   @NonNull
   public final PlaylistTrack getPlaylistTrack() {
      PlaylistTrack current = this.playlistTrack;
      PlaylistTrack result = current;
      if (current == null) {
         // Throws UninitializedPropertyAccessException, so the null assignment after it is never
         // reached; callers get either a non-null track or an exception.
         Intrinsics.throwUninitializedPropertyAccessException("playlistTrack");
         result = null;
      }

      return result;
   }

   private final List<MenuItem2> buildDownloadedMenu(TrackInfo track) {
      // Overwrites the primary and secondary meta text of the TrackInfo passed in with the
      // repository's values for this numericId before building the menu.
      track.secondaryMeta.text = this.getMediaRepository().getSecondaryMeta(track.tag.numericId);
      track.primaryMeta.text = this.getMediaRepository().getPrimaryMeta(track.tag.numericId);
      List result = new ArrayList();
      result.add(new MenuItem2(getPlayMenuItemId(track.tag.numericId), track));
      result.add(new MenuItem2(63, track));
      result.add(new MenuItem2(getLikeMenuItemId(track.tag.isVideo()), track));
      // The item with fixed id 64 is left out when MenuUtils2 reports the track unavailable; the
      // stream menu applies the same test.
      if (!MenuUtils2.isUnavailable(track)) {
         result.add(new MenuItem2(64, track));
      }

      result.add(new MenuItem2(65, track));
      result.add(new MenuItem2(getAddMenuItemId(track.tag.isVideo()), track));
      result.add(new MenuItem2(28, this.getPlaylistTrack()));
      return result;
   }

   private final List<MenuItem2> buildLikedMenu(TrackInfo track) {
      List result = new ArrayList();
      result.add(new MenuItem2(getPlayMenuItemId(track.tag.numericId), track));
      result.add(new MenuItem2(getLikeMenuItemId(track.tag.isVideo()), track));
      if (!MenuUtils2.isUnavailable(track)) {
         result.add(new MenuItem2(34, track));
      }

      CharSequence secondaryText = track.secondaryMeta.text;
      // Added only when the secondary text is non-empty; null and "" both count as empty.
      if (secondaryText != null && secondaryText.length() != 0) {
         result.add(new MenuItem2(35, track));
      }

      result.add(new MenuItem2(getAddMenuItemId(track.tag.isVideo()), track));
      result.add(new MenuItem2(getRemoveMenuItemId(track.tag.isVideo()), track));
      result.add(new MenuItem2(28, this.getPlaylistTrack()));
      return result;
   }

   private final List<MenuItem2> buildPlaylistMenu(TrackInfo track) {
      List result = new ArrayList();
      result.add(new MenuItem2(getPlayMenuItemId(track.tag.numericId), track));
      result.add(new MenuItem2(getLikeMenuItemId(track.tag.isVideo()), track));
      // Unlike the liked menu, item 34 here depends on non-empty primary text rather than on
      // availability.
      CharSequence metaText = track.primaryMeta.text;
      if (metaText != null && metaText.length() != 0) {
         result.add(new MenuItem2(34, track));
      }

      metaText = track.secondaryMeta.text;
      if (metaText != null && metaText.length() != 0) {
         result.add(new MenuItem2(35, track));
      }

      result.add(new MenuItem2(getAddMenuItemId(track.tag.isVideo()), track));
      result.add(new MenuItem2(getRemoveMenuItemId(track.tag.isVideo()), track));
      result.add(new MenuItem2(28, this.getPlaylistTrack()));
      return result;
   }

   private final List<MenuItem2> buildSimpleMenu(TrackInfo track) {
      List result = new ArrayList();
      // This menu uses only fixed ids and makes no play, like, add or remove helper calls.
      result.add(new MenuItem2(30, track));
      CharSequence metaText = track.primaryMeta.text;
      if (metaText != null && metaText.length() != 0) {
         result.add(new MenuItem2(34, track));
      }

      metaText = track.secondaryMeta.text;
      if (metaText != null && metaText.length() != 0) {
         result.add(new MenuItem2(35, track));
      }

      result.add(new MenuItem2(23, track));
      result.add(new MenuItem2(7, track));
      result.add(new MenuItem2(28, this.getPlaylistTrack()));
      return result;
   }

   /**
    * Places fixed ids 63 and 48 right after play, and has no add or remove entries.
    */
   public final List<MenuItem2> buildStreamMenu(TrackInfo track) {
      List result = new ArrayList();
      result.add(new MenuItem2(getPlayMenuItemId(track.tag.numericId), track));
      result.add(new MenuItem2(63, track));
      result.add(new MenuItem2(48, track));
      result.add(new MenuItem2(getLikeMenuItemId(track.tag.isVideo()), track));
      if (!MenuUtils2.isUnavailable(track)) {
         result.add(new MenuItem2(64, track));
      }

      result.add(new MenuItem2(65, track));
      result.add(new MenuItem2(28, this.getPlaylistTrack()));
      return result;
   }

   public final void setPlaylistTrack(@NonNull PlaylistTrack playlistTrack) {
      Intrinsics.checkNotNullParameter(playlistTrack, "<set-?>");
      this.playlistTrack = playlistTrack;
   }

    @Override
    public void execute() {
      // Fails with an exception if setPlaylistTrack was never called.
      ContentItem property = this.getPlaylistTrack().getContentItem();
      TrackInfo track = this.getMediaRepository().findTrack(property.numericId);
      // An unknown numericId posts nothing at all, neither a result nor an error.
      if (track != null) {
         List<MenuItem2> menuItems;
         // The tests run in this order and the first match wins, so a content item that is both
         // recognized and streamable gets the stream menu; one that matches none gets the playlist
         // menu.
         if (property.isRecognized()) {
            menuItems = this.buildStreamMenu(track);
         } else if (property.isStreamable()) {
            menuItems = this.buildSimpleMenu(track);
         } else if (property.isLocalOrigin()) {
            menuItems = this.buildDownloadedMenu(track);
         } else if (property.isCloudOrigin()) {
            menuItems = this.buildLikedMenu(track);
         } else {
            menuItems = this.buildPlaylistMenu(track);
         }

        postResult(menuItems);
      }

   }
}
