/*
 * Binds a candidate album into a select-music row and reacts to the row's two clicks. bindItem
 * fills the title, artist subtitle, multi-artist icon, add icon and cover from the item and keeps
 * the item in currentItem. onAddIconClicked toggles that item's selection, and onLayoutClicked
 * reports its album id. Both act only on the stored item. The listener is optional, so without one
 * a click changes only the row's own state.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;

@SourceDebugExtension("SMAP\nSelectAlbumViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectAlbumViewHolder.kt\ncom/kddi/android/UtaPass/playlist/newplaylist/createplaylist/selectmusic/viewholder/SelectAlbumViewHolder\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,63:1\n37#2:64\n36#2,3:65\n*S KotlinDebug\n*F\n+ 1 SelectAlbumViewHolder.kt\ncom/kddi/android/UtaPass/playlist/newplaylist/createplaylist/selectmusic/viewholder/SelectAlbumViewHolder\n*L\n35#1:64\n35#1:65,3\n*E\n")
public final class SelectAlbumViewHolder extends ItemSelectMusicViewHolder {

    @NonNull
    public final ItemSelectMusicBinding albumBinding;

    @Nullable
    public CandidateAlbumInfo currentItem;

    @Nullable
    public final AlbumClickListener listener;

    public interface AlbumClickListener {
        void onSelectionChanged(@NonNull CandidateAlbumInfo item);

        void onAlbumClicked(@NonNull String albumId);
    }

    public SelectAlbumViewHolder(@NonNull ItemSelectMusicBinding binding, @Nullable AlbumClickListener albumClickListener) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        super(binding);
        this.albumBinding = binding;
        this.listener = albumClickListener;
    }

    private final ImageView getAlbumIcon() {
        ImageView albumIcon = this.albumBinding.itemSelectMusicAlbumIcon;
        Intrinsics.checkNotNullExpressionValue(albumIcon, "itemSelectMusicAlbumIcon");
        return albumIcon;
    }

    @Override
    public void bindItem(@Nullable Object item, int position, @NonNull Object... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Any other item type, including null, skips every view update but still clears
        // currentItem below.
        CandidateAlbumInfo albumListItem = item instanceof CandidateAlbumInfo ? (CandidateAlbumInfo) item : null;
        if (albumListItem != null) {
            TextView title = getTitle();
            LazyItem<Album> listItemWrapper = albumListItem.album;
            Album album;
            String albumName;
            // A null wrapper, album or name each end up as an empty title.
            if (listItemWrapper != null && (album = listItemWrapper.get()) != null) {
                albumName = album.name;
            } else {
                albumName = null;
            }
            if (albumName == null) {
                albumName = "";
            }
            title.setText(albumName);
            ViewAnimUtilsKt.setVisible(getNextLayout());
            LazyItem<Album> listItemWrapper2 = albumListItem.album;
            Album album2;
            ArtistInfo artist;
            String artistName;
            // The artist name comes from the album's extras, and any missing link in the chain
            // yields null.
            if (listItemWrapper2 != null && (album2 = listItemWrapper2.get()) != null && (artist = album2.extras) != null) {
                artistName = artist.name;
            } else {
                artistName = null;
            }
            if (artistName == null || artistName.length() == 0) {
                getSubtitle().setText(R.string.unknown_artist_name);
                ViewAnimUtilsKt.setGone(getMultiArtistIcon());
            } else {
                // The name is split with the Splitter. Two or more parts show only the first part
                // with the multi-artist icon visible; a single part shows the whole name with the
                // icon hidden.
                String[] artistNames = new Splitter("").split(artistName, 0).toArray(new String[0]);
                if (artistNames.length >= 2) {
                    getSubtitle().setText(artistNames[0]);
                    ViewAnimUtilsKt.setVisible(getMultiArtistIcon());
                } else {
                    getSubtitle().setText(artistName);
                    ViewAnimUtilsKt.setGone(getMultiArtistIcon());
                }
            }
            // The pressed add drawable marks a selected item.
            getAddIcon().setImageResource(albumListItem.isSelected ? R.drawable.btn_add_pressed : R.drawable.btn_add);
            loadImage(getAlbumIcon(), albumListItem.album.get().coverUrl, R.drawable.bg_player_default);
        }
        this.currentItem = albumListItem;
    }

    @Override
    public void onAddIconClicked() {
        CandidateAlbumInfo albumListItem = this.currentItem;
        if (albumListItem != null) {
            // The flag is flipped on the item object itself, so any other holder of that item sees
            // the change. The icon and the listener are then updated from the new value.
            albumListItem.isSelected = !albumListItem.isSelected;
            this.currentItem = albumListItem;
            getAddIcon().setImageResource(albumListItem.isSelected ? R.drawable.btn_add_pressed : R.drawable.btn_add);
            AlbumClickListener albumClickListener = this.listener;
            if (albumClickListener != null) {
                albumClickListener.onSelectionChanged(albumListItem);
            }
        }
    }

    @Override
    public void onLayoutClicked() {
        CandidateAlbumInfo albumListItem = this.currentItem;
        if (albumListItem != null) {
            LazyItem<Album> listItemWrapper = albumListItem.album;
            if (listItemWrapper != null) {
                AlbumClickListener albumClickListener = this.listener;
                if (albumClickListener != null) {
                    // The album id must be non-null, or the Intrinsics check throws
                    // NullPointerException. Nothing is reported when the wrapper or the listener
                    // is null.
                    String albumId = listItemWrapper.get().albumId;
                    Intrinsics.checkNotNullExpressionValue(albumId, "");
                    albumClickListener.onAlbumClicked(albumId);
                }
            }
        }
    }
}
