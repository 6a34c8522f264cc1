package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailAlbumBinding implements ViewBinding {
    @NonNull3
    public final RelativeLayout rootView;

    @NonNull3
    public final TextView albumArtist;

    @NonNull3
    public final ImageView albumDivider;

    @NonNull3
    public final ImageView albumImage;

    @NonNull3
    public final RelativeLayout albumLayout;

    @NonNull3
    public final TextView albumTitle;

    @NonNull3
    public final LocalTrackActionBinding actionViewWrapper;

    public ItemDetailAlbumBinding(@NonNull3 RelativeLayout rootView,
            @NonNull3 TextView itemDetailAlbumArtist, @NonNull3 ImageView itemDetailAlbumDivider,
            @NonNull3 ImageView itemDetailAlbumImage, @NonNull3 RelativeLayout itemDetailAlbumLayout,
            @NonNull3 TextView itemDetailAlbumTitle,
            @NonNull3 LocalTrackActionBinding itemDetailLocalTrackActionViewWrapper) {
        this.rootView = rootView;
        this.albumArtist = itemDetailAlbumArtist;
        this.albumDivider = itemDetailAlbumDivider;
        this.albumImage = itemDetailAlbumImage;
        this.albumLayout = itemDetailAlbumLayout;
        this.albumTitle = itemDetailAlbumTitle;
        this.actionViewWrapper = itemDetailLocalTrackActionViewWrapper;
    }

    @Override
    @NonNull3
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull3
    public static ItemDetailAlbumBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull3
    public static ItemDetailAlbumBinding inflate(@NonNull3 LayoutInflater inflater,
            @Nullable5 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull3
    public static ItemDetailAlbumBinding bind(@NonNull3 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_detail_album_artist;
            TextView itemDetailAlbumArtist = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAlbumArtist == null) {
                break missingId;
            }

            id = R.id.item_detail_album_divider;
            ImageView itemDetailAlbumDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAlbumDivider == null) {
                break missingId;
            }

            id = R.id.item_detail_album_image;
            ImageView itemDetailAlbumImage = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAlbumImage == null) {
                break missingId;
            }

            RelativeLayout itemDetailAlbumLayout = (RelativeLayout) rootView;

            id = R.id.item_detail_album_title;
            TextView itemDetailAlbumTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAlbumTitle == null) {
                break missingId;
            }

            id = R.id.item_detail_local_track_action_view_wrapper;
            View itemDetailLocalTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailLocalTrackActionViewWrapper == null) {
                break missingId;
            }
            LocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = LocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

            return new ItemDetailAlbumBinding((RelativeLayout) rootView, itemDetailAlbumArtist,
                    itemDetailAlbumDivider, itemDetailAlbumImage, itemDetailAlbumLayout,
                    itemDetailAlbumTitle, binding_itemDetailLocalTrackActionViewWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
