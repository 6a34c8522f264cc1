/*
 * Builds the context menu for one track. Callers must set trackProperty first. loadMenuItems then
 * looks the track up by its numeric id, picks one of four item builders from the property's flags
 * and hands the resulting list to setMenuItems. If the track is not found, the menu is left
 * untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class TrackListViewModel extends TrackContextMenuUseCase {
  /**
   * Stays null until setTrackProperty is called; before then, getTrackProperty throws an
   * UninitializedPropertyAccessException.
   */
  public ContentItem trackProperty;
  @Inject
  public TrackListViewModel(@NonNull
  MediaRepository mediaRepository, @NonNull
  LikedTracksRepository likedTracksRepository, @NonNull
  DownloadingSongRepository downloadingSongRepository, @NonNull
  FavoriteSongRepository favoriteSongRepository) {
    super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
  }

  @NonNull
  public final ContentItem getTrackProperty() {
    ContentItem property = this.trackProperty;
    if(property == null) {
      Intrinsics.throwUninitializedPropertyAccessException("trackProperty");
    }

    return property;
  }

  public final void setTrackProperty(@NonNull  ContentItem trackProperty) {
    Intrinsics.checkNotNullParameter(trackProperty, "<set-?>");
    this.trackProperty = trackProperty;
  }

  @Override
  public void loadMenuItems() {
    TrackInfo track = this.getMediaRepository().findTrack(this.getTrackProperty().numericId);
    if(track != null) {
      // The checks run in order: streamable uses buildOfflineItems, then local origin uses
      // buildPlayableItems, cloud origin uses buildLikedItems, and anything else uses
      // buildDownloadItems. A property that is both streamable and local takes the first branch.
      List menuItems = this.getTrackProperty().isStreamable()?this.buildOfflineItems(track):(this.getTrackProperty().isLocalOrigin()?this.buildPlayableItems(track):(this.getTrackProperty().isCloudOrigin()?this.buildLikedItems(track):this.buildDownloadItems(track)));
      this.setMenuItems(menuItems);
    }

  }

  private List<MenuItem2> buildPlayableItems(TrackInfo track) {
    // Fetches the secondary text into the track before building; the item set built here does not
    // depend on it.
    track.secondaryMeta.text = this.getMediaRepository().getSecondaryText(track.tag.numericId);
    // Always five items, in this order: like, 63, play, 65, add. The like, play and add ids come
    // from helper methods given the track id or the video flag.
    return CollectionsKt.listOf(new MenuItem2[]{(MenuItem2)(new MenuItem2(getLikeMenuItemId(track.tag.numericId), track)), (MenuItem2)(new MenuItem2(63, track)), (MenuItem2)(new MenuItem2(getPlayMenuItemId(this.getTrackProperty().isVideo()), track)), (MenuItem2)(new MenuItem2(65, track)), (MenuItem2)(new MenuItem2(getAddMenuItemId(this.getTrackProperty().isVideo()), track))});
  }

  private List<MenuItem2> buildLikedItems(TrackInfo track) {
    ArrayList items = new ArrayList();
    items.add(new MenuItem2(getLikeMenuItemId(track.tag.numericId), track));
    items.add(new MenuItem2(getPlayMenuItemId(this.getTrackProperty().isVideo()), track));
    // Item 35 is added only when the secondary text is non-null and non-empty, so the list has
    // five or six items.
    CharSequence text = track.secondaryMeta.text;
    if(text != null && text.length() != 0) {
      items.add(new MenuItem2(35, track));
    }

    items.add(new MenuItem2(getAddMenuItemId(this.getTrackProperty().isVideo()), track));
    items.add(new MenuItem2(getRemoveMenuItemId(this.getTrackProperty().isVideo()), track));
    items.add(new MenuItem2(getShareMenuItemId(this.getTrackProperty().isVideo()), track));
    return (List)items;
  }

  private List<MenuItem2> buildDownloadItems(TrackInfo track) {
    ArrayList items = new ArrayList();
    items.add(new MenuItem2(getLikeMenuItemId(track.tag.numericId), track));
    items.add(new MenuItem2(getPlayMenuItemId(this.getTrackProperty().isVideo()), track));
    // Same items and order as buildLikedItems, again with 35 only when the secondary text is
    // non-empty.
    CharSequence text = track.secondaryMeta.text;
    if(text != null && text.length() != 0) {
      items.add(new MenuItem2(35, track));
    }

    items.add(new MenuItem2(getAddMenuItemId(this.getTrackProperty().isVideo()), track));
    items.add(new MenuItem2(getRemoveMenuItemId(this.getTrackProperty().isVideo()), track));
    items.add(new MenuItem2(getShareMenuItemId(this.getTrackProperty().isVideo()), track));
    return (List)items;
  }

  private List<MenuItem2> buildOfflineItems(TrackInfo track) {
    ArrayList items = new ArrayList();
    // The fixed ids 30, 23, 7 and 24 do not depend on the video flag; 35 is inserted after 30 when
    // secondary text exists, giving four or five items.
    items.add(new MenuItem2(30, track));
    CharSequence text = track.secondaryMeta.text;
    if(text != null && text.length() != 0) {
      items.add(new MenuItem2(35, track));
    }

    items.add(new MenuItem2(23, track));
    items.add(new MenuItem2(7, track));
    items.add(new MenuItem2(24, track));
    return (List)items;
  }
}
